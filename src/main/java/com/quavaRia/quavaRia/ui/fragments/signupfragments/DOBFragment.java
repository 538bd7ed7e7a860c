/*
 * Collects a date of birth through three read-only day, month and year fields, each of which opens
 * the same custom date picker. The picker's callback splits the chosen date on "-" into the year,
 * month and day fields, which persist between taps, and shows zero-padded text in the three
 * fields. The picker's latest selectable date is today minus 18 years. ValidStepNine re-reads the
 * displayed text, not those fields, and checks each part in turn. On success it writes a
 * "year-month-day" string into the shared ProfileSetupBean.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.DatePickerCallback;
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog;
import com.quavaRia.quavaRia.databinding.FragmentDobBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.Calendar;

public class DOBFragment extends BaseFragment implements DatePickerCallback {

    private FragmentDobBinding mFragmentDobBinding;
    /**
     * year, month and day hold the last picked parts as unpadded strings. dateTime is their
     * "-"-joined form and stays "" until the first pick, so the first picker opens with an empty
     * date.
     */
    private String dob = "1000-01-01", dateTime = "", year = "", month = "", day = "";

    @Override
    protected void initUi() {
        mFragmentDobBinding = (FragmentDobBinding) viewDataBinding;
        // TYPE_NULL keeps the soft keyboard from opening, so these fields only change through the
        // picker callback.
        mFragmentDobBinding.etDay.setInputType(InputType.TYPE_NULL);
        mFragmentDobBinding.etMonth.setInputType(InputType.TYPE_NULL);
        mFragmentDobBinding.etYear.setInputType(InputType.TYPE_NULL);
        textWatchers();

    }

    private void textWatchers() {

        mFragmentDobBinding.etDay.setOnClickListener(view -> datePick("day"));

        mFragmentDobBinding.etMonth.setOnClickListener(view -> datePick("month"));

        mFragmentDobBinding.etYear.setOnClickListener(view -> datePick("year"));

    }

    private void datePick(String tappedField) {
        if (getActivity() != null) {
            // After a first pick, year is non-empty, so the picker is reseeded with the previously
            // chosen date instead of "".
            if (!TextUtils.isEmpty(year)) {
                dateTime = year + "-" + this.month + "-" + day;
            }
            // The callback expects selectedDate to have at least three "-"-separated parts in
            // year, month, day order. Rejoining them into dateTime makes the next tap reopen at
            // this date.
            DatePickerCustomDialog datePickerCustomDialog = DatePickerCustomDialog.getProfileDateInstance(getActivity(), dateTime, selectedDate -> {
                try {
                    String[] items1 = selectedDate.split("-");
                    year = items1[0];
                    this.month = items1[1];
                    day = items1[2];
                    dateTime = year + "-" + this.month + "-" + day;
                    // Single-digit days are shown zero-padded, e.g. "7" becomes "07", while the
                    // day field itself keeps "7".
                    if (String.valueOf(day).length() == 1) {
                        mFragmentDobBinding.etDay.setText("0" + day);
                    } else {
                        mFragmentDobBinding.etDay.setText("" + day);
                    }
                    if (Integer.parseInt(this.month) == 9) {
                        mFragmentDobBinding.etMonth.setText(this.month + "");
                    } else {
                        // A single-digit month such as "3" is displayed as "03", matching the day
                        // field's padding.
                        if (String.valueOf(this.month).length() == 1) {
                            mFragmentDobBinding.etMonth.setText("0" + this.month);
                        } else {
                            mFragmentDobBinding.etMonth.setText(this.month + "");
                        }
                    }
                    mFragmentDobBinding.etYear.setText("" + year);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            });
            Calendar minAdultAge = Calendar.getInstance();
            // The latest selectable birth date is today's date 18 years ago.
            minAdultAge.add(Calendar.YEAR, -18);
            // Passing the millisecond value of today minus 18 years as the maximum means, e.g., on
            // 15 March 2024 the latest pickable birth date is 15 March 2006.
            datePickerCustomDialog.setMaxDateCustom(minAdultAge.getTimeInMillis());
            datePickerCustomDialog.show();

        }
    }

    @Override
    public void onDateSetCallBack(String s) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_dob;
    }

    @Override
    public void onClick(View v) {

    }

    //validation of date of birth fragment
    public boolean ValidStepNine() {
        // The checks run in order and return at the first failure, so the user sees one message at
        // a time. validateInputFields is given the message to show for an empty value.
        if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etDay.getText().toString().trim(), getActivity(),
                mContext.getString(R.string.please_day_of_birthday))) {
            return false;
        } else if (mFragmentDobBinding.etDay.getText().toString().trim().equalsIgnoreCase("00") || mFragmentDobBinding.etDay.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_valid_day));
            return false;
        } else if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etMonth.getText().toString().trim(), getActivity(),
                mContext.getString(R.string.please_select_month_of_birthday))) {
            return false;
        } else if (mFragmentDobBinding.etMonth.getText().toString().trim().equalsIgnoreCase("00") || mFragmentDobBinding.etMonth.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_valid_month));
            return false;
        } else if (!AppUtils.INSTANCE.validateInputFields(mFragmentDobBinding.etYear.getText().toString().trim(), getActivity(),
                mContext.getString(R.string.please_select_year_of_birth))) {
            return false;
        } else if (mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("0000") || mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("000") || mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("00") || mFragmentDobBinding.etYear.getText().toString().trim().equalsIgnoreCase("0")) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_valid_year));
            return false;
        } else if (!AppUtils.INSTANCE.dobdateValidate(mFragmentDobBinding.etYear.getText().toString().trim() + "-" + mFragmentDobBinding.etMonth.getText().toString().trim() + "-" + mFragmentDobBinding.etDay.getText().toString().trim())) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.user_must_have_18));
            return false;
        } else ProfileSetupBean.getInstance().clientBirthday =
                mFragmentDobBinding.etYear.getText().toString().trim() + "-" + mFragmentDobBinding.etMonth.getText().toString().trim() + "-" + mFragmentDobBinding.etDay.getText().toString().trim();
        return true;
    }

}
