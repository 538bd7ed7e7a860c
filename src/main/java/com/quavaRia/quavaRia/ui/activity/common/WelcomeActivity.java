/*
 * Sets the "banner" preference to "1" and runs a pulsing animation; tapping it sets the preference
 * again, opens MasterActivity with a slide and closes this screen.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.content.Intent;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayoutById() {
        return R.layout.activity_profile_created;
    }

    @Override
    protected void initUi() {
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("banner", "1");
        PulsatorLayout pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
        // Four pulses; start() is required or the layout stays still.
        pulsator.setCount(4);
        pulsator.start();
        pulsator.setOnClickListener(view -> {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("banner", "1");
            startActivity(new Intent(getActivity(), MasterActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });
    }
}
