/*
 * Runs the Fitbit login step and, once the user is signed in, starts UserDataActivity with request
 * code 223, forwarding the "activity" extra. It then ends with that child's outcome. RESULT_OK
 * carries the child's "userBean" JSON back as the "data" extra, and RESULT_CANCELED is passed on
 * unchanged. Login can finish through onAuthFinished or be found already done in onResume, and
 * either way onLoggedIn starts the child. The userDataLaunched flag keeps onResume from starting a
 * second copy while one is open.
 */
package com.quavaRia.quavaRia.fitbit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fitbit.authentication.AuthenticationHandler;
import com.fitbit.authentication.AuthenticationManager;
import com.fitbit.authentication.AuthenticationResult;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityRootBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

public class RootActivity extends BaseActivity implements AuthenticationHandler {
    protected ActivityRootBinding binding;
    private String activityName;
    private boolean userDataLaunched;

    @Override
    protected void initUi() {
        binding = (ActivityRootBinding) viewBaseBinding;
        // Empty when the caller sent no "activity" extra. The value is passed to UserDataActivity
        // unchanged.
        activityName = "";
        if (getIntent().hasExtra("activity"))
            activityName = getIntent().getStringExtra("activity");
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_root;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.setLoading(false);
        // Android calls onActivityResult before onResume, so the flag is already cleared on
        // return. isFinishing stops a relaunch after an OK or canceled result has called finish().
        if (!isFinishing() && !userDataLaunched && AuthenticationManager.isLoggedIn()) {
            onLoggedIn();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    public void onLoggedIn() {
        Intent intent = UserDataActivity.newIntent(this);
        intent.putExtra("activity", activityName);
        startActivityForResult(intent, 223);
        userDataLaunched = true;
        binding.setLoading(false);
    }

    public void onLoginClick(View view) {
        binding.setLoading(true);
        AuthenticationManager.login(RootActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 223) {
            userDataLaunched = false;
        }
        if (requestCode == 223 && resultCode == RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("data", data.getStringExtra("userBean"));
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        if (requestCode == 223 && resultCode == RESULT_CANCELED) {

            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        // Runs for every result, including after finish(), which does not end this method, so the
        // authentication library still receives its own login results.
        AuthenticationManager.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onAuthFinished(AuthenticationResult result) {
        binding.setLoading(false);
        if (result.isSuccessful()) {
            onLoggedIn();
        } else {
            displayAuthError(result);
        }
    }

    private void displayAuthError(AuthenticationResult result) {

        String errorMessage;
        switch (result.getStatus()) {
            case error:
                errorMessage = result.getErrorMessage();
                break;
            case dismissed:
                errorMessage = getString(R.string.login_dismissed);
                break;
            case missing_required_scopes:
                // Missing scopes are joined with ", " and appended to the message. For example,
                // the scopes "sleep" and "weight" give "sleep, weight".
                String missingScopes = TextUtils.join(", ", result.getMissingScopes());
                errorMessage = getString(R.string.missing_scopes_error) + missingScopes;
                break;
            default:
                // Any other status shows the dialog with an empty message.
                errorMessage = "";

        }

        new AlertDialog.Builder(this)
                .setTitle(R.string.login_title)
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }
}
