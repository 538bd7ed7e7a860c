package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.ui.activity.YoutubeActivity;
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity;
import com.quavaRia.quavaRia.ui.activity.common.CustomWebViewActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;
import com.quavaRia.quavaRia.ui.fragments.homefragments.PhaseZeroFragment;

import org.junit.Test;

/**
 * The phase-zero welcome and the paged home. The app never creates them, so the
 * main screen is made to show them through its own replaceFragment.
 */
public class HomePagesTest extends LoggedInTest {

    @Test
    public void phaseZeroPlaysItsVideoAndLearnMoreOpensTheVendorPage() {
        MasterActivity master = logIn();
        master.replaceFragment(new PhaseZeroFragment());
        assertTrue(shown(master) instanceof PhaseZeroFragment);

        master.findViewById(R.id.phaseZero_Video_two).performClick();
        Activity player = follow(master);
        assertTrue(player instanceof YoutubeActivity);
        assertEquals("https://www.youtube.com/embed/19j2XDDNvew?autoplay=1",
                shadowOf((WebView) player.findViewById(R.id.youtube_web_view)).getLastLoadedUrl());

        master.findViewById(R.id.learn_more).performClick();
        Activity page = follow(master);
        assertTrue(page instanceof CustomWebViewActivity);
        assertEquals("https://vendor.example/", shadowOf((WebView) page.findViewById(R.id.terms_web_view)).getLastLoadedUrl());
    }

    @Test
    public void homeBaseShowsItsVideoAndPagesAndOpensTheVideoLibrary() {
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentHomeBase());
        until("the home video", () -> backend.calls().contains("GET /api/1.0/ip/video/account -> 200"));
        Fragment home = shown(master);
        assertTrue(home instanceof FragmentHomeBase);
        // the dieter's current coaching video
        assertEquals("2 - Reading Food Labels", ((TextView) home.getView().findViewById(R.id.tv_offer_title)).getText().toString());

        TabLayout tabs = master.findViewById(R.id.tab_layout_);
        assertEquals(master.getString(R.string.summary).toUpperCase(), tabs.getTabAt(0).getText().toString());
        assertEquals(master.getString(R.string.water).toUpperCase(), tabs.getTabAt(1).getText().toString());
        assertEquals(master.getString(R.string.suplements).toUpperCase(), tabs.getTabAt(2).getText().toString());

        master.findViewById(R.id.tv_view_all_videos).performClick();
        assertTrue(follow(master) instanceof AllVideosActivity);
    }

    @Test
    public void homeBaseKeepsTheGoalsOnceTheLastDaysBodyRecordsAreIn() {
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentHomeBase());
        settle();
        // the goals are kept only when GET 1.0/measurement/body answered
        assertNotNull(((FragmentHomeBase) shown(master)).getGoals());
        assertStillLoggedIn();
    }

    @Test
    public void homeBasesTabsShowAndATapOpensItsPage() {
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentHomeBase());
        settle();
        // the user scrolls down to the pages and taps SUPPLEMENTS
        ViewPager pages = master.findViewById(R.id.view_pager_home);
        pages.requestRectangleOnScreen(new Rect(0, 0, pages.getWidth(), pages.getHeight()), true);
        idle(1);
        touch(((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(2).view);
        assertEquals(2, pages.getCurrentItem());
        View page = ((FragmentHomeBase) shown(master)).getAdapter().getItem(2).getView();
        assertTrue(page.isShown() && page.getHeight() > 0);
    }
}
