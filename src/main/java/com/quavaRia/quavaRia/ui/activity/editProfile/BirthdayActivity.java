/*
 * Lets the user pick a date of birth and returns it to the caller as a "year-month-day" string. An
 * incoming "birthday" extra is split on "-" to prefill the three read-only fields. Tapping any
 * field opens DatePickerCustomDialog, capped at eighteen years before today, and the picked date
 * is written back into the fields. The next button runs ValidStepNine, which checks each part and
 * the minimum age, then returns the assembled date under "birthdayEdit" with RESULT_OK.
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog;
import com.quavaRia.quavaRia.databinding.ActivityBirthdayBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.Calendar;

public class BirthdayActivity extends BaseActivity {

    private ActivityBirthdayBinding mFragmentDobBinding;

    /**
     * year, month and day hold the last date parts from the extra or the picker. dateTime is their
     * joined form, handed to the picker as its starting value. birthday is filled only by a
     * passing ValidStepNine.
     */
    private String birthday = "", dateTime = "", year = "", month = "", day = "";

    @Override
    protected int getLayoutById() {
        return R.layout.activity_birthday;
    }

    @Override
    protected void initUi() {
        mFragmentDobBinding = (ActivityBirthdayBinding) viewBaseBinding;
        // TYPE_NULL keeps the soft keyboard from appearing, so these fields change only through
        // the date picker.
        mFragmentDobBinding.etDay.setInputType(InputType.TYPE_NULL);
        mFragmentDobBinding.etMonth.setInputType(InputType.TYPE_NULL);
        mFragmentDobBinding.etYear.setInputType(InputType.TYPE_NULL);
        if (getIntent().hasExtra("birthday")) {
            String dob = getIntent().getStringExtra("birthday");
            // The extra must have three "-"-separated parts: for "1990-07-04", year, month and day
            // become "1990", "07" and "04" and are shown exactly as given.
            String[] str = dob.split("-");
            year = str[0];
            month = str[1];
            day = str[2];
        }
        mFragmentDobBinding.toolbarMain.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        mFragmentDobBinding.etYear.setText(year);
        mFragmentDobBinding.etMonth.setText(month);
        mFragmentDobBinding.etDay.setText(day);
        textWatchers();
        mFragmentDobBinding.fabNextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ValidStepNine()) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("birthdayEdit", birthday);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    /**
     * Registers click listeners on the three fields, and each one opens the same date picker.
     */
    private void textWatchers() {
        mFragmentDobBinding.etDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                datePick("day");
            }
        });

        mFragmentDobBinding.etMonth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                datePick("month");
            }
        });
        mFragmentDobBinding.etYear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                datePick("year");
            }
        });
    }

    private void datePick(String type) {
        // With no year yet, dateTime stays empty and the picker starts from its own default;
        // otherwise it opens at the current parts.
        if (!TextUtils.isEmpty(year))
            dateTime = year + "-" + month + "-" + day;

        DatePickerCustomDialog date = DatePickerCustomDialog.getProfileDateInstance(getActivity(), dateTime, cal -> {
            // The picker's result is split on "-" into year, month and day, and dateTime is
            // rebuilt so the next opening starts at this date.
            String[] str = cal.split("-");
            year = str[0];
            month = str[1];
            day = str[2];
            dateTime = year + "-" + month + "-" + day;
            // A single-digit day is shown with a leading zero, so "4" appears as "04".
            if (String.valueOf(day).length() == 1) {
                mFragmentDobBinding.etDay.setText("0" + day);
            } else {
                mFragmentDobBinding.etDay.setText("" + day);
            }
            if (Integer.parseInt(month)==9){
                mFragmentDobBinding.etMonth.setText("" + month);
            }else if (String.valueOf(month).length() == 1) {
                mFragmentDobBinding.etMonth.setText("0" + month);
            } else {
                mFragmentDobBinding.etMonth.setText("" + month);
            }
            mFragmentDobBinding.etYear.setText("" + year);
        });
        Calendar c = Calendar.getInstance();
        // The latest selectable date is today's date 18 years ago.
        c.add(Calendar.YEAR, -18);
        date.setMaxDateCustom(c.getTimeInMillis());
        date.show();
    }

    /**
     * Checks day, month and year in that order and stops at the first problem. Empty text fails
     * validateInputFields with that part's message, and an all-zero part shows a separate message
     * asking for a valid value. The joined field text then goes to dobdateValidate, and a false
     * result shows the must-be-18 message. Only when all checks pass is birthday built from the
     * field text, so the caller gets the padded values the fields show.
     */
    public boolean ValidStepNine() {
        if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etDay.getText().toString().trim(), getActivity(), getString(R.string.please_day_of_birthday))) {
            return false;
        } else if (mFragmentDobBinding.etDay.getText().toString().trim().equalsIgnoreCase("00") ||
                mFragmentDobBinding.etDay.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_valid_day));
            return false;
        }
        if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etMonth.getText().toString().trim(), getActivity(), getString(R.string.please_select_month_of_birthday))) {
            return false;
        } else if (mFragmentDobBinding.etMonth.getText().toString().trim().equalsIgnoreCase("00") ||
                mFragmentDobBinding.etMonth.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_valid_month));
            return false;
        }
        if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etYear.getText().toString().trim(), getActivity(), getString(R.string.please_select_year_of_birth))) {
            return false;
        } else if (mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("0000") ||
                mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("000") ||
                mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("00") ||
                mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_valid_year));
            return false;
        } else if (!AppUtils.INSTANCE.dobdateValidate(mFragmentDobBinding.etYear.getText().toString().trim() + "-"
                + mFragmentDobBinding.etMonth.getText().toString().trim() +
                "-" + mFragmentDobBinding.etDay.getText().toString().trim())) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.user_must_have_18));
            return false;
        } else {
            birthday = mFragmentDobBinding.etYear.getText().toString().trim() + "-" + mFragmentDobBinding.etMonth.getText().toString().trim() + "-" + mFragmentDobBinding.etDay.getText().toString().trim();
            return true;
        }
    }
}
