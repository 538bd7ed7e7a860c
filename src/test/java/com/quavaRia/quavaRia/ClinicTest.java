package com.quavaRia.quavaRia;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the clinic tests: the seeded dieter, logged in through LoginActivity, on
 * the main screen's clinic tab ("My clinic", ll_journal_view).
 */
public abstract class ClinicTest extends LoggedInTest {
    protected static final String COACH_ID = "9001";

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Opens the clinic tab of the main screen and returns the fragment it shows. */
    protected Fragment clinicTab(MasterActivity master) {
        master.findViewById(R.id.ll_journal_view).performClick();
        settle();
        return shown(master);
    }

    /** The dieter in phase zero, with no clinic yet. */
    protected void dieterInPhaseZero() {
        JsonObject account = backend.account(DIETER);
        account.addProperty("phase", "0");
        account.add("organizations", new JsonArray());
        backend.putAccount(account);
    }

    /** A meeting of the account with the coach in the dieter's clinic. */
    protected JsonObject meeting(String account, Instant start, int minutes) {
        JsonObject m = new JsonObject();
        m.addProperty("owner", account);
        JsonArray attendees = new JsonArray();
        attendees.add(COACH_ID);
        m.add("attendees", attendees);
        m.addProperty("type", "1on1");
        m.addProperty("organizationShortcode", "ip_101");
        m.addProperty("startTime", UTC.format(start));
        m.addProperty("endTime", UTC.format(start.plus(minutes, ChronoUnit.MINUTES)));
        return backend.put("meetings", m);
    }

    /** Taps the clickable view (or its nearest clickable parent) that shows this text. */
    protected void tapText(Activity activity, String text) {
        clickShown(activity, text);
        settle();
    }

    /** The shown dialog that holds a view with this id. */
    protected static Dialog dialogHolding(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** How many shown views under root are text views with exactly this text. */
    protected static int count(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return 0;
        int n = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += count(((ViewGroup) root).getChildAt(i), text);
        }
        return n;
    }
}
