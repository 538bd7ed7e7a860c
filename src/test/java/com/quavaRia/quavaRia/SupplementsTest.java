/*
 * Drives the day's supplement counts through two screens against the fake backend: the journal's
 * supplement page and the home pager's supplement card with its editor. Journal entries come from
 * seeded supplement records and from meals whose foods are supplements, and each screen shows
 * taken out of target, out of 12 in all. The editor helper opens the editor from the card's edit
 * button, lays out its list so rows exist, and remembers the intent. Later tests feed the editor's
 * result back to the main screen through that intent so the card reloads.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.customui.FlowLayout;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.addsupplements.AddSupplementsActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;
import com.quavaRia.quavaRia.ui.fragments.homefragments.HomeSupplementFragment;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.SupllementsFragment;

import java.time.LocalDate;

import org.junit.Test;

/**
 * The day's supplements in the journal (SupllementsFragment, whose edit opens the
 * supplement tab of AddBreakfastActivity) and on the home card (AddSupplementsActivity). The
 * targets come from the supplement.json asset: 12 a day in all.
 */
public class SupplementsTest extends LoggedInTest {

    /**
     * Takes alternating key and value strings, so record("id", "8009", "name", "Multivitamin")
     * gives two properties; an odd count throws ArrayIndexOutOfBoundsException on the missing
     * value.
     */
    private static JsonObject record(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** The text of a view of the home pager's supplement page. */
    private static String cardText(MasterActivity master, int id) {
        // The supplement page is a child fragment of whichever fragment the main activity shows.
        // An AssertionError is thrown if no child is a HomeSupplementFragment.
        for (Fragment f : shown(master).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeSupplementFragment) return ((TextView) f.getView().findViewById(id)).getText().toString();
        }
        throw new AssertionError("no supplement page");
    }

