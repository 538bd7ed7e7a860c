/*
 * Exercises meals already logged for today, reached from the journal on the main screen after
 * logIn(). Each test seeds meals with logged(..) and then drives either the meal's view screen or
 * a journal row's save button. It waits for the backend's answers with settle() or until(..). It
 * then checks the backend's stored records and call log, along with what the screens show. Journal
 * rows are addressed by position: breakfast is 0, lunch is 1 and dinner is 2.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;
import com.quavaRia.quavaRia.ui.activity.addFood.JunralViewEditActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A logged meal viewed, edited, deleted or saved as a favourite; the day submitted. */
public class LoggedMealTest extends FoodTest {

    /**
     * Taps the journal row at position meal, takes over the view screen the main screen starts,
     * and waits until a row naming the food has loaded. The controller is returned so callers can
     * finish the screen and go back with backToMain.
     */
    private ActivityController<JunralViewEditActivity> view(MasterActivity master, int meal, String food) {
        rowAt(journal(master), meal).findViewById(R.id.cvRow).performClick();
        ActivityController<JunralViewEditActivity> c = open(master, JunralViewEditActivity.class);
        until("the logged meal", () -> row(decor(c.get()), food) != null);
        return c;
    }

    /** The view with this id that is no part of a list. */
    private static View outsideLists(View root, int id) {
        // Searches depth-first and checks the root before its children, so a view carrying the id
        // is found even if it is itself a RecyclerView.
        if (root.getId() == id) return root;
        // RecyclerView subtrees are skipped because R.id.tvRemove also sits inside list rows (see
        // the deletion test), where findViewById could return a row's button instead of the
        // screen's own. Returns null when no match lies outside lists.
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the ingredients of the dieter's first stored meal; get(0) throws when the backend
     * holds no meal.
     */
    private JsonArray ingredients() {
        return backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients");
    }

    @Test
    public void aLoggedMealIsChangedInItsViewAndTheJournalShowsIt() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 3}, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        JunralViewEditActivity view = view(master, 0, "Broccoli").get();

        // Marks Broccoli for removal in its row, then taps the screen-level remove to save the
        // meal. The 200 POST and the single remaining ingredient, 8002, show that Broccoli was the
        // one dropped.
        row(decor(view), "Broccoli").findViewById(R.id.llDelete).performClick();
        outsideLists(decor(view), R.id.tvRemove).performClick();
        settle();
        assertTrue(backend.calls().contains("POST /api/3.0/food/meal -> 200"));
        assertEquals(1, ingredients().size());
        assertEquals("8002", ingredients().get(0).getAsJsonObject().get("ingredientId").getAsString());

