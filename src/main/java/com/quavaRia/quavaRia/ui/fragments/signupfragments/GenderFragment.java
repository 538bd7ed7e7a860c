/*
 * Records a two-way gender choice for signup. maleSelected is -1 until a tap, 1 after tapping the
 * male icon layout or label, and 2 after tapping either female one. checkSelection tints the
 * chosen icon and label with the primary color and the other pair white, and changes nothing while
 * the value is -1. validStepThree blocks the step while unset and otherwise stores the English
 * string resource for the choice in ProfileSetupBean.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentGenderBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;

public class GenderFragment extends BaseFragment {

    private FragmentGenderBinding mFragmentGenderBinding;
    /**
     * -1 means no choice yet. Both checkSelection and validStepThree treat any value other than -1
     * and 1 as female.
     */
    private int maleSelected = -1;

    @Override
    protected void initUi() {
        mFragmentGenderBinding = (FragmentGenderBinding) viewDataBinding;
        mFragmentGenderBinding.femaleLayout.setOnClickListener(this);
        mFragmentGenderBinding.maleLayout.setOnClickListener(this);
        mFragmentGenderBinding.tvFemale.setOnClickListener(this);
        mFragmentGenderBinding.tvMale.setOnClickListener(this);
        // Redraws an existing choice when the view is built; with the initial -1 the layout's
        // default colors stay.
        checkSelection();
    }


    private void checkSelection() {
        if (maleSelected != -1) {
            if (maleSelected == 1) {
                mFragmentGenderBinding.maleIcon.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                mFragmentGenderBinding.femaleIcon.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.white));
                mFragmentGenderBinding.tvFemale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mFragmentGenderBinding.tvMale.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                mFragmentGenderBinding.maleIcon.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.white));
                mFragmentGenderBinding.femaleIcon.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                mFragmentGenderBinding.tvMale.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mFragmentGenderBinding.tvFemale.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_gender;
    }


    @Override
    public void onClick(View v) {
        // The container layout and its text label map to the same choice, so tapping either
        // updates the selection.
        switch (v.getId()) {
            case R.id.female_layout:
            case R.id.tv_female:
                maleSelected = 2;
                checkSelection();
                break;
            case R.id.male_layout:
            case R.id.tv_male:
                maleSelected = 1;
                checkSelection();
                break;
        }
    }

    //validation of gender page
    public boolean validStepThree() {
        if (maleSelected == -1) {
            Utility.showTSnackBar(getActivity(), R.string.please_select_gender);
            return false;
        }
        // The stored value comes from the male_eng or female_eng resource, not from the on-screen
        // label text.
        if (maleSelected == 1)

            ProfileSetupBean.getInstance().clientGender = mContext.getString(R.string.male_eng);
        else
            ProfileSetupBean.getInstance().clientGender = mContext.getString(R.string.female_eng);

        return true;
    }
}
