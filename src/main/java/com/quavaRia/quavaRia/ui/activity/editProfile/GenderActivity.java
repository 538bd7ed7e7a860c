/*
 * Lets the user choose male or female and returns the choice as "Male" or "Female" under
 * "genderData" with RESULT_OK. The activity registers itself as the click listener of both option
 * layouts, and each tap sets maleSelected before checkSelection repaints both options. The
 * incoming "gender" extra sets the starting choice: a case-insensitive match with the male string
 * selects male, anything else selects female, and with no extra female is highlighted.
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityGenderBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

public class GenderActivity extends BaseActivity {
    private ActivityGenderBinding mFragmentGenderBinding;
    /**
     * The selection itself; it is false by default, so female is the initial highlight.
     */
    private boolean maleSelected;

    /**
     * Rewritten by validStepThree just before the result is sent, so it always matches the latest
     * selection.
     */
    private String gender = "";

    @Override
    protected int getLayoutById() {
        return R.layout.activity_gender;
    }

    @Override
    protected void initUi() {
        mFragmentGenderBinding = (ActivityGenderBinding) viewBaseBinding;
        mFragmentGenderBinding.femaleLayout.setOnClickListener(this);
        mFragmentGenderBinding.maleLayout.setOnClickListener(this);
        if (getIntent().hasExtra("gender")) {
            if (getIntent().getStringExtra("gender").equalsIgnoreCase(getString(R.string.male))) {
                maleSelected = true;
                gender = "Male";
            } else {
                maleSelected = false;
                gender = "Female";
            }
        }

        mFragmentGenderBinding.toolbarMain.ivBack.setOnClickListener(v-> finish());
        mFragmentGenderBinding.fabNextButton.setOnClickListener(view-> {
            if (validStepThree()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("genderData", gender);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        checkSelection();
    }

    /**
     * Gives the chosen option a primary-colored background, a white icon and white text, and gives
     * the other a grey background, a primary-tinted icon and grey text.
     */
    private void checkSelection() {
        if (maleSelected) {
            mFragmentGenderBinding.maleLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            mFragmentGenderBinding.femaleLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grey_200));
            mFragmentGenderBinding.maleIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));
            mFragmentGenderBinding.femaleIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            mFragmentGenderBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.white));
            mFragmentGenderBinding.tvFemale.setTextColor(Color.parseColor("#717f93"));
        } else {
            mFragmentGenderBinding.maleLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grey_200));
            mFragmentGenderBinding.femaleLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            mFragmentGenderBinding.maleIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            mFragmentGenderBinding.femaleIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));
            mFragmentGenderBinding.tvMale.setTextColor(Color.parseColor("#717f93"));
            mFragmentGenderBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Only the two option layouts are registered with this listener in initUi; any other id falls
     * to default and changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.female_layout: {
                maleSelected = false;
                checkSelection();
                break;
            }
            case R.id.male_layout: {
                maleSelected = true;
                checkSelection();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Always returns true; it only maps maleSelected to the gender string that the next button
     * sends back.
     */
    public boolean validStepThree() {
        if (maleSelected) {
            gender = "Male";
        } else {
            gender = "Female";
        }
        return true;
    }
}
