package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentJournal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 23: the per-meal journal (MealsFragment) where its host, FragmentJournal, shows it. */
public class MealsJournalTest extends FoodTest {

    @Test
    public void theDaysMealsAreListedByTypeAndOneIsTakenOff() {
        // 2 oz of chicken (46 kcal each), 2 cups of broccoli (31 kcal each)
        String breakfast = logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        logged(TODAY, "dinner", false, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentJournal());
        settle();
        assertEquals("92 CAL", text(master, R.id.tv_breakfast_cal));
        assertEquals("62 CAL", text(master, R.id.tv_dinner_cal));
        assertEquals("154 " + master.getString(R.string.calories_only), text(master, R.id.tv_total_calories));

        rowAt(master.findViewById(R.id.recycler_meal_breakfast), 0).findViewById(R.id.iv_delete_meal).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(backend.calls().contains("DELETE /api/1.0/food/consumed/" + breakfast + " -> 200"));
        assertEquals(1, backend.records("meals", DIETER).size());
        assertEquals("0 CAL", text(master, R.id.tv_breakfast_cal));
        assertStillLoggedIn();
    }
}
