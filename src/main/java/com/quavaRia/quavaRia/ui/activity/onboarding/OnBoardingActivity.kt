/*
 * Shows the onboarding pages in a ViewPager and sends the user to LoginActivity from the start
 * button. initUi takes the binding, attaches the adapter and adds a scroll listener that shows the
 * button only on the third page. onBackPressed finds the current page's fragment by its pager tag
 * and steps back one page, leaving the activity only from the first page.
 */
package com.quavaRia.quavaRia.ui.activity.onboarding

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.OnBoardingAdapter
import com.quavaRia.quavaRia.databinding.ActivityOnboardingBinding
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity
import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingFirst
import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingSecond
import com.quavaRia.quavaRia.ui.fragments.onboarding.FragmentOnBoardingThird

class OnBoardingActivity : BaseActivity(), View.OnClickListener {
    private var mOnBoardingActivityBinding: ActivityOnboardingBinding? = null
    private var mOnBoardingAdapter: OnBoardingAdapter? = null

    override fun initUi() {
        // The cast assumes viewBaseBinding was inflated from the layout that getLayoutById
        // returns.
        mOnBoardingActivityBinding = viewBaseBinding as ActivityOnboardingBinding
        mOnBoardingActivityBinding?.tvStartedButton?.setOnClickListener(this)
        mOnBoardingAdapter = OnBoardingAdapter(supportFragmentManager)
        mOnBoardingActivityBinding?.viewPagerOnBoarding?.adapter = mOnBoardingAdapter
        // Keeps up to four pages on each side of the current one alive, instead of letting them be
        // destroyed.
        mOnBoardingActivityBinding?.viewPagerOnBoarding?.offscreenPageLimit = 4
        mOnBoardingActivityBinding?.viewPagerOnBoarding?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Position is the leftmost visible page while dragging. For example, dragging from
            // page 2 toward page 1 reports position 1 and hides the button mid-swipe. Positions
            // beyond 2 leave the visibility unchanged.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> mOnBoardingActivityBinding?.tvStartedButton?.visibility = View.GONE
                    1 -> mOnBoardingActivityBinding?.tvStartedButton?.visibility = View.GONE
                    2 -> mOnBoardingActivityBinding?.tvStartedButton?.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
            }

        })


    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // finish() removes onboarding from the back stack, so back from login does not return
            // here.
            R.id.tv_started_button -> {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }
        }
    }


    override fun onBackPressed() {
        // Look up the current page by the tag the pager adapter gives its fragments
        when (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager_onboarding + ":" + mOnBoardingActivityBinding?.viewPagerOnBoarding?.currentItem)) {
            is FragmentOnBoardingFirst -> {
                super.onBackPressed()
            }
            is FragmentOnBoardingSecond -> {
                mOnBoardingActivityBinding?.viewPagerOnBoarding?.currentItem = 0
            }
            is FragmentOnBoardingThird -> {
                mOnBoardingActivityBinding?.viewPagerOnBoarding?.currentItem = 1
            }
        }

    }

    override fun getLayoutById(): Int {
        return R.layout.activity_onboarding
    }
}
