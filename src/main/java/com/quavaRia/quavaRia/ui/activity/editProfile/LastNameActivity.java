/*
 * Lets the user edit a first and last name and returns them to the calling screen as an activity
 * result. initUi splits the incoming "name" extra into the two fields and wires keyboard
 * scrolling, back and next. Next runs ValidStepOne, which copies the trimmed field texts into the
 * firstName and lastName fields only when both pass. Only after that are they put into the result
 * Intent as "fName" and "lName".
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityNameEditBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LastNameActivity extends BaseActivity {

    /**
     * Cast from the base class binding in initUi; until then it is null and ValidStepOne returns
     * false.
     */
    private ActivityNameEditBinding mFragmentNameBinding;
    /**
     * Hold the values from the "name" extra or those last accepted by ValidStepOne, not the live
     * text of the fields; these are what gets returned.
     */
    private String firstName = "";
    private String lastName = "";


    @Override
    protected int getLayoutById() {
        return R.layout.activity_name_edit;
    }

    @Override
    protected void initUi() {
        mFragmentNameBinding = (ActivityNameEditBinding) this.viewBaseBinding;


        if (getIntent().hasExtra("name")) {
            String fName = getIntent().getStringExtra("name");

          // Splitting on single spaces uses only the first two pieces: "Ana Maria Lopez" gives
          // first "Ana" and last "Maria", and a name with no space leaves the last name empty.
          String[]  StringArray = fName.split(" ");

            firstName = StringArray[0];
             lastName = StringArray.length > 1 ? StringArray[1] : "";
        }

        mFragmentNameBinding.etFirstName.setText(firstName);
        mFragmentNameBinding.etLastName.setText(lastName);


        // When the keyboard opens, waits 50 ms and then scrolls by the scroll view's bottom
        // coordinate so the lower fields and the button stay in view.
        KeyboardVisibilityEvent.setEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                new Handler().postDelayed(() -> mFragmentNameBinding.scrlvMain.smoothScrollBy(0,
                        mFragmentNameBinding.scrlvMain.getBottom()), 50);
            }
        });

        mFragmentNameBinding.fabNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set only after validation has stored the values, so a failed check
                // leaves the screen open with nothing returned.
                if (ValidStepOne()) {

                    Intent intent = new Intent();
                    intent.putExtra("fName", firstName);
                    intent.putExtra("lName", lastName);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        mFragmentNameBinding.toolbarMain.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
                finish();
            }
        });
    }




    /**
     * Checks the first name, then the last name, and stops at the first failure after showing a
     * message. Each must pass Utility.validateInputFields and contain only ASCII letters and
     * spaces.
     */
    public Boolean ValidStepOne() {
        if (mFragmentNameBinding != null) {

            // These locals shadow the fields, so the fields change only if both names pass.
            String firstName = mFragmentNameBinding.etFirstName.getText().toString().trim();
            String lastName = mFragmentNameBinding.etLastName.getText().toString().trim();

            if (!Utility.validateInputFields(firstName, getActivity(), R.string.first_name_text)) {
                return false;
            } else if (firstName.trim().length() < 1) {
                Utility.showTSnackBar(getActivity(), "First name must be at least 2 characters. Special characters, numeric characters & spaces are not allowed.");
                return false;
            } else if (!firstName.matches("[a-zA-Z ]+")) {
                Utility.showTSnackBar(getActivity(), "First name must be at least 2 characters. Special characters, numeric characters & spaces are not allowed.");
                return false;
            }

            if (!Utility.validateInputFields(lastName, getActivity(), R.string.last_name_text)) {
                return false;
            } else if (lastName.trim().length() < 1) {
                Utility.showTSnackBar(getActivity(), "Last name must be at least 2 characters. Special characters, numeric characters & spaces are not allowed.");
                return false;
            } else if (!lastName.matches("[a-zA-Z ]+")) {
                Utility.showTSnackBar(getActivity(), "Last name must be at least 2 characters. Special characters, numeric characters & spaces are not allowed.");
                return false;
            }

            this.firstName = firstName;
            this.lastName = lastName;
            return true;

        }
        return false;
    }


}
