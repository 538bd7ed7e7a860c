/*
 * Tests the recipe screen reached from the favourites screen built with favourites(2). Each test
 * waits for the recipe list to show its seeded "Broccoli Omelette", then opens AddRecipeActivity
 * from the request the list started for a result. It then checks what the backend stores for the
 * dieter. recipeScreen keeps that request so that the first test can hand the recipe screen's
 * result back to the list and see the new row.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.AddRecipeActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Creating or editing a recipe from the favourites screen's recipe list. */
public class RecipeTest extends FoodTest {

    /** The recipe screen the recipe list opened (for a result), and that request. */
    private ShadowActivity.IntentForResult request;

    private ActivityController<AddRecipeActivity> recipeScreen(Activity list) {
        // Must run right after the click that opens the screen; it takes the pending result
        // request and overwrites the one kept from any earlier call.
        request = shadowOf(list).getNextStartedActivityForResult();
        // setup() takes the screen through create, start, resume and visible; settle then lets its
        // loading finish before the test types.
        ActivityController<AddRecipeActivity> c = Robolectric.buildActivity(AddRecipeActivity.class, request.intent).setup();
        settle();
        return c;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aRecipeIsCreatedFromPickedIngredientsAndListed() {
        ActivityFavouriteAndRecipe fav = favourites(2).get();
        // The list loads asynchronously, so the test waits for a recipe the backend already holds.
        until("the recipes", () -> row(decor(fav), "Broccoli Omelette") != null);
        fav.findViewById(R.id.btAddRecipe).performClick();
        AddRecipeActivity recipe = recipeScreen(fav).get();
        type(recipe, R.id.et_recipe_name, "Spinach Salad");
        type(recipe, R.id.et_recipe_serve, "2");
        recipe.findViewById(R.id.tv_add_button).performClick();
        // The picked Spinach is expected to be stored as ingredient 8005.
        pickFood(recipe, "Spinach");
        assertTrue(shows(recipe, "Spinach"));

        recipe.findViewById(R.id.button_create_recipe).performClick();
        settle();
        List<JsonObject> mine = backend.records("recipes", DIETER);
        JsonObject salad = mine.stream().filter(r -> r.get("name").getAsString().equals("Spinach Salad")).findFirst().get();
        assertEquals(2, salad.get("serving").getAsInt());
        assertEquals("8005", salad.getAsJsonArray("ingredients").get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertTrue(recipe.isFinishing());

        // The list receives the recipe screen's result code with no data, which is enough for it
        // to reload and show the new recipe.
        shadowOf(fav).receiveResult(request.intent, shadowOf(recipe).getResultCode(), null);
        settle();
        assertTrue(row(decor(fav), "Spinach Salad") != null);
    }

    @Test
    public void aRecipeWithoutANameOrIngredientsOrWithATakenNameIsRefused() {
        ActivityFavouriteAndRecipe fav = favourites(2).get();
        until("the recipes", () -> row(decor(fav), "Broccoli Omelette") != null);
        fav.findViewById(R.id.btAddRecipe).performClick();
        AddRecipeActivity recipe = recipeScreen(fav).get();

        recipe.findViewById(R.id.button_create_recipe).performClick();
        // The checks stop at the first failure: missing name, then missing ingredients, then a
        // name already taken.
        assertShows(recipe, recipe.getString(R.string.please_enter_recipe));
        type(recipe, R.id.et_recipe_name, "Green Plate");
        recipe.findViewById(R.id.button_create_recipe).performClick();
        assertShows(recipe, recipe.getString(R.string.please_add_ingrdient));
        // Differs from the existing "Broccoli Omelette" only in case and a trailing space, yet it
        // is refused, so the check ignores both.
        type(recipe, R.id.et_recipe_name, "broccoli omelette ");
        recipe.findViewById(R.id.button_create_recipe).performClick();
        assertShows(recipe, recipe.getString(R.string.you_have_already_created_this_recipe));

        // None of the three refused attempts sent a POST to the recipe endpoint.
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("POST /api/3.0/food/recipe")));
        assertFalse(recipe.isFinishing());
    }

    @Test
    public void aRecipeIsEdited() {
        ActivityFavouriteAndRecipe fav = favourites(2).get();
        until("the recipes", () -> row(decor(fav), "Broccoli Omelette") != null);
        row(decor(fav), "Broccoli Omelette").findViewById(R.id.iv_edit_meal).performClick();
        AddRecipeActivity recipe = recipeScreen(fav).get();
        until("the recipe's ingredients", () -> row(decor(recipe), "Broccoli") != null);
        assertEquals("Broccoli Omelette", ((EditText) recipe.findViewById(R.id.et_recipe_name)).getText().toString());
        // The servings label is expected to show when a recipe is edited.
        assertTrue(shows(recipe, recipe.getString(R.string.recipe_servings)));

        // Removing Broccoli leaves one ingredient, id 8003; the deletion and the rename are saved
        // in one request.
        row(decor(recipe), "Broccoli").findViewById(R.id.iv_delete_ingredient).performClick();
        type(recipe, R.id.et_recipe_name, "Plain Omelette");
        recipe.findViewById(R.id.button_create_recipe).performClick();
        settle();
        // Assumes the edited recipe is the dieter's first stored record.
        JsonObject edited = backend.records("recipes", DIETER).get(0);
        assertEquals("Plain Omelette", edited.get("name").getAsString());
        JsonArray left = edited.getAsJsonArray("ingredients");
        assertEquals(1, left.size());
        assertEquals("8003", left.get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertTrue(recipe.isFinishing());
    }
}
