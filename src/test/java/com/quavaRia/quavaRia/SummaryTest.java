/*
 * Seeds the fake backend with a measurement, a hydration entry and a mood for the dieter, logs in
 * and reads the home summary's views and the preferences it stores. One test checks losses in US
 * units. Another checks that a gain in metric units is labelled as a gain and that a changed phase
 * is picked up. The last two check that the fat-loss card and the avatar open their screens.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentProgress;
import com.quavaRia.quavaRia.ui.fragments.homefragments.ScreenTypes;

import java.time.LocalDate;

import org.junit.Test;

/** The daily summary shows what the backend holds for the dieter and the day. */
public class SummaryTest extends LoggedInTest {
    /**
     * Both dates are ISO day strings computed once when the class loads, so a run that crosses
     * midnight would compare against the day it started on.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    /** A measurement of the dieter (weight in g, body fat x1000, sites in mm). */
    private void measure(String day, int weightG, int bodyFat, int waistMm) {
        JsonObject m = new JsonObject();
        m.addProperty("account", "5001");
        m.addProperty("weight", weightG);
        m.addProperty("bodyFat", bodyFat);
        m.addProperty("waist", waistMm);
        // The stored timestamp is the given ISO day with a fixed morning time appended in UTC.
        m.addProperty("recordedAt", day + "T08:00:00.000Z");
        backend.put("measurements", m);
    }

    @Test
    public void showsTheDaysSummaryFromTheBackend() {
        // seed: 90.0 kg, 38 % body fat, waist 980 mm on 2024-01-08; 87.5 kg, waist 950 on 2024-02-05
        measure(YESTERDAY, 85000, 35000, 900);
        JsonObject water = new JsonObject();
        water.addProperty("owner", "5001");
        water.addProperty("quantity", 16);
        water.addProperty("unit", "oz");
        water.addProperty("date", TODAY);
        backend.put("hydration", water);
        JsonObject mood = new JsonObject();
        mood.addProperty("client", "5001");
        mood.addProperty("mood", "2");
        mood.addProperty("recordedAt", TODAY);
        // The backend answers the put with the stored record and its id, which is later expected
        // as an int under the MOOD_NOW-id preference.
        String moodId = backend.put("moods", mood).get("id").getAsString();

        MasterActivity master = logIn();

        // total 85.0 - 90.0 kg = -11.0 lbs; over 3 weeks 85.0 - 87.5 kg = -5.5 lbs; goal 9072 g
        assertEquals(master.getString(R.string.total_weight_loss), text(master, R.id.lbl_weight_loss));
        // The total is shown as a whole number ("11") while the three-week figure keeps one
        // decimal ("5.5").
        assertEquals("11", text(master, R.id.tv_lbs));
        assertEquals("lbs", text(master, R.id.unit_tv));
        assertEquals("5.5", text(master, R.id.wkWeightLoss));
        assertEquals("20.0 lbs", text(master, R.id.weightLossGoal));
        // body fat 35 - 38 %, last from the dieter summary's weigh-ins since its first one
        assertEquals(master.getString(R.string.body_fat_loss), text(master, R.id.tvHeadBodyFat));
        // 38 % minus 35 % gives a 3-point loss, shown with one decimal and a percent sign.
        assertEquals("3.0%", text(master, R.id.body_fat_lost_percent));
        assertEquals(master.getString(R.string.total_body_fat_perc_loss), text(master, R.id.body_fat_lost_percent_label));
        assertEquals("2024-01-08T14:00:00.000Z", prefs().getStringFromSharedPreferce("summary_start_date"));
        // The inches request must use only the date part of the stored start timestamp as its
        // startDate.
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/2.0/measurement/body/inches?account=5001&startDate=2024-01-08 ")));
        // waist 900 - 980, hip 1100 - 1120, chest 995 - 1010 = -115 mm = -4.53 in
        assertEquals(master.getString(R.string.total_inches_loss), text(master, R.id.tvHeadInches));
        assertEquals("4.5", text(master, R.id.inches_lost_percent));
        assertEquals("in", text(master, R.id.tvInchesUnit));
        // 16 oz of the 64 oz goal
        assertEquals("16.0", text(master, R.id.tvHydrationValue));
        assertEquals("oz", text(master, R.id.tvHydrationUnit));
        // 16 / 64 x 100 = 25, shown as a whole number with a space before the percent sign, while
        // the amount itself keeps one decimal.
        assertEquals("25 %", text(master, R.id.tvHydrationPer));
        // Mood "2" is expected to be shown as the happy label.
        assertEquals(master.getString(R.string.happy), text(master, R.id.tvMood));
        assertEquals(Integer.parseInt(moodId), (int) prefs().getIntFromSharedPreferce("MOOD_NOW-id"));
        assertEquals("3", text(master, R.id.tvNotifCount));
        assertEquals("1", text(master, R.id.tv_phase));
        assertEquals("us", prefs().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE"));
    }

    @Test
    public void aGainIsLabelledAsGainInTheDietersUnits() {
        // The account is switched to metric and phase 2 before login, so the summary and the
        // stored preferences have to follow the account rather than a default.
        JsonObject account = backend.account(DIETER);
        account.addProperty("measurement_preference", "metric");
        account.addProperty("phase", "2");
        backend.putAccount(account);
        // 93000 g against the seeded 90.0 kg is a 3 kg gain, and 39 % against 38 % is a 1-point
        // body fat gain, so both labels switch to their gain wording.
        measure(YESTERDAY, 93000, 39000, 1000);

        MasterActivity master = logIn();

        assertEquals(master.getString(R.string.total_weight_gain), text(master, R.id.lbl_weight_loss));
        assertEquals("3", text(master, R.id.tv_lbs));
        assertEquals("kg", text(master, R.id.unit_tv));
        assertEquals(master.getString(R.string.body_fat_gain), text(master, R.id.tvHeadBodyFat));
        assertEquals("1.0%", text(master, R.id.body_fat_lost_percent));
        assertEquals("cm", text(master, R.id.tvInchesUnit));
        assertEquals("metric", prefs().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE"));
        assertEquals("2", prefs().getStringFromSharedPreferce("userPhase"));
        assertEquals("2", text(master, R.id.tv_phase));
    }

    @Test
    public void aCardOpensItsProgressChart() {
        MasterActivity master = logIn();
        // The card click replaces the shown fragment with a progress chart whose screen-type
        // argument selects the body fat chart.
        master.findViewById(R.id.cvFatLoss).performClick();
        Fragment progress = shown(master);
        assertTrue(progress instanceof FragmentProgress);
        assertEquals(ScreenTypes.BODY_FAT, progress.getArguments().getSerializable("extra_screen_type"));
    }

    @Test
    public void avatarOpensTheProfile() {
        MasterActivity master = logIn();
        master.findViewById(R.id.profilePicIcon).performClick();
        Activity profile = follow(master);
        assertTrue(profile instanceof UserProfileActivity);
        // The profile loads the account asynchronously, so the test settles before it looks for
        // the account request in the backend's call log.
        settle();
        assertTrue(backend.calls().contains("GET /api/2.0/account/5001 -> 200"));
        assertStillLoggedIn();
    }
}
