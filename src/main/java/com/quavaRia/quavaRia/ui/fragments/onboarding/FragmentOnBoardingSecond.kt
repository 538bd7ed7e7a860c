/*
 * Shows the second onboarding page from fragment_on_boarding_second as a static layout that binds
 * no data and ignores taps.
 */
package com.quavaRia.quavaRia.ui.fragments.onboarding

import android.view.View

import com.app.basestructure.base.BaseFragment
import com.quavaRia.quavaRia.R

class FragmentOnBoardingSecond : BaseFragment() {
    override fun initUi() {

    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_on_boarding_second
    }

    override fun onClick(v: View?) {

    }

}
