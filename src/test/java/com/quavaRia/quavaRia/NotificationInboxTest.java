/*
 * Logs the dieter in and checks two ways into the backend's notifications. The first is the inbox
 * opened from the summary's count, whose rows can be deleted or tapped. The second is the cards of
 * the summary's pager, which open screens or a video dialog without deleting anything. inbox and
 * row find the list rows, and card pages through the pager to find a card by its title.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;
import com.quavaRia.quavaRia.ui.fragments.homefragments.SummeryItem;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The notification inbox of the summary and its action cards. */
public class NotificationInboxTest extends LoggedInTest {

    private MasterActivity inbox() {
        MasterActivity master = logIn();
        // Tapping the count opens the inbox; settle lets its notification request finish.
        master.findViewById(R.id.llNotificationCount).performClick();
        settle();
        return master;
    }

    private static View row(MasterActivity master, String title) {
        RecyclerView list = master.findViewById(R.id.rvItems);
        // A RecyclerView only creates child rows during layout, so the list is measured and laid
        // out at a fixed 1000 × 2000 before its children are searched; rows below that height
        // would not be found, and null means no laid-out row has the title.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (withText(row, title) != null) return row;
        }
        return null;
    }

    @Test
    public void theCountOpensTheInboxOfTheBackendsNotifications() {
        MasterActivity master = inbox();
        assertTrue(backend.calls().contains("GET /api/3.0/notification -> 200"));
        assertEquals(View.VISIBLE, master.findViewById(R.id.llNotification).getVisibility());
        assertNotNull(row(master, "Time for water"));
        assertNotNull(row(master, "Log your breakfast"));
        assertNotNull(row(master, "Welcome to phase 1"));
        assertNull(row(master, "Weigh-in day")); // another dieter's
        // Three of the backend's notifications belong to this dieter, so the count reads 3 and
        // drops to 2 after a delete.
        assertEquals("3", text(master, R.id.tvNotifCount));
    }

    @Test
    public void theCloseIconDeletesTheNotification() {
        MasterActivity master = inbox();
        row(master, "Log your breakfast").findViewById(R.id.ivClose).performClick();
        settle();
        // Deleting must update both the backend record and the shown count, without opening
        // anything.
        assertTrue(backend.calls().contains("DELETE /api/3.0/notification/7002 -> 200"));
        assertFalse(backend.records("notifications", DIETER).stream().anyMatch(n -> n.get("id").getAsString().equals("7002")));
        assertNull(row(master, "Log your breakfast"));
        assertEquals("2", text(master, R.id.tvNotifCount));
        assertNull(started(master));
    }

    @Test
    public void tappingAnActionNotificationDeletesItAndOpensItsScreen() {
        MasterActivity master = inbox();
        // A tap on the row, unlike the close icon, both deletes the notification and opens the
        // screen of its action.
        row(master, "Time for water").findViewById(R.id.llRow).performClick();
        settle();
        assertTrue(backend.calls().contains("DELETE /api/3.0/notification/7001 -> 200"));
        assertEquals(LiquidsFragment.class.getName(), started(master));
    }

    private static View card(MasterActivity master, String title) {
        ViewPager pager = master.findViewById(R.id.Pager);
        // ViewPager keeps fragments only for pages near the current one, so each page is selected
        // and idled until its fragment's view exists before it is searched; the first SummeryItem
        // holding the title gives its row, and no match fails the test.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            idle(1);
            for (Fragment f : master.getSupportFragmentManager().getFragments()) {
                if (f instanceof SummeryItem && f.getView() != null && withText(f.getView(), title) != null) {
                    return f.getView().findViewById(R.id.llRow);
                }
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void anActionCardOpensTheScreenValidateScreeNames() {
        MasterActivity master = logIn();
        card(master, "Time for water").performClick();
        assertEquals(LiquidsFragment.class.getName(), started(master));

        card(master, "Log your breakfast").performClick();
        assertTrue(shown(master) instanceof AddJunaralFr);
        // a card is not a delete
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("DELETE")));
    }

    @Test
    public void aVideoCardOffersTheVideos() {
        MasterActivity master = logIn();
        card(master, "Welcome to phase 1").performClick();
        // The video card shows a dialog titled with the video; its view-all link closes the dialog
        // and opens the video list.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertNotNull(withText(video.getWindow().getDecorView(), "Welcome to phase 1"));
        video.findViewById(R.id.viewAll).performClick();
        assertFalse(video.isShowing());
        assertEquals(AllVideosActivity.class.getName(), started(master));
    }
}
