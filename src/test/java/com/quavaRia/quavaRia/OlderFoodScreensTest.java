/*
 * Drives two food-picking screens through a logged-in session and checks what each one sends to
 * the backend and hands back. Each test logs in, starts the screen directly with Robolectric and
 * lets its first food list load. It then taps a row to open that food's serving dialog and tries
 * to add the food, first before picking a unit and then after. The add-food screen posts a
 * breakfast meal and returns RESULT_OK, while the ingredient screen posts nothing and returns the
 * choice as intent extras. All three tests use the static unit helper to pick a row in the serving
 * dialog's unit list.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivityOldTwo;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older food screens that nothing in the app starts, started as the system starts an
 * activity once the dieter is logged in: AddBreakfastActivityOldTwo with its AddFoodFragment pages,
 * and SelectIngredientsActivity with its program and generic ingredient tabs.
 */
public class OlderFoodScreensTest extends FoodTest {

    /** Taps the unit at this position in a serving dialog's list of units. */
    static void unit(Dialog serving, int position) {
        // Position 0 is the first unit row; the click goes to the row's radio button, so the
        // dialog's chosen unit changes as it would from a tap on it.
        rowAt(serving.findViewById(R.id.recycler_meal_measurment), position).findViewById(R.id.rb_measurement_unit).performClick();
    }

    @Test
    public void theOlderAddFoodScreenLogsAFoodOnceAUnitIsChosen() {
        logIn();
        Intent intent = new Intent(main.get(), AddBreakfastActivityOldTwo.class)
                .putExtra("title", main.get().getString(R.string.add_breakfast)).putExtra("date", TODAY);
        AddBreakfastActivityOldTwo screen = Robolectric.buildActivity(AddBreakfastActivityOldTwo.class, intent).setup().get();
        settle();
        // The empty query and empty types show that the first load lists foods without a search
        // term; 5001 is the account id the other tests also see in account URLs.
        assertTrue(backend.calls().contains("GET /api/2.0/food?query=&types%5B0%5D=&types%5B1%5D=&account=5001 -> 200"));

        row(decor(screen), "Broccoli").findViewById(R.id.ll_root).performClick();
        settle();
        Dialog serving = dialogWith("Broccoli");
        // Adding before any unit is picked must show the unit prompt and write no meal, which the
        // next two asserts check.
        serving.findViewById(R.id.tv_add_type_pizza).performClick();
        assertShows(screen, screen.getString(R.string.please_enter_measurement_unit));
        assertTrue(backend.records("meals", DIETER).isEmpty());

        // Picking the first unit then lets the same add button post the meal.
        unit(serving, 0);
        serving.findViewById(R.id.tv_add_type_pizza).performClick();
        settle();
        assertTrue(backend.calls().contains("POST /api/1.0/food/meal -> 200"));
        JsonObject meal = backend.records("meals", DIETER).get(0);
        assertEquals("breakfast", meal.get("type").getAsString());
        assertEquals(TODAY, meal.get("date").getAsString());
        JsonObject broccoli = meal.getAsJsonArray("ingredients").get(0).getAsJsonObject();
        // 8004 is the id the Broccoli row carries, the same id the ingredient screen hands back in
        // the next test; serving 1.0 is one of the chosen unit.
        assertEquals("8004", broccoli.get("ingredientId").getAsString());
        assertEquals(1.0, broccoli.get("serving").getAsDouble(), 0);
        // The screen reports success to whatever started it and closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aProgramIngredientIsHandedBackWithTheChosenUnit() {
        logIn();
        SelectIngredientsActivity screen = start(SelectIngredientsActivity.class, new Intent());
        settle();
        // The ingredient screen loads from the 3.0 search endpoint with pageSize=all, type ip,
        // category 0 and phase 1, unlike the add-food screen's 2.0 query.
        assertTrue(backend.calls().contains("GET /api/3.0/food/search?query=&pageSize=all&type=ip&category=0&phase=1 -> 200"));

        row(decor(screen), "Broccoli").performClick();
        settle();
        Dialog serving = dialogWith("Broccoli");
        RecyclerView units = serving.findViewById(R.id.recycler_meal_measurment);
        // Broccoli offers two units here; position 1, chosen below, is grams.
        assertEquals(2, units.getAdapter().getItemCount());
        // The quantity row opens a separate picker dialog, and getLatestDialog takes that one
        // rather than the serving dialog.
        serving.findViewById(R.id.rel_select_quantity).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertWheelsTurnable(picker);
        // Choosing 3 on the whole-number wheel and saving writes 3 into the serving dialog's
        // quantity field.
        choose(picker.findViewById(R.id.number_qty_whole), 3);
        picker.findViewById(R.id.button_save_note).performClick();
        assertEquals("3", textOf(serving.getWindow().getDecorView(), R.id.input_layout));
        unit(serving, 1);
        serving.findViewById(R.id.tv_add_type_pizza).performClick();

        // Unlike the add-food screen, nothing is posted here; the choice goes back in the result
        // intent's extras.
        assertTrue(screen.isFinishing());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("8004", picked.getStringExtra("ingredientId"));
        assertEquals("Broccoli", picked.getStringExtra("name"));
        assertEquals("g", picked.getStringExtra("measurement_name"));
        // The factor checked below is for one unit and is not multiplied by the quantity 3 picked
        // above.
        assertEquals(1, picked.getIntExtra("display_unit", -1));
        // a gram of the 91 g cup
        assertEquals(1 / 91.0, picked.getDoubleExtra("servingFactor", 0), 1e-9);
        assertStillLoggedIn();
    }

    @Test
    public void aBrandedFoodFoundOnTheGenericTabNeedsAUnit() {
        logIn();
        SelectIngredientsActivity screen = start(SelectIngredientsActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tab_layout_)).getTabAt(1).select();
        settle();
        EditText search = screen.findViewById(R.id.edit_text_search);
        search.setText("yogurt");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The typed text goes into the query, and both types are sent in one request.
        assertTrue(backend.calls().contains("GET /api/2.0/food?query=yogurt&types%5B0%5D=branded&types%5B1%5D=common&account=5001 -> 200"));
        // No common food matches yogurt, so the common count reads 0 and the branded results have
        // to be opened through their own count.
        assertEquals(screen.getString(R.string.common_foods) + "(0)", text(screen, R.id.commonFoodCounts));

        screen.findViewById(R.id.brandedFoodCounts).performClick();
        settle();
        row(decor(screen), "Plain Greek Yogurt").performClick();
        settle();
        Dialog serving = dialogWith("Plain Greek Yogurt");
        // As on the older add-food screen, adding without a unit only shows the prompt and leaves
        // the screen open.
        serving.findViewById(R.id.tv_add_type_pizza).performClick();
        assertShows(screen, screen.getString(R.string.please_enter_measurement_unit));
        assertFalse(screen.isFinishing());

        unit(serving, 0);
        serving.findViewById(R.id.tv_add_type_pizza).performClick();
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("8201", picked.getStringExtra("ingredientId"));
        // The type extra marks the returned food as branded.
        assertEquals("branded", picked.getStringExtra("type"));
    }
}
