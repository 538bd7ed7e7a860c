/*
 * Checks the Journal tab and the add-food screen against the backend. Meals are seeded with
 * logged(day, type, submitted, ingredients), and the journal's rows show which meals hold food.
 * The daily-progress dialog counts servings per group, and the week strip switches days. The
 * add-food tests open breakfast's screen, pick or search a food and set a serving in the quantity
 * picker. They then check the meal record the backend stores, including the display unit and the
 * serving in that unit.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The day's journal on the Journal tab, and adding a food to one of its meals. */
public class FoodJournalTest extends FoodTest {
    /**
     * Computed once when the class loads, from the device clock, as TODAY is in the base class.
     */
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);


    /** Taps a day of the journal's week strip (the week before when it is not on screen). */
    private void pick(MasterActivity master, LocalDate day) {
        // The week strip's cells are tagged with a CalendarDay built from a zero-based month, so a
        // day in March is looked up with month 2.
        CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        View cell = master.findViewById(R.id.calendarView).findViewWithTag(wanted);
        // When the day is not in the shown week, month_back is tapped once and the lookup repeats;
        // only one step back is taken.
        if (cell == null) {
            master.findViewById(R.id.month_back).performClick();
            cell = master.findViewById(R.id.calendarView).findViewWithTag(wanted);
        }
        cell.performClick();
        settle();
    }

    @Test
    public void theChosenDayShowsItsMealsAndProgress() {
        // two oz of chicken (two protein servings of three) today, two cups of broccoli yesterday
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 2});
        // Today's breakfast holds chicken (8002), not submitted, and yesterday's lunch holds
        // broccoli (8004), submitted, so each day marks a different row.
        logged(YESTERDAY.toString(), "lunch", true, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        RecyclerView rows = journal(master);
        // Row 0 is breakfast and row 1 lunch; on today, only breakfast shows as logged.
        assertTrue(logged(rows, 0));
        assertFalse(logged(rows, 1));

        master.findViewById(R.id.txtShowDailyProgress).performClick();
        settle();
        DialogFragment progress = (DialogFragment) master.getSupportFragmentManager().findFragmentByTag("DailyProgressDialogFragment");
        View proteins = row(progress.getView(), "Proteins");
        // Proteins read 2.0 against a goal of 3 from today's two ounces of chicken. Vegetables
        // stay at 0.0 because the broccoli was logged yesterday.
        assertEquals("2.0", textOf(proteins, R.id.tvCount1));
        assertEquals("3", textOf(proteins, R.id.tvCount2));
        assertEquals("0.0", textOf(row(progress.getView(), "Vegetables"), R.id.tvCount1));
        progress.dismiss();

        // Choosing yesterday requests progress from that day and swaps the marks: lunch is logged
        // and breakfast is not.
        pick(master, YESTERDAY);
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/3.0/goal/progress?startDate=" + YESTERDAY)));
        assertFalse(logged(rows, 0));
        assertTrue(logged(rows, 1));
        assertStillLoggedIn();
    }

    @Test
    public void aFoodPickedFromTheCatalogueIsLoggedAndTheJournalShowsIt() {
        MasterActivity master = logIn();
        ActivityController<AddBreakfastActivity> add = addBreakfast(master);
        AddBreakfastActivity screen = add.get();
        // Opening breakfast's add-food screen requests the catalogue of phase 1 foods.
        assertTrue(backend.calls().contains("GET /api/3.0/food/categories?phase=1 -> 200"));

        row(decor(screen), "Broccoli").findViewById(R.id.iv_add).performClick();
        Dialog serving = dialogWith("Broccoli");
        // Done on the serving dialog logs the default single serving of broccoli as a new
        // breakfast record dated today.
        serving.findViewById(R.id.tvDone).performClick();
        settle();

        List<JsonObject> meals = backend.records("meals", DIETER);
        assertEquals(1, meals.size());
        assertEquals("breakfast", meals.get(0).get("type").getAsString());
        assertEquals(TODAY, meals.get(0).get("date").getAsString());
        JsonObject broccoli = meals.get(0).getAsJsonArray("ingredients").get(0).getAsJsonObject();
        assertEquals("8004", broccoli.get("ingredientId").getAsString());
        assertEquals(1.0, broccoli.get("serving").getAsDouble(), 0);
        // After logging, the screen shows its edit control. Once it closes and the main screen
        // resumes, the journal's breakfast row is marked.
        assertTrue(visible(screen.findViewById(R.id.tvEdit)));

        screen.finish();
        backToMain(add);
        assertTrue(logged(master.findViewById(R.id.rvItems), 0));
        assertStillLoggedIn();
    }

    @Test
    public void aSearchWithoutHitsShowsTheEmptyList() {
        MasterActivity master = logIn();
        AddBreakfastActivity screen = addBreakfast(master).get();
        EditText search = screen.findViewById(R.id.edit_text_search);
        // The IME search action sends the query. With no hits, the blank view shows and the result
        // list is hidden.
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/3.0/food/search?query=zzz")));
        assertTrue(visible(screen.findViewById(R.id.llBlank)));
        assertFalse(visible(screen.findViewById(R.id.recyclerIpFood)));
    }

    @Test
    public void aServingOfAnotherUnitIsScaledAndLogged() {
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        row(decor(screen), "Chicken Breast").findViewById(R.id.iv_add).performClick();
        Dialog serving = dialogWith("Chicken Breast");
        // One ounce of chicken shows 46 kcal before the serving changes.
        assertEquals("46", textOf(serving.getWindow().getDecorView(), R.id.tvCal));

        serving.findViewById(R.id.llRow).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The whole-number wheel goes to 150 and the unit wheel to index 1. choose() also fires
        // the change listener, which setValue alone does not.
        choose(picker.findViewById(R.id.number_qty_whole), 150);
        choose(picker.findViewById(R.id.numberUnit), 1);
        picker.findViewById(R.id.button_save_note).performClick();
        settle();
        // 150 g of chicken is 150/28 oz: 46 kcal an ounce
        Dialog scaled = dialogWith("246.4");
        scaled.findViewById(R.id.tvDone).performClick();
        settle();
        // The serving is stored in the chosen unit, displayUnit 1 with serving 150.0, not as its
        // ounce equivalent.
        JsonObject logged = backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients").get(0).getAsJsonObject();
        assertEquals("8002", logged.get("ingredientId").getAsString());
        assertEquals(1, logged.get("displayUnit").getAsInt());
        assertEquals(150.0, logged.get("serving").getAsDouble(), 0);
    }

    @Test
    public void aSecondPickLogsTheUnitThePickerShows() {
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        row(decor(screen), "Chicken Breast").findViewById(R.id.iv_add).performClick();
        // The first pick sets 150 of unit 1, as in the test above, so the serving dialog then
        // shows 246.4.
        dialogWith("Chicken Breast").findViewById(R.id.llRow).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        choose(picker.findViewById(R.id.number_qty_whole), 150);
        choose(picker.findViewById(R.id.numberUnit), 1);
        picker.findViewById(R.id.button_save_note).performClick();
        settle();

        // the picker opens again on its first unit, ounces, and only the amount is turned
        dialogWith("246.4").findViewById(R.id.llRow).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Only the amount wheel turns, to 2. The logged ingredient has unit 0 with serving 2.0,
        // the unit the reopened picker showed rather than the one picked before.
        choose(again.findViewById(R.id.number_qty_whole), 2);
        again.findViewById(R.id.button_save_note).performClick();
        settle();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvDone).performClick();
        settle();
        JsonObject logged = backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients").get(0).getAsJsonObject();
        assertEquals(0, logged.get("displayUnit").getAsInt());
        assertEquals(2.0, logged.get("serving").getAsDouble(), 0);
    }

    @Test
    public void aFoodIsMarkedAndAnotherUnmarkedAsFavourite() {
        // Spinach is seeded as a favourite so its toggle starts checked.
        JsonObject spinach = new JsonObject();
        spinach.addProperty("owner", "5001");
        spinach.addProperty("foodId", "8005");
        spinach.addProperty("foodName", "Spinach");
        backend.put("favorites", spinach);
        AddBreakfastActivity screen = addBreakfast(logIn()).get();

        // Tapping Broccoli's heart adds it and tapping Spinach's removes it. The backend then
        // keeps only 8004, and Spinach's toggle is unchecked.
        row(decor(screen), "Broccoli").findViewById(R.id.ivFev).performClick();
        settle();
        ToggleButton spinachFavourite = row(decor(screen), "Spinach").findViewById(R.id.ivFev);
        assertTrue(spinachFavourite.isChecked());
        spinachFavourite.performClick();
        settle();

        List<JsonObject> favourites = backend.records("favorites", DIETER);
        assertEquals(1, favourites.size());
        assertEquals("8004", favourites.get(0).get("foodId").getAsString());
        assertFalse(spinachFavourite.isChecked());
        assertStillLoggedIn();
    }

    @Test
    public void otherFoodsAreFoundByNameAndLogged() {
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        // tab1 switches to other foods, whose search adds pageSize=all and type=nutritionx to the
        // query.
        screen.findViewById(R.id.tab1).performClick();
        settle();
        EditText search = screen.findViewById(R.id.edit_text_search);
        search.setText("yogurt");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/3.0/food/search?query=yogurt&pageSize=all&type=nutritionx")));
        View other = screen.findViewById(R.id.flContainer);
        // Results are split into common and branded foods, each label carrying its count. The
        // common label starts in the selected colour even with zero hits.
        assertEquals(screen.getString(R.string.common_foods) + "(0)", textOf(other, R.id.tv1));
        assertEquals(screen.getString(R.string.branded) + "(1)", textOf(other, R.id.tv2));
        assertEquals(screen.getColor(R.color.selected_tab), ((TextView) other.findViewById(R.id.tv1)).getCurrentTextColor());

        // Tapping branded gives its label the selected colour. The yogurt row is then added and
        // logged under id 8201.
        other.findViewById(R.id.tv2).performClick();
        assertEquals(screen.getColor(R.color.selected_tab), ((TextView) other.findViewById(R.id.tv2)).getCurrentTextColor());
        row(decor(screen), "Plain Greek Yogurt").findViewById(R.id.iv_add).performClick();
        dialogWith("Plain Greek Yogurt").findViewById(R.id.tvDone).performClick();
        settle();
        assertEquals("8201", backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients")
                .get(0).getAsJsonObject().get("ingredientId").getAsString());
    }
}