    private MasterActivity homeSupplements() {
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentHomeBase());
        settle();
        ((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(2).select();
        settle();
        return master;
    }

    /** The editor the home card opened last. */
    private Intent editorIntent;

    private AddSupplementsActivity editor(MasterActivity master) {
        master.findViewById(R.id.btn_edit).performClick();
        // The edit button's intent is kept in editorIntent so a test can later deliver the
        // editor's result to the main activity as if the editor had returned.
        editorIntent = nextScreen(master);
        AddSupplementsActivity editor = start(AddSupplementsActivity.class, editorIntent);
        settle();
        RecyclerView list = editor.findViewById(R.id.recycler_view_add_supplements);
        // A RecyclerView only creates child rows when it is measured and laid out, so without this
        // 1000 x 3000 pass row() would find no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return editor;
    }

    /** The row of the editor whose text starts with the supplement's name. */
    private static View row(Activity editor, String name) {
        RecyclerView list = editor.findViewById(R.id.recycler_view_add_supplements);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text_view_added_supplements);
            // Matching on the name plus "(" picks the row "Enzyme(0/2)" for "Enzyme" and skips any
            // row whose name merely begins with the same letters.
            if (text.getText().toString().startsWith(name + "(")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static String rowText(Activity editor, String name) {
        return ((TextView) row(editor, name).findViewById(R.id.text_view_added_supplements)).getText().toString();
    }

    @Test
    public void theJournalsSupplementsCountWhatIsTakenAndTheSupplementTabAddsOne() {
        JsonObject today = record("owner", "5001", "date", LocalDate.now().toString());
        // One enzyme counted today, out of a target of 2 per the page, so the total starts at 1 of
        // 12.
        today.add("counts", record("enzymes", "1"));
        backend.put("supplements", today);
        MasterActivity master = logIn();
        master.findViewById(R.id.ll_home_view).performClick();
        settle();
        ((AddJunaralFr) shown(master)).selectFood("SUPPLEMENT_OPEN", true);
        settle();
        assertTrue(shown(master) instanceof SupllementsFragment);
        assertEquals("1/2", text(master, R.id.tv_enzymes));
        assertEquals("0/1", text(master, R.id.tv_vit));
        assertEquals("1/12", text(master, R.id.compliance_observations));

        master.findViewById(R.id.btn_edit).performClick();
        Intent add = nextScreen(master);
        assertEquals(AddBreakfastActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("#SUPLLEMENT", add.getStringExtra("FROM_PAGE"));
        // AddBreakfastActivity opens its last (supplement) tab for this flag
        assertEquals("#SUPLLEMENT", AppConstants.FROM_PAGE_CLICK);

        // the supplement tab logs a multivitamin as the food journal does, and closes
        backend.put("foods", record("id", "8009", "name", "Multivitamin"));
        JsonObject meal = record("account", "5001", "type", "breakfast", "date", LocalDate.now().toString());
        JsonArray ingredients = new JsonArray();
        ingredients.add(record("ingredientId", "8009", "serving", "1"));
        meal.add("ingredients", ingredients);
        backend.put("meals", meal);
        // Stands in for the add screen returning RESULT_OK, after which the journal reloads and
        // counts the multivitamin meal: vitamins go from 0/1 to 1/1 and the total from 1/12 to
        // 2/12.
        shadowOf(master).receiveResult(add, Activity.RESULT_OK, null);
        settle();
        assertEquals("1/1", text(master, R.id.tv_vit));
        assertEquals("2/12", text(master, R.id.compliance_observations));
        assertStillLoggedIn();
    }

    @Test
    public void theHomeCardsEditorSetsTheDaysSupplements() {
        MasterActivity master = homeSupplements();
        assertEquals("0/12", cardText(master, R.id.compliance_observations));
        AddSupplementsActivity editor = editor(master);
        assertEquals("Enzyme(0/2)", rowText(editor, "Enzyme"));

        // Two enzyme taps fill its target of 2 and one multivitamin tap adds 1, so the card should
        // later read 2 + 1 = 3 of 12.
        row(editor, "Enzyme").findViewById(R.id.iv_plus_button).performClick();
        row(editor, "Enzyme").findViewById(R.id.iv_plus_button).performClick();
        row(editor, "Multivitamin").findViewById(R.id.iv_plus_button).performClick();
        assertEquals("Enzyme(2/2)", rowText(editor, "Enzyme"));
        // the chip of a supplement taken in full turns solid
        TextView chip = (TextView) ((FlowLayout) editor.findViewById(R.id.flow_layout_supplements)).getChildAt(2);
        assertEquals("E", chip.getText().toString());
        assertEquals(editor.getColor(R.color.white), chip.getCurrentTextColor());

        editor.findViewById(R.id.button_save_supplements).performClick();
        settle();
        JsonObject counts = backend.records("supplements", DIETER).get(0).getAsJsonObject("counts");
        assertEquals(2, counts.get("enzymes").getAsInt());
        assertEquals(1, counts.get("multiVitamin").getAsInt());
        // Supplements that were never tapped are still saved, with a count of 0.
        assertEquals(0, counts.get("salt").getAsInt());
        // The editor finishes only after a delay, so the looper is advanced before checking that
        // it is closing.
        idle(3);
        assertTrue(editor.isFinishing());

        // Delivers the editor's own result code to the main activity so the card refreshes to the
        // saved counts.
        shadowOf(master).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        settle();
        assertEquals("3/12", cardText(master, R.id.compliance_observations));
    }

    @Test
    public void theEditorsCountsHoldTheJournalsSupplementsOnce() {
        backend.put("foods", record("id", "8009", "name", "Multivitamin"));
        backend.put("foods", record("id", "8010", "name", "Omega-3"));
        JsonObject meal = record("account", "5001", "type", "breakfast", "date", LocalDate.now().toString());
        JsonArray ingredients = new JsonArray();
        ingredients.add(record("ingredientId", "8009", "serving", "1"));
        ingredients.add(record("ingredientId", "8010", "serving", "1"));
        meal.add("ingredients", ingredients);
        backend.put("meals", meal);
        MasterActivity master = homeSupplements();
        // The journal meal's multivitamin and omega-3 give 2 of 12 before any edit.
        assertEquals("2/12", cardText(master, R.id.compliance_observations));
        AddSupplementsActivity editor = editor(master);
        assertEquals("Multivitamin(1/1)", rowText(editor, "Multivitamin"));
        row(editor, "Enzyme").findViewById(R.id.iv_plus_button).performClick();
        editor.findViewById(R.id.button_save_supplements).performClick();
        settle();
        idle(3);
        shadowOf(master).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        settle();
        // 2 journal entries plus 1 enzyme is 3: the saved counts must hold the journal's
        // supplements once rather than adding them again.
        assertEquals("3/12", cardText(master, R.id.compliance_observations));
    }

    @Test
    public void savingWithoutAChangeIsRefusedBeforeAnyCall() {
        AddSupplementsActivity editor = editor(homeSupplements());
        editor.findViewById(R.id.button_save_supplements).performClick();
        // With no count changed the editor shows a message at once, makes no supplement PUT and
        // stays open.
        assertShows(editor, editor.getString(R.string.no_change_found));
        settle();
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("PUT /api/1.0/supplement")));
        assertFalse(editor.isFinishing());
    }
}
