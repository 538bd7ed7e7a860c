package com.quavaRia.quavaRia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fitbit.authentication.AuthenticationHandler;
import com.fitbit.authentication.AuthenticationManager;
import com.fitbit.authentication.AuthenticationResult;
import com.quavaRia.quavaRia.R;

/**
 * Signs the user in to Fitbit during sign-up. The caller starts it for a result with the
 * authorize address under "auth"; it answers RESULT_OK once the Fitbit login has succeeded (at
 * once when a session already exists) and RESULT_CANCELED when the login fails or is left with
 * back.
 */
public class FitBitClientActivity extends AppCompatActivity implements AuthenticationHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        // A recreated activity is already waiting for the login result.
        if (savedInstanceState != null) {
            return;
        }
        if (AuthenticationManager.isLoggedIn()) {
            finishWithResult(RESULT_OK);
            return;
        }
        AuthenticationManager.login(this);
        // Without a browser the login completes at once.
        if (AuthenticationManager.isLoggedIn()) {
            finishWithResult(RESULT_OK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login flow's own result is handed to the authentication module, which then calls
        // onAuthFinished.
        AuthenticationManager.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onAuthFinished(AuthenticationResult result) {
        if (result.isSuccessful()) {
            finishWithResult(RESULT_OK);
        } else {
            String message = result.getErrorMessage();
            Toast.makeText(this, TextUtils.isEmpty(message) ? getString(R.string.fitbit_auth_failure) : message,
                    Toast.LENGTH_LONG).show();
            finishWithResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(RESULT_CANCELED);
    }

    private void finishWithResult(int resultCode) {
        if (isFinishing()) {
            return;
        }
        setResult(resultCode);
        finish();
    }
}