        // the saved meal's popup leads back to the main screen, which opens on the journal
        Intent next = nextScreen(view);
        assertEquals(MasterActivity.class.getName(), next.getComponent().getClassName());
        // Destroys the base class's main screen before building a new one from the intent the
        // popup started, so only one main screen is live.
        main.pause().stop().destroy();
        main = Robolectric.buildActivity(MasterActivity.class, next).setup();
        settle();
        assertTrue(shown(main.get()) instanceof AddJunaralFr);
        main.get().findViewById(R.id.txtShowDailyProgress).performClick();
        settle();
        DialogFragment progress = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("DailyProgressDialogFragment");
        // With Broccoli gone, the Vegetables row of the daily progress dialog must read 0.0.
        assertEquals("0.0", textOf(row(progress.getView(), "Vegetables"), R.id.tvCount1));
        assertStillLoggedIn();
    }

    @Test
    public void aLoggedMealIsDeletedFromItsView() {
        logged(TODAY, "lunch", false, new Object[]{"8004", 0, 1});
        MasterActivity master = logIn();
        ActivityController<JunralViewEditActivity> c = view(master, 1, "Broccoli");
        JunralViewEditActivity view = c.get();

        // Here tvRemove comes from the first row of rvSubItem; the empty meal records that follow
        // show the whole meal is deleted.
        rowAt(view.findViewById(R.id.rvSubItem), 0).findViewById(R.id.tvRemove).performClick();
        settle();
        assertTrue(backend.records("meals", DIETER).isEmpty());
        assertShows(view, view.getString(R.string.your_meal_was_deleted));

        // Back finishes the view screen; after backToMain, the lunch row at position 1 must no
        // longer count as logged.
        view.onBackPressed();
        assertTrue(view.isFinishing());
        backToMain(c);
        RecyclerView rows = journal(master);
        assertFalse(logged(rows, 1));
    }

    @Test
    public void aLoggedMealIsSavedAsAFavouriteUnderAName() {
        logged(TODAY, "dinner", false, new Object[]{"8002", 0, 4}, new Object[]{"8006", 0, 1});
        MasterActivity master = logIn();
        JunralViewEditActivity view = view(master, 2, "Cauliflower").get();

        // Saving as a favourite asks for a name in a dialog. The stored full meal keeps that name
        // and both ingredients, and the favourites screen opens next.
        view.findViewById(R.id.tvSaveFev).performClick();
        Dialog name = dialogWith(view.getString(R.string.your_meal_name));
        ((EditText) name.findViewById(R.id.etMealName)).setText("Chicken dinner");
        name.findViewById(R.id.yes).performClick();
        settle();

        List<JsonObject> saved = backend.records("fullMeals", DIETER);
        assertEquals(1, saved.size());
        assertEquals("Chicken dinner", saved.get(0).get("name").getAsString());
        assertEquals(2, saved.get(0).getAsJsonArray("ingredients").size());
        assertEquals(ActivityFavouriteAndRecipe.class.getName(), nextScreen(view).getComponent().getClassName());
    }

    /** Submits breakfast from its journal row; below the day's requirements, the user confirms. */
    private Dialog submitBreakfast(MasterActivity master) {
        // A breakfast below the day's requirements asks for confirmation. The dialog is matched by
        // the exact text "SUBMISSION \nINCOMPLETE", space before the line break included.
        rowAt(journal(master), 0).findViewById(R.id.tvSave).performClick();
        settle();
        Dialog confirm = dialogWith("SUBMISSION \nINCOMPLETE");
        confirm.findViewById(R.id.yes).performClick();
        settle();
        assertTrue(backend.records("meals", DIETER).get(0).get("submitted").getAsBoolean());
        // After the confirmation, callers treat the latest dialog as the prompt for the full
        // meal's name.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onADayThatMeetsItsRequirementsEachSaveSubmitsItsOwnMeal() {
        String breakfast = logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 3}, new Object[]{"8004", 0, 2});
        String lunch = logged(TODAY, "lunch", false, new Object[]{"8002", 0, 3}, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        rowAt(journal(master), 0).findViewById(R.id.tvSave).performClick();
        settle();
        rowAt(journal(master), 1).findViewById(R.id.tvSave).performClick();
        settle();
        // Exactly two consumed POSTs are expected, in tap order and each carrying the id
        // logged(..) returned for its own meal, so neither save submits the other meal.
        List<String> submits = backend.calls().stream().filter(c -> c.startsWith("POST /api/3.0/food/consumed/")).collect(Collectors.toList());
        assertEquals(2, submits.size());
        assertTrue(submits.get(0), submits.get(0).startsWith("POST /api/3.0/food/consumed/" + breakfast + "?"));
        assertTrue(submits.get(1), submits.get(1).startsWith("POST /api/3.0/food/consumed/" + lunch + "?"));
        assertTrue(backend.records("meals", DIETER).stream().allMatch(m -> m.get("submitted").getAsBoolean()));
    }

    @Test
    public void aSubmittedMealIsNotSubmittedAgainWhenTheMealsLoadAgain() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 3}, new Object[]{"8004", 0, 2});
        logged(TODAY, "lunch", false, new Object[]{"8002", 0, 3}, new Object[]{"8004", 0, 2});
        MasterActivity master = logIn();
        RecyclerView rows = journal(master);
        rowAt(rows, 0).findViewById(R.id.tvSave).performClick();
        settle();
        // the meal's own screen loads the meals again while the journal waits behind it
        rowAt(rows, 0).findViewById(R.id.cvRow).performClick();
        ActivityController<JunralViewEditActivity> c = open(master, JunralViewEditActivity.class);
        until("the logged meal", () -> row(decor(c.get()), "Broccoli") != null);
        backToMain(c);
        // Only the first save's POST may appear: reloading the meals in the view screen must not
        // submit breakfast a second time.
        assertEquals(1, backend.calls().stream().filter(call -> call.startsWith("POST /api/3.0/food/consumed/")).count());
    }

    @Test
    public void theSubmittedDayIsSavedAsANamedFullMeal() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 1});
        MasterActivity master = logIn();
        // The typed name and breakfast's 8002 ingredient must end up in the single stored full
        // meal.
        Dialog name = submitBreakfast(master);
        ((EditText) name.findViewById(R.id.etMealName)).setText("Light breakfast");
        name.findViewById(R.id.yes).performClick();
        settle();

        List<JsonObject> saved = backend.records("fullMeals", DIETER);
        assertEquals(1, saved.size());
        assertEquals("Light breakfast", saved.get(0).get("name").getAsString());
        assertEquals("8002", saved.get(0).getAsJsonArray("ingredients").get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertShows(master, master.getString(R.string.succes));
        assertStillLoggedIn();
    }

    @Test
    public void aFullMealWithoutANameIsNotSaved() {
        logged(TODAY, "breakfast", false, new Object[]{"8002", 0, 1});
        MasterActivity master = logIn();
        Dialog name = submitBreakfast(master);
        // Confirming with the name field left empty must store no full meal and send no full-meal
        // POST.
        name.findViewById(R.id.yes).performClick();
        settle();
        assertTrue(backend.records("fullMeals", DIETER).isEmpty());
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("POST /api/3.0/food/fullmeal")));
    }
}
