/*
 * Collects the first and last name and, when both pass validation, writes them into the shared
 * ProfileSetupBean. initUi switches the window to resize for the soft keyboard and scrolls the
 * form down whenever the keyboard opens. ValidStepOne returns false until initUi has set the
 * binding.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentNameBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class NameFragment extends BaseFragment {
    private FragmentNameBinding mFragmentNameBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_name;
    }

    @Override
    protected void initUi() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mFragmentNameBinding = (FragmentNameBinding) viewDataBinding;
        KeyboardVisibilityEvent.setEventListener(getActivity(), isOpen -> {
            if (isOpen){
                // Posting with a 50 ms delay runs the scroll after the keyboard-open event rather
                // than inside it. It scrolls scrlvMain down by the view's own bottom coordinate.
                new Handler().postDelayed(() -> mFragmentNameBinding.scrlvMain.smoothScrollBy(0,
                        mFragmentNameBinding.scrlvMain.getBottom()),50);
            }

        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Checks the first name before the last name, so only the first failing field gets a message.
     * Each name is trimmed, must pass Utility.validateInputFields, and must then contain only
     * letters and spaces. "Mary Ann" passes, while "O'Neil" or "Jo2" fail.
     */
    public Boolean ValidStepOne() {
        if (mFragmentNameBinding != null) {
            String firstName = mFragmentNameBinding.etFirstName.getText().toString().trim();
            String lastName = mFragmentNameBinding.etLastName.getText().toString().trim();
            if (Utility.validateInputFields(firstName, getActivity(), R.string.first_name_text)) {
                // An empty trimmed name reaching this check gets the field's validation message
                // and fails the step.
                if (firstName.trim().length() < 1) {
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.first_name_validation));
                    return false;
                } else if (!firstName.matches("[a-zA-Z ]+")) {
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.first_name_validation));
                    return false;
                }
            } else {
                return false;
            }

            if (Utility.validateInputFields(lastName, getActivity(), R.string.last_name_text)) {
                if (lastName.trim().length() < 1) {
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.last_name_validation));
                    return false;
                } else if (!lastName.matches("[a-zA-Z ]+")) {
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.last_name_validation));
                    return false;
                }
            } else {
                return false;
            }

            // Both names are written only after both pass, so a failure leaves the bean's earlier
            // values in place.
            ProfileSetupBean.getInstance().firstName = firstName;
            ProfileSetupBean.getInstance().lastName = lastName;
            return true;
        } else {
            return false;
        }
    }
}
