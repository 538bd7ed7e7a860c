/*
 * Tests the coach's dieter list for the seeded coach's only clinic, which dieterList opens through
 * sign-in and the chooser. names() reads the laid-out rows top to bottom, and sync() taps one
 * row's sync button. The tests cover the search box, the sort drawer's name and date orders, and
 * the scale-type preference that picks the sync screen. They also cover the logout that back
 * offers.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.pojo.QuickReadModel;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.NewScaleActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.SyncAddWeightActivity;

import org.junit.Test;

/** The dieters of the coach's clinic, searched and sorted; sync opens the stored kind of scale. */
public class DieterListTest extends CoachTest {

    /** The names of the list's rows, top to bottom. */
    private static String names(MasterCoachActivity master) {
        // The names are joined with ", ", and the separator is skipped before the first row only,
        // e.g. "Sam Lee, Dana Miller".
        RecyclerView list = master.findViewById(R.id.dieter_list_rcv);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(out.length() == 0 ? "" : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.dieterName)).getText());
        }
        return out.toString();
    }

    /**
     * The row is reached by climbing two parents from the name's text view, so this depends on the
     * name sitting two levels inside the row.
     */
    private static void sync(MasterCoachActivity master, String name) {
        ((View) shown(master, name).getParent().getParent()).findViewById(R.id.syncDieter).performClick();
    }

    /**
     * Each row shows the email, phase and joining date; the search "MILL" in capitals still
     * matches Miller, and clearing the search restores both rows.
     */
    @Test
    public void theClinicsDietersAreListedSearchedAndSorted() {
        MasterCoachActivity master = dieterList();
        assertEquals("Sam Lee, Dana Miller", names(master));
        assertTrue(shows(master, "dieter@example.com"));
        assertTrue(shows(master, "Phase 1"));
        assertTrue(shows(master, "Jan. 08, 2024"));

        ((EditText) master.findViewById(R.id.et_dieter_search)).setText("MILL");
        idle(1);
        assertEquals("Dana Miller", names(master));
        ((EditText) master.findViewById(R.id.et_dieter_search)).setText("");
        idle(1);

        // the open sort drawer leaves room for the first row only
        master.findViewById(R.id.LL_short_by).performClick();
        assertEquals(master.getString(R.string.hide), ((TextView) master.findViewById(R.id.tv_short_by)).getText().toString());
        master.findViewById(R.id.name_layout).performClick();
        // Dana Miller first for Z to A and Sam Lee first for A to Z fits an order by surname,
        // Miller after Lee, rather than by first name.
        until("the sort by name, Z to A", () -> names(master).startsWith("Dana Miller"));
        master.findViewById(R.id.name_layout).performClick();
        until("the sort by name, A to Z", () -> names(master).startsWith("Sam Lee"));
        master.findViewById(R.id.date_layout).performClick();
        until("the sort by date joined", () -> names(master).startsWith("Dana Miller"));
        master.findViewById(R.id.LL_short_by).performClick();
        idle(1);
        // With the drawer closed, both rows show again and the date order chosen in the drawer is
        // kept.
        assertEquals("Dana Miller, Sam Lee", names(master));
    }

    @Test
    public void syncOpensTheStoredKindOfScaleWithTheDieter() {
        MasterCoachActivity master = dieterList();
        // The scale type is set after the list is open and takes effect, so it is read when sync
        // is tapped.
        prefs().setStringInSharedPreference("scale_type", "old_scale");
        sync(master, "Dana Miller");
        Intent old = nextScreen(master);
        assertEquals(SyncAddWeightActivity.class.getName(), old.getComponent().getClassName());
        assertEquals("COACH", old.getStringExtra("loginType"));
        assertEquals("sync_dieter", old.getStringExtra("syncType"));
        assertEquals(170, old.getIntExtra("height", 0));
        assertEquals("female", old.getStringExtra("gender"));
        // The birth date may come out as the 11th or the 12th and both pass; the assertion message
        // shows the actual value.
        assertTrue(old.getStringExtra("age"), old.getStringExtra("age").matches("1985-04-1[12]"));
        QuickReadModel model = (QuickReadModel) old.getSerializableExtra("model");
        assertEquals("5001", model.getAccount());
        assertEquals("101", model.getOrganizationId());
        assertEquals(DIETER, model.getMailId());

        // new_scale sends the same sync to NewScaleActivity, here for Sam Lee's account 5002.
        prefs().setStringInSharedPreference("scale_type", "new_scale");
        sync(master, "Sam Lee");
        Intent fresh = nextScreen(master);
        assertEquals(NewScaleActivity.class.getName(), fresh.getComponent().getClassName());
        assertEquals("5002", ((QuickReadModel) fresh.getSerializableExtra("model")).getAccount());
    }

    /**
     * From the only clinic's list, back offers the logout directly; "yes" clears the coach flag
     * and token, starts the login screen and finishes this screen.
     */
    @Test
    public void backFromTheOnlyClinicOffersTheLogout() {
        MasterCoachActivity master = dieterList();
        master.findViewById(R.id.back_tv).performClick();
        dialogWith(master.getString(R.string.logout_confirm)).findViewById(R.id.button_yes).performClick();

        assertFalse(prefs().getBooleanFromSharedPreferce("is_coach"));
        assertEquals("", prefs().getStringFromSharedPreferce("1.0/token"));
        assertEquals(LoginActivity.class.getName(), started(master));
        assertTrue(master.isFinishing());
    }
}
