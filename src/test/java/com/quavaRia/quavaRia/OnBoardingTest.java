/*
 * Checks the onboarding carousel's three pages. The get-started button stays hidden until the last
 * page, and tapping it opens login and closes onboarding. Back steps one page at a time and leaves
 * only from the first page.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.onboarding.OnBoardingActivity;

import org.junit.Test;

/** The onboarding carousel. */
public class OnBoardingTest extends AppTest {

    @Test
    public void lastPageOffersGetStartedWhichOpensLogin() {
        OnBoardingActivity onBoarding = start(OnBoardingActivity.class, new Intent());
        ViewPager pager = onBoarding.findViewById(R.id.view_pager_onboarding);
        View getStarted = onBoarding.findViewById(R.id.tv_started_button);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, getStarted.getVisibility());

        // Pages are set without smooth scrolling, and idle(1) is called so the page change is
        // handled before the button's visibility is read.
        pager.setCurrentItem(1, false);
        idle(1);
        assertEquals(View.GONE, getStarted.getVisibility());
        pager.setCurrentItem(2, false);
        idle(1);
        assertEquals(View.VISIBLE, getStarted.getVisibility());

        getStarted.performClick();
        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void backStepsThroughThePagesThenLeaves() {
        OnBoardingActivity onBoarding = start(OnBoardingActivity.class, new Intent());
        ViewPager pager = onBoarding.findViewById(R.id.view_pager_onboarding);
        pager.setCurrentItem(2, false);
        idle(1);
        // From page 2 each back press moves one page left; only the press on page 0 finishes the
        // activity.
        onBoarding.onBackPressed();
        idle(1);
        assertEquals(1, pager.getCurrentItem());
        onBoarding.onBackPressed();
        idle(1);
        assertEquals(0, pager.getCurrentItem());
        onBoarding.onBackPressed();
        assertTrue(onBoarding.isFinishing());
    }
}
