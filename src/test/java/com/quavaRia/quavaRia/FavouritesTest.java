/*
 * Exercises the favourites screen's three tabs against the backend: full meals, favourite foods
 * and recipes. Each test opens a tab through favourites(tab), waits for its rows and taps controls
 * inside rows found by their text. It then checks the records and call log the backend holds.
 * Every tap that reaches the backend is followed by settle() before anything is read.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Favourite full meals, favourite foods and recipes, from the add-food screen's favourites tab. */
public class FavouritesTest extends FoodTest {

    /**
     * Stores a favourite full meal owned by "5001", with ingredients given as [food id, display
     * unit, servings], and returns the record as the backend kept it.
     */
    private JsonObject fullMeal(String name, Object[]... ingredients) {
        JsonObject meal = new JsonObject();
        meal.addProperty("owner", "5001");
        meal.addProperty("name", name);
        meal.addProperty("favorite", true);
        meal.add("ingredients", ingredients(ingredients));
        return backend.put("fullMeals", meal);
    }

    @Test
    public void aFullMealIsChangedThenDeleted() {
        fullMeal("Chicken dinner", new Object[]{"8002", 0, 4});
        ActivityFavouriteAndRecipe fav = favourites(0).get();
        until("the full meals", () -> row(decor(fav), "Chicken dinner") != null);

        // Tapping the cell opens the row, and idle(1) lets its edit controls appear before the
        // edit tap.
        row(decor(fav), "Chicken dinner").findViewById(R.id.rlCell).performClick();
        idle(1);
        row(decor(fav), "Chicken dinner").findViewById(R.id.tvEdit).performClick();
        // Adding an ingredient starts the add-food screen for a result; pickFood picks Broccoli
        // there and hands the result back to this screen.
        row(decor(fav), "Chicken dinner").findViewById(R.id.llAddNew).performClick();
        pickFood(fav, "Broccoli");
        row(decor(fav), "Chicken dinner").findViewById(R.id.tvSave).performClick();
        settle();
        // The edited meal keeps its first ingredient and appends the new one, so there are two
        // entries with Broccoli (8004) at index 1.
        JsonArray saved = backend.records("fullMeals", DIETER).get(0).getAsJsonArray("ingredients");
        assertEquals(2, saved.size());
        assertEquals("8004", saved.get(1).getAsJsonObject().get("ingredientId").getAsString());

        row(decor(fav), "Chicken dinner").findViewById(R.id.tvRemove).performClick();
        settle();
        assertTrue(backend.records("fullMeals", DIETER).isEmpty());
        assertStillLoggedIn();
    }

    @Test
    public void aFavouriteFoodIsListedAndRemoved() {
        // Seeds two favourites, 8004 (Broccoli) and 8005 (Spinach), so removing one can be checked
        // to leave exactly the other.
        for (String food : new String[]{"8004", "8005"}) {
            JsonObject f = new JsonObject();
            f.addProperty("owner", "5001");
            f.addProperty("foodId", food);
            backend.put("favorites", f);
        }
        ActivityFavouriteAndRecipe fav = favourites(1).get();
        until("the favourite foods", () -> row(decor(fav), "Spinach") != null);
        assertTrue(row(decor(fav), "Broccoli") != null);

        // On the items tab the heart toggle removes the favourite: the backend keeps only 8004 and
        // the Spinach row leaves the list.
        row(decor(fav), "Spinach").findViewById(R.id.ivFev).performClick();
        settle();
        List<JsonObject> left = backend.records("favorites", DIETER);
        assertEquals(1, left.size());
        assertEquals("8004", left.get(0).get("foodId").getAsString());
        assertTrue(row(decor(fav), "Spinach") == null);
    }

    @Test
    public void recipesAreListedSharedAndDeleted() {
        ActivityFavouriteAndRecipe fav = favourites(2).get();
        until("the recipes", () -> row(decor(fav), "Garlic Cauliflower Mash") != null);
        View omelette = row(decor(fav), "Broccoli Omelette");
        assertEquals("2 servings", textOf(omelette, R.id.tvServing));

        omelette.findViewById(R.id.iv_share_meal).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent. Its
        // text gives the recipe name, then each ingredient as quantity with one decimal, unit and
        // name.
        Intent chooser = shadowOf(fav).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Broccoli Omelette\nIngredients:\n2.0 packet Egg Omelette Mix\n1.0 cup Broccoli"));

        settle();
        // Deleting asks for confirmation first; the positive button sends the DELETE for recipe
        // 8501, after which the omelette row is gone and the other recipe stays.
        row(decor(fav), "Broccoli Omelette").findViewById(R.id.iv_delete_meal).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(backend.calls().contains("DELETE /api/2.0/food/recipe/8501 -> 200"));
        assertTrue(row(decor(fav), "Broccoli Omelette") == null);
        assertTrue(row(decor(fav), "Garlic Cauliflower Mash") != null);
    }

    @Test
    public void aRecipeIsRescaledAndLoggedToTheMeal() {
        ActivityFavouriteAndRecipe fav = favourites(2).get();
        until("the recipes", () -> row(decor(fav), "Broccoli Omelette") != null);
        row(decor(fav), "Broccoli Omelette").findViewById(R.id.ivAdd).performClick();
        // two servings: 2 packets of omelette mix (90 kcal each) and a cup of broccoli (31 kcal)
        Dialog serving = dialogWith("211.0");
        ((EditText) serving.findViewById(R.id.tv1)).setText("1");
        // Setting servings to 1 and tapping Done fetches the recipe rescaled, as the servings=1.0
        // query shows, so the next dialog shows half the calories: 211.0 / 2 = 105.5.
        serving.findViewById(R.id.tvDone).performClick();
        settle();
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/3.0/food/recipe/8501?servings=1.0")));
        Dialog one = dialogWith("105.5");
        one.findViewById(R.id.tvDone).performClick();
        settle();

        // Each ingredient is halved with the recipe: 2 packets become 1.0 and 1 cup becomes 0.5.
        // The meal is logged as breakfast, the meal the favourites screen was opened from.
        JsonArray logged = backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients");
        assertEquals("breakfast", backend.records("meals", DIETER).get(0).get("type").getAsString());
        assertEquals(1.0, logged.get(0).getAsJsonObject().get("serving").getAsDouble(), 0);
        assertEquals(0.5, logged.get(1).getAsJsonObject().get("serving").getAsDouble(), 0);
        assertStillLoggedIn();
    }
}
