/*
 * Lets the user pick English or French. Tapping a label marks it selected and recolours both
 * labels. The next button stores the chosen locale through LocaleManager, then routes on the saved
 * "session" flag: to login when it is false or missing, otherwise to MasterActivity after storing
 * the FCM token. The two boolean flags are the only selection state and are always set as a pair,
 * so at most one is true. Back presses are swallowed, so the next button is the only way out.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.basestructure.utils.Utility;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.LocaleManager;

public class SelectLanguageActivity extends BaseActivity {

    /**
     * Both false means nothing is chosen yet; each label's click handler sets its own flag true
     * and the other false.
     */
    private boolean isEngSelected,isFrenchSelected;
    private TextView tvEnglish, tvFrench;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_select_language;
    }

    @Override
    protected void initUi() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        tvEnglish = findViewById(R.id.tv_english);
        tvFrench = findViewById(R.id.tv_french);
        tvEnglish.setOnClickListener(this);
        tvFrench.setOnClickListener(this);
        findViewById(R.id.fab_next_button).setOnClickListener(this);
    }


    /**
     * The selected label turns white and the other black; with no choice both stay black.
     */
    private void checkSelection() {
        if (isEngSelected) {
            tvEnglish.setTextColor(Color.parseColor("#FFFFFF"));
            tvFrench.setTextColor(Color.parseColor("#000000"));
        } else if (isFrenchSelected) {
            tvEnglish.setTextColor(Color.parseColor("#000000"));
            tvFrench.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvEnglish.setTextColor(Color.parseColor("#000000"));
            tvFrench.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fab_next_button:
                // Pressing next with neither flag set shows a snackbar and keeps the user on this
                // screen.
                if(isEngSelected){
                    setLanguage("en");
                }else if(isFrenchSelected){
                    setLanguage("fr");
                }else {
                    Utility.showTSnackBar(this,R.string.please_select_language);
                }
                break;
            case R.id.tv_english:
                isEngSelected = true;
                isFrenchSelected = false;
                checkSelection();
                break;
            case R.id.tv_french:
                isEngSelected = false;
                isFrenchSelected = true;
                checkSelection();
                break;
        }
    }

    private void setLanguage(String lang){
        // The locale is stored before the next screen is started.
        LocaleManager.getInstance().setNewLocale(this, lang);
        openNextScreen();
    }

    private void openNextScreen(){
        // A false or missing "session" flag sends the user to login; any other value counts as
        // signed in.
        if (!AppPreferences.Companion.getMIntance().getBooleanFromSharedPreferce("session")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            String fcm_token = FirebaseInstanceId.getInstance().getToken();
            // A null token is stored as an empty string, so the preference never holds null.
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("firebase_token", fcm_token == null ? "" : fcm_token);
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("banner", "1");
            Intent intent = new Intent(this, MasterActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing activity gets the reverse slide; moving to the background keeps the
        // default transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {}
}
