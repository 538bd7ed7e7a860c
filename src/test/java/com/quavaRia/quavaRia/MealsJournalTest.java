/*
 * Checks the meals journal shown inside FragmentJournal: seeded meals are listed by meal type with
 * calorie totals, and the row buttons delete, edit, show nutrients and mark a favourite. Each test
 * seeds meals with logged before logIn, puts a FragmentJournal into master with replaceFragment
 * and settles before reading views. Editing goes through EditMealActivity, which a row starts for
 * result; the test builds it from the same intent. Its save is checked through the PUT, DELETE and
 * POST calls left in the backend log.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentJournal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The per-meal journal (MealsFragment) where its host, FragmentJournal, shows it. */
public class MealsJournalTest extends FoodTest {

    @Test
    public void theDaysMealsAreListedByTypeAndOneIsTakenOff() {
        // 2 oz of chicken (46 kcal each), 2 cups of broccoli (31 kcal each)
        String breakfast = logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        logged(TODAY, "dinner", false, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        // The journal is put in place directly rather than through the bottom bar, then settled so
        // its meal lists load.
        master.replaceFragment(new FragmentJournal());
        settle();
        // 2 × 46 = 92 for breakfast and 2 × 31 = 62 for dinner; the total adds them to 154.
        assertEquals("92 CAL", text(master, R.id.tv_breakfast_cal));
        assertEquals("62 CAL", text(master, R.id.tv_dinner_cal));
        assertEquals("154 " + master.getString(R.string.calories_only), text(master, R.id.tv_total_calories));

        // Deleting asks first, and only the alert's positive button sends the DELETE for that
        // consumed entry.
        rowAt(master.findViewById(R.id.recycler_meal_breakfast), 0).findViewById(R.id.iv_delete_meal).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(backend.calls().contains("DELETE /api/1.0/food/consumed/" + breakfast + " -> 200"));
        // Only the dinner record is left, and the breakfast total falls to 0.
        assertEquals(1, backend.records("meals", DIETER).size());
        assertEquals("0 CAL", text(master, R.id.tv_breakfast_cal));
        assertStillLoggedIn();
    }

    @Test
    public void aLoggedMealIsSavedAgainFromTheMealEditor() {
        String breakfast = logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentJournal());
        settle();
        rowAt(master.findViewById(R.id.recycler_meal_breakfast), 0).findViewById(R.id.iv_edit_meal).performClick();
        settle();
        ShadowActivity.IntentForResult edit = shadowOf(master).getNextStartedActivityForResult();
        assertEquals(EditMealActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The started intent is turned into a live EditMealActivity so the editor can be driven;
        // setup brings it to the resumed state.
        EditMealActivity editor = Robolectric.buildActivity(EditMealActivity.class, edit.intent).setup().get();
        settle();
        // A height above zero shows the food row was laid out, not just bound.
        assertTrue(shown(editor, "Chicken Breast").getHeight() > 0);

        // the amount and Save are tapped where the screen shows them
        touch(editor.findViewById(R.id.rel_select_quantity));
        // The quantity picker is the latest dialog; its wheels have to turn before a value can be
        // chosen.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertWheelsTurnable(picker);
        choose(picker.findViewById(R.id.number_qty_whole), 3);
        picker.findViewById(R.id.button_save_note).performClick();
        // Choosing 3 on the whole-number wheel and saving shows 3.0 in the editor.
        assertEquals("3.0", text(editor, R.id.input_layout));
        touch(editor.findViewById(R.id.tv_save_meal));
        settle();
        // Saving sends a PUT on the meal, deletes the old consumed entry and posts a new one,
        // which leaves one record of type breakfast with serving 3.0.
        assertTrue(backend.calls().contains("PUT /api/1.0/food/meal/" + breakfast + " -> 200"));
        assertTrue(backend.calls().contains("DELETE /api/1.0/food/consumed/" + breakfast + " -> 200"));
        assertTrue(backend.calls().contains("POST /api/1.0/food/consumed -> 200"));
        JsonObject logged = backend.records("meals", DIETER).get(0);
        assertEquals("breakfast", logged.get("type").getAsString());
        assertEquals(3.0, logged.getAsJsonArray("ingredients").get(0).getAsJsonObject().get("serving").getAsDouble(), 0.001);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aLoggedFoodIsShownWithItsNutrients() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentJournal());
        settle();
        rowAt(master.findViewById(R.id.recycler_meal_breakfast), 0).findViewById(R.id.iv_view_meal).performClick();
        settle();
        Dialog calories = ShadowDialog.getLatestDialog();
        assertTrue(calories.isShowing());
        // The dialog title begins with the amount line "2 oz".
        assertTrue(textOf(calories.getWindow().getDecorView(), R.id.tv_dialog_title).startsWith("2 oz\n"));
        // 2 oz of chicken: 8.7 g of protein and 21 mg of sodium an ounce
        assertEquals("17.4 G", textOf(row(calories.getWindow().getDecorView(), "PROTEIN"), R.id.tv_qty_calorie));
        // 21 mg an ounce times 2 is 42 mg, shown in grams as 0.042 G.
        assertEquals("0.042 G", textOf(row(calories.getWindow().getDecorView(), "SODIUM"), R.id.tv_qty_calorie));
        calories.findViewById(R.id.iv_close).performClick();
        assertFalse(calories.isShowing());
    }

    @Test
    public void theSecondTabShowsTheDaysSupplements() {
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentJournal());
        settle();
        ((ViewPager) master.findViewById(R.id.viewPagerMyJournals)).setCurrentItem(1);
        settle();
        // The count is exact: two supplement summary requests have been made by this point, and
        // the bottom bar stays visible on this tab.
        assertEquals(2, backend.calls().stream().filter(c -> c.startsWith("GET /api/1.0/supplement/summary")).count());
        assertEquals(View.VISIBLE, master.findViewById(R.id.relMainBottom).getVisibility());
    }

    @Test
    public void aHeartTappedStaysWhenTheRowIsDrawnAgain() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        MasterActivity master = logIn();
        master.replaceFragment(new FragmentJournal());
        settle();
        RecyclerView breakfast = master.findViewById(R.id.recycler_meal_breakfast);
        rowAt(breakfast, 0).findViewById(R.id.iv_favourite).performClick();
        settle();
        // notifyItemChanged binds the row again, so the heart has to come from kept state, not
        // from the view that was tapped.
        breakfast.getAdapter().notifyItemChanged(0);
        settle();
        // The favourite icon reports its state through the content description, "red" when marked.
        assertEquals("red", rowAt(breakfast, 0).findViewById(R.id.iv_favourite).getContentDescription());
    }
}
