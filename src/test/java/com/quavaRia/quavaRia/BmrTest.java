/*
 * Tests the BMR calculator screen. calculator() logs in and stores the dieter's weight before
 * starting it. Each test then works the activity level dialog and checks one of two outcomes: the
 * backend BMR request and the result dialog, or the refusal with no request made.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.quavaRia.quavaRia.ui.activity.BMRCalculatorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The BMR calculator, as its host starts it for the logged-in dieter. */
public class BmrTest extends LoggedInTest {

    private BMRCalculatorActivity calculator() {
        logIn();
        // the dieter's last weight in grams, as the host stores it
        prefs().setStringInSharedPreference("user_weight_in_gms", "87500");
        return start(BMRCalculatorActivity.class, new Intent());
    }

    @Test
    public void theBmrOfTheDieterIsShown() {
        BMRCalculatorActivity bmr = calculator();
        Dialog level = ShadowDialog.getLatestDialog();
        TextView input = level.findViewById(R.id.input_layout);
        input.performClick();
        idle(1);
        // The level list popup is private to the screen, so it is read by reflection.
        ListPopupWindow popup = findPopup(bmr);
        // The third item is Moderate exercise, which is sent as quantity=4.
        popup.performItemClick(2);
        assertEquals("Moderate exercise", input.getText().toString());
        level.findViewById(R.id.button_calculate).performClick();
        // Lets the dialog's delay pass and the backend call answer before the request is checked.
        idle(3);
        settle();

        // 87.5 kg, 170 cm, female, born 1985-04-12: 10 x 87.5 + 6.25 x 170 - 5 x age - 161
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/2.0/measurement/body/bmr?weight=87500&height=170&age=") && c.endsWith("&quantity=4&female=true -> 200")));
        Dialog results = ShadowDialog.getLatestDialog();
        assertTrue(results.isShowing());
        assertEquals(bmr.getString(R.string.bmr), ((TextView) results.findViewById(R.id.bmr_label)).getText().toString());
        // At age 40 the formula above gives 875 + 1062.5 - 200 - 161 = 1576.5, so the value shows
        // four digits.
        assertTrue(((TextView) results.findViewById(R.id.bmr_value)).getText().toString().matches("\\d{4}"));
    }

    @Test
    public void calculateWithoutAnActivityLevelIsRefused() {
        BMRCalculatorActivity bmr = calculator();
        Dialog level = ShadowDialog.getLatestDialog();
        level.findViewById(R.id.button_calculate).performClick();
        assertShows(bmr, bmr.getString(R.string.please_select_your_activity_level));
        // No request is sent without a level.
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/bmr")));
    }

    private static ListPopupWindow findPopup(BMRCalculatorActivity bmr) {
        try {
            // Reads the private listPopupWindow field; if the field is renamed, the test fails
            // with the reflection error as its cause.
            java.lang.reflect.Field f = BMRCalculatorActivity.class.getDeclaredField("listPopupWindow");
            f.setAccessible(true);
            return (ListPopupWindow) f.get(bmr);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
