/*
 * Supplies the ten sign-up steps to a pager as fixed positions 0 to 9, in the order name, phone,
 * gender, referral, units, height, photo, clinic, date of birth and device sync. getCount must
 * stay equal to the number of when branches, otherwise pages are lost or repeat the fallback.
 */
package com.quavaRia.quavaRia.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.quavaRia.quavaRia.ui.fragments.signupfragments.ChooseClinicFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.DOBFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.DeviceToSyncFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.GenderFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.HearAboutUsFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.HeightFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.NameFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.PhoneFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.PreferedMeasurmentUnitsFragment
import com.quavaRia.quavaRia.ui.fragments.signupfragments.UploadProfileFragment

class SignupPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Builds a new fragment on each call; FragmentPagerAdapter calls this only when no fragment
     * for that position is already held by the FragmentManager.
     */
    override fun getItem(position: Int):Fragment{
        return when(position){
            0-> NameFragment()
            1-> PhoneFragment()
            2-> GenderFragment()
            3-> HearAboutUsFragment()
            4-> PreferedMeasurmentUnitsFragment()
            5-> HeightFragment()
            6-> UploadProfileFragment()
            7-> ChooseClinicFragment()
            8-> DOBFragment()
            9-> DeviceToSyncFragment()
            else -> NameFragment()
        }
    }

override fun getCount(): Int = 10

}
