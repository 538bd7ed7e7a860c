/*
 * Reads a phone number from a phone-input widget and, once it passes validation, stores it and a
 * country code in the shared ProfileSetupBean. The widget's validity callback keeps the latest
 * prefix, ISO code, expected digit count and number in fields. validStepTwo first compares the
 * number without its prefix against that count, then re-reads the widget and applies further
 * checks.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentPhoneBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class PhoneFragment extends BaseFragment {
    private FragmentPhoneBinding mFragmentPhoneBinding;
    private String mPhoneNumber = "";
    /**
     * Built as prefix + "-" + isos, for example "+1-CA". validStepTwo strips the "-" + isos part
     * to get the prefix back, and searches the whole string for the ISO code.
     */
    private String countryCode = "";
    private String isos;
    /**
     * The digit count the widget reports for the chosen country. It is compared with the number's
     * length once the prefix is removed.
     */
    private int lenghtOfNumber;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_phone;
    }

    @Override
    protected void initUi() {


        mFragmentPhoneBinding = (FragmentPhoneBinding) viewDataBinding;
        mFragmentPhoneBinding.edtMobileNo.setOnValidityChange((numberView, isValid, prefix, number, lenghtOfNumber, isos) -> {
            this.lenghtOfNumber = lenghtOfNumber;
            this.countryCode = prefix + "-" + isos;
            this.isos = isos;
            this.mPhoneNumber = number;
        });

        if (getActivity() != null) {
            KeyboardVisibilityEvent.setEventListener(Objects.requireNonNull(getActivity()), isOpen -> {
                if (isOpen){
                    new Handler().postDelayed(() -> mFragmentPhoneBinding.scrlvMain.smoothScrollBy(0,
                            mFragmentPhoneBinding.scrlvMain.getBottom()),50);
                }

            });
        }
        mFragmentPhoneBinding.edtMobileNo.setEmptyDefault();

    }

    @Override
    public void onClick(View view) {
    }

    public boolean validStepTwo() {

        // Removes the dial prefix from the stored number and compares the remaining length. For
        // example, with prefix "+1", a number made of "+1" plus ten digits leaves ten characters,
        // which passes only if lenghtOfNumber is 10.
        if ((mPhoneNumber.replace(countryCode.replace("-" + isos, ""), "")).length() == lenghtOfNumber) {

            if (!TextUtils.isEmpty(mFragmentPhoneBinding.edtMobileNo.getNumber())) {
                mPhoneNumber = mFragmentPhoneBinding.edtMobileNo.getNumber();

            } else {
                mPhoneNumber = "";

            }

            if (AppUtils.INSTANCE.validateInputFields(mPhoneNumber, Objects.requireNonNull(getActivity()), mContext.getString(R.string.enter_valid_phone))) {
                // A number whose digits after the prefix start with 0 is rejected with the
                // invalid-phone message.
                if (mPhoneNumber.replace(countryCode.replace("-" + isos, ""), "").startsWith("0")) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.enter_valid_phone));
                    return false;
                } else {
                    ProfileSetupBean.getInstance().clientPhone = mPhoneNumber;

                    // Only CA and US set the bean's countryCode. Any other ISO code leaves the
                    // earlier value in place and still returns true.
                    if (countryCode.contains("CA")) {
                        ProfileSetupBean.getInstance().countryCode = "CA";
                    } else if (countryCode.contains("US")) {
                        ProfileSetupBean.getInstance().countryCode = "US";
                    }
                    return true;
                }

            } else {
                return false;
            }

        } else {
            if (getActivity() != null) {
                AppUtils.INSTANCE.showTSnackBar(Objects.requireNonNull(getActivity()), mContext.getString(R.string.enter_valid_phone));
            }
            return false;
        }
    }

}
