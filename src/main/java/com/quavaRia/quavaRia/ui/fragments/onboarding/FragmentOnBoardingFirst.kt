/*
 * Shows the first onboarding page from fragment_on_boarding_first. initUi only keeps the data
 * binding, cast to its generated type, in mBinding, and taps do nothing.
 */
package com.quavaRia.quavaRia.ui.fragments.onboarding

import android.view.View

import com.app.basestructure.base.BaseFragment
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.FragmentOnBoardingFirstBinding

class FragmentOnBoardingFirst : BaseFragment() {
    var mBinding :FragmentOnBoardingFirstBinding? = null
    override fun initUi() {
         mBinding = viewDataBinding as FragmentOnBoardingFirstBinding
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_on_boarding_first
    }

    override fun onClick(v: View?) {

    }

}
