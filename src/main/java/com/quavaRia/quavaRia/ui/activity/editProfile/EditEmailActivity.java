package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.content.Intent;
import android.os.Handler;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityEmailBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Edits the email address and returns it to the caller as "emailEdit" with RESULT_OK, like the
 * other profile edit screens. The profile screen saves it with the rest of the profile.
 */
public class EditEmailActivity extends BaseActivity {

    private ActivityEmailBinding mEmailBinding;
    private String email = "";

    @Override
    protected int getLayoutById() {
        return R.layout.activity_email;
    }

    @Override
    protected void initUi() {
        mEmailBinding = (ActivityEmailBinding) this.viewBaseBinding;

        // The current address, if passed under "email", prefills the field.
        if (getIntent().hasExtra("email")) {
            String current = getIntent().getStringExtra("email");
            email = current == null ? "" : current.trim();
        }
        mEmailBinding.etEmail.setText(email);
        mEmailBinding.etEmail.setSelection(mEmailBinding.etEmail.getText().length());

        KeyboardVisibilityEvent.setEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                new Handler().postDelayed(() -> mEmailBinding.scrlvMain.smoothScrollBy(0,
                        mEmailBinding.scrlvMain.getBottom()), 50);
            }
        });

        // The result is sent only after validation, which stores the trimmed address in email.
        mEmailBinding.fabNextButton.setOnClickListener(v -> {
            if (validEmail()) {
                Intent intent = new Intent();
                intent.putExtra("emailEdit", email);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mEmailBinding.toolbarMain.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * The trimmed field must be non-empty and a valid email address; the same checks as sign-up.
     */
    public boolean validEmail() {
        String value = mEmailBinding.etEmail.getText().toString().trim();
        if (!AppUtils.INSTANCE.validateInputFields(value, getActivity(), R.string.blank_email)) {
            return false;
        } else if (!AppUtils.INSTANCE.validateEmailFields(value, getActivity(), R.string.valid_email)) {
            return false;
        }
        email = value;
        return true;
    }
}
