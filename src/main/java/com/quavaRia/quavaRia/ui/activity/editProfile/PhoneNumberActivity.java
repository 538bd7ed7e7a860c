/*
 * Lets the user edit a phone number and its country code and returns both to the calling screen.
 * initUi parses the "phone" and "countryCode" extras, gives the phone widget a default region and
 * number, and records a baseline length. The widget's validity callback then keeps mPhoneNumber,
 * countryCode, isos and lenghtOfNumber in step with what is typed. On next, validStepTwo checks
 * these shared fields and, only if they pass, copies the number into number, which is returned
 * with countryCode as "phoneEdit" and "countryCode".
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityPhoneNumberBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class PhoneNumberActivity extends BaseActivity {

    private ActivityPhoneNumberBinding mFragmentPhoneBinding;
    /**
     * Expected length used by validStepTwo: first taken from the starting number, then from the
     * callback's isLength.
     */
    private int lenghtOfNumber;
    /**
     * countryCode holds the dial code and region joined by "-", e.g. "1-CA"; isos holds the region
     * part alone.
     */
    private String mPhoneNumber = "", countryCode = "", number = "", isos = "";

    @Override
    protected int getLayoutById() {
        return R.layout.activity_phone_number;
    }

    @Override
    protected void initUi() {

        mFragmentPhoneBinding = (ActivityPhoneNumberBinding) this.viewBaseBinding;


        if (getIntent().hasExtra("phone")) {
            mPhoneNumber = getIntent().getStringExtra("phone");
            // Keeps only the second piece: "1-5551234567" becomes "5551234567".
            if (mPhoneNumber.contains("-")) {
                String[] StringArray = mPhoneNumber.split("-");
                mPhoneNumber = StringArray[1];
            }

            countryCode = getIntent().getStringExtra("countryCode");
        }


        // Region comes from after the "-": "1-CA" gives "CA". An empty code, a code with no dash,
        // or one that splits into other than two pieces falls back to "CA".
        if (!TextUtils.isEmpty(countryCode)) {
            if (countryCode.contains("-")) {
                String iso = null;
                String[] StringArray = countryCode.split("-");
                if (StringArray.length == 2) {
                    iso = StringArray[1];
                }

                if (iso != null) {
                    isos = iso;
                    mFragmentPhoneBinding.edtMobileNo.setEmptyDefault(iso);
                } else {
                    mFragmentPhoneBinding.edtMobileNo.setEmptyDefault("CA");
                }
            } else {
                mFragmentPhoneBinding.edtMobileNo.setEmptyDefault("CA");
            }
        } else {
            mFragmentPhoneBinding.edtMobileNo.setEmptyDefault("CA");

        }

        mFragmentPhoneBinding.edtMobileNo.setNumber(mPhoneNumber);


        // The baseline lets the length check in validStepTwo match while the callback has not yet
        // fired.
        lenghtOfNumber = mPhoneNumber.replace(countryCode, "").length();

        // Rebuilds countryCode from the widget, e.g. dial "+44" and iso "GB" give "44-GB". The
        // lambda's number parameter shadows the field, so it goes into mPhoneNumber, not into
        // number.
        mFragmentPhoneBinding.edtMobileNo.setOnValidityChange((view, isNumberValid, dial_code, number, isLength, iso) -> {
            lenghtOfNumber = isLength;
            isos = iso;
            countryCode = dial_code.replace("+", "") + "-" + iso;
            mPhoneNumber = number;
        });


        mFragmentPhoneBinding.toolbarMain.ivBack.setOnClickListener(v -> finish());

        KeyboardVisibilityEvent.setEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                new Handler().postDelayed(() -> mFragmentPhoneBinding.scrlvMain.smoothScrollBy(0,
                        mFragmentPhoneBinding.scrlvMain.getBottom()), 50);
            }
        });


        mFragmentPhoneBinding.fabNextButton.setOnClickListener(v -> {
            if (validStepTwo()) {
                Intent intent = new Intent();
                intent.putExtra("phoneEdit", number);
                intent.putExtra("countryCode", countryCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    public boolean validStepTwo() {
        // Compared with lenghtOfNumber; if they differ, the number is rejected before the widget
        // is read.
        String replace = mPhoneNumber.replace(countryCode, "");
        int length = replace.length();


        if (length == lenghtOfNumber) {
            if (!TextUtils.isEmpty(mFragmentPhoneBinding.edtMobileNo.getNumber())) {
                mPhoneNumber = mFragmentPhoneBinding.edtMobileNo.getNumber();
            } else {
                mPhoneNumber = "";
            }
            // After the general check, strips "+" and the dial digits: with countryCode "1-CA" and
            // isos "CA" the prefix is "+1", so "+10412..." leaves "0412..." and is rejected.
            if (!AppUtils.INSTANCE.validateInputFields(mPhoneNumber,
                    getActivity(), R.string.enter_valid_phone)) {
                return false;
            } else if (mPhoneNumber.replace("+" + countryCode.replace("-"+isos, ""), "")
                    .startsWith("0")) {
                AppUtils.INSTANCE.showTSnackBar(getActivity(), R.string.enter_valid_phone);
                return false;
            }

            // Only a number that passed every check reaches the field that is returned.
            number = mPhoneNumber;
            return true;
        } else {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), R.string.enter_valid_phone);
            return false;
        }
    }
}
