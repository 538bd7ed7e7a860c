/*
 * Checks older food-list fragments by hosting each one inside breakfast's add-food screen and
 * driving it directly. hosting logs in, opens the screen's second tab and swaps the fragment into
 * its container. The test then calls the fragment's refresh method with today, the breakfast label
 * and a search term, waits, and checks the backend request it made. addsAServing taps a food, adds
 * one serving in its first unit and checks the breakfast meal the backend stored, while the recipe
 * tests check logging with ingredients and creation.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.meals.MealsSummaryActivity;
import com.quavaRia.quavaRia.ui.fragments.BrandedFood;
import com.quavaRia.quavaRia.ui.fragments.addRecipe.AddRecipeFr;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragmentTabs;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddRecipeFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.ApprovedFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.ApprovedFoodViewModel;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.CombinedFragment;
import com.quavaRia.quavaRia.utils.FragmentTransactions;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The older food fragments that nothing in the app shows. Each is put where the add-food
 * screen (AddBreakfastActivity, which their code names) puts its own food lists, its second page,
 * through the screen's own FragmentTransactions call, and given the day and meal as its refresh
 * method takes them.
 */
public class OlderFoodFragmentsTest extends FoodTest {

    @Before
    public void freshApprovedFoods() {
        // a new process: the approved foods' view model is a static that outlasts one test
        ApprovedFoodViewModel.viewModel = null;
    }

    /** Breakfast's add-food screen, reached from the journal, showing the fragment on its second page. */
    private AddBreakfastActivity hosting(Fragment fragment) {
        // settle after each step lets the tab switch, and then the swapped-in fragment's own
        // start, finish before the test calls its refresh method.
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        screen.findViewById(R.id.tab1).performClick();
        settle();
        FragmentTransactions.replaceFragmnet(screen, fragment, "PERSONAL", R.id.flContainer, true);
        settle();
        return screen;
    }

    private void favourite(String foodId) {
        // A favourite is a backend record linking the dieter's account id 5001 to a food id; it
        // must exist before the fragment loads.
        JsonObject f = new JsonObject();
        f.addProperty("owner", "5001");
        f.addProperty("foodId", foodId);
        backend.put("favorites", f);
    }

    /** Taps the food, adds it in its first unit, and checks that breakfast holds one serving of it and the screen closed. */
    private void addsAServing(AddBreakfastActivity screen, String food, String foodId) {
        // Only the first meal record is read, so this assumes the test logged no other meal
        // before; unit 0 is the food's first unit.
        row(decor(screen), food).findViewById(R.id.ll_root).performClick();
        settle();
        Dialog serving = dialogWith(food);
        OlderFoodScreensTest.unit(serving, 0);
        serving.findViewById(R.id.tv_add_type_pizza).performClick();
        settle();
        JsonObject meal = backend.records("meals", DIETER).get(0);
        assertEquals("breakfast", meal.get("type").getAsString());
        assertEquals(TODAY, meal.get("date").getAsString());
        JsonObject logged = meal.getAsJsonArray("ingredients").get(0).getAsJsonObject();
        assertEquals(foodId, logged.get("ingredientId").getAsString());
        assertEquals(1.0, logged.get("serving").getAsDouble(), 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFavouriteFoodIsLogged() {
        favourite("8005");
        AddFavouriteFragment favourites = new AddFavouriteFragment();
        AddBreakfastActivity screen = hosting(favourites);
        // Refreshing with an empty filter loads all of the account's favourites, here only food
        // 8005.
        favourites.refreshListStylist(TODAY, screen.getString(R.string.add_breakfast), "");
        settle();
        assertTrue(backend.calls().contains("GET /api/1.0/food/favorite -> 200"));
        addsAServing(screen, "Spinach", "8005");
        assertTrue(backend.calls().contains("POST /api/2.0/food/consumed -> 200"));
    }

    @Test
    public void theFavouritesTabFiltersTheFavourites() {
        favourite("8005");
        favourite("8004");
        AddFavouriteFragmentTabs favourites = new AddFavouriteFragmentTabs();
        AddBreakfastActivity screen = hosting(favourites);
        favourites.refreshListStylist(TODAY, screen.getString(R.string.add_breakfast));
        settle();
        assertNotNull(row(decor(screen), "Broccoli"));

        EditText search = favourites.getView().findViewById(R.id.edit_text_search);
        // The search runs on the keyboard's search action, which sends the filter as a query
        // parameter; only the matching favourite stays listed.
        search.setText("spin");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(backend.calls().contains("GET /api/1.0/food/favorite?filter=spin -> 200"));
        assertNotNull(row(decor(screen), "Spinach"));
        assertNull(row(decor(screen), "Broccoli"));
    }

    @Test
    public void aBrandedFoodOfTheCombinedSearchIsLogged() {
        CombinedFragment combined = new CombinedFragment();
        AddBreakfastActivity screen = hosting(combined);
        combined.refreshListStylist(TODAY, "", screen.getString(R.string.add_breakfast), "yogurt");
        settle();
        // One search asks for both branded and common foods (types[0] and types[1], URL-encoded);
        // the counts show none common and one branded for this query.
        assertTrue(backend.calls().contains("GET /api/2.0/food?query=yogurt&types%5B0%5D=branded&types%5B1%5D=common&account=5001 -> 200"));
        assertEquals(screen.getString(R.string.common_foods) + "(0)", text(screen, R.id.commonFoodCounts));
        assertEquals(screen.getString(R.string.branded_foods) + "(1)", text(screen, R.id.brandedFoodCounts));

        // Tapping the branded count switches the list to branded foods so the yogurt row can be
        // tapped.
        screen.findViewById(R.id.brandedFoodCounts).performClick();
        settle();
        addsAServing(screen, "Plain Greek Yogurt", "8201");
        assertStillLoggedIn();
    }

    @Test
    public void aBrandedFoodOfTheBrandedListIsLogged() {
        BrandedFood branded = new BrandedFood();
        AddBreakfastActivity screen = hosting(branded);
        branded.refreshListStylist(TODAY, "", screen.getString(R.string.add_breakfast), "");
        settle();
        // An empty query still fetches the account's foods for this list, and a common food such
        // as Broccoli is not among its rows.
        assertTrue(backend.calls().contains("GET /api/1.0/food?query=&account=5001 -> 200"));
        assertNull(row(decor(screen), "Broccoli"));
        addsAServing(screen, "Plain Greek Yogurt", "8201");
        assertStillLoggedIn();
    }

    @Test
    public void anApprovedFoodIsFoundAndLogged() {
        ApprovedFoodFragment approved = new ApprovedFoodFragment();
        AddBreakfastActivity screen = hosting(approved);
        // A term with no match shows the empty layout; a second refresh with a matching term
        // searches phase 1's approved foods and lists only the matches.
        approved.refreshlist(TODAY, screen.getString(R.string.add_breakfast), "zzz");
        settle();
        assertTrue(visible(approved.getView().findViewById(R.id.llEmptyLayout)));

        approved.refreshlist(TODAY, screen.getString(R.string.add_breakfast), "cauli");
        settle();
        assertTrue(backend.calls().contains("GET /api/2.0/food/approved/phase/1/search?search=cauli -> 200"));
        assertNull(row(decor(screen), "Broccoli"));
        addsAServing(screen, "Cauliflower", "8006");
        assertTrue(backend.calls().contains("POST /api/2.0/food/consumed -> 200"));
    }

    @Test
    public void aRecipeIsLoggedWithItsIngredients() {
        AddRecipeFragment recipes = new AddRecipeFragment();
        AddBreakfastActivity screen = hosting(recipes);
        recipes.refreshListStylist(TODAY, screen.getString(R.string.add_breakfast), "");
        settle();
        row(decor(screen), "Broccoli Omelette").findViewById(R.id.ll_root).performClick();
        settle();
        Dialog recipe = dialogWith("Broccoli Omelette");
        // The recipe dialog shows its total of 211 calories; adding it logs each ingredient as its
        // own entry of the breakfast meal, in recipe order, each with its own serving.
        assertEquals("211 " + screen.getString(R.string.calories_1), textOf(recipe.getWindow().getDecorView(), R.id.tv_1));
        recipe.findViewById(R.id.button1).performClick();
        settle();

        JsonObject meal = backend.records("meals", DIETER).get(0);
        assertEquals("breakfast", meal.get("type").getAsString());
        JsonArray ingredients = meal.getAsJsonArray("ingredients");
        assertEquals("8003", ingredients.get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertEquals(2.0, ingredients.get(0).getAsJsonObject().get("serving").getAsDouble(), 0);
        assertEquals("8004", ingredients.get(1).getAsJsonObject().get("ingredientId").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecipeIsCreatedOnceItHasAnIngredient() {
        AddBreakfastActivity screen = hosting(new AddRecipeFr());
        ((EditText) screen.findViewById(R.id.et_recipe_name)).setText("Zucchini Soup");
        // Creating a recipe with a name but no ingredient is refused with a message; the two foods
        // are then picked one after another through the quantity search.
        screen.findViewById(R.id.button_create_recipe).performClick();
        assertShows(screen, screen.getString(R.string.please_add_ingrdient));

        screen.findViewById(R.id.rel_search_quantity).performClick();
        pickFood(screen, "Cauliflower");
        screen.findViewById(R.id.rel_search_quantity).performClick();
        pickFood(screen, "Chicken Breast");
        // the list shows each food picked, with its serving in its first unit
        RecyclerView rows = screen.findViewById(R.id.recycler_ingredients);
        // Rows follow the order in which the foods were picked.
        assertEquals("cup", textOf(rowAt(rows, 0), R.id.tv2));
        assertEquals("Cauliflower", textOf(rowAt(rows, 0), R.id.tv3));
        assertEquals("oz", textOf(rowAt(rows, 1), R.id.tv2));
        assertEquals("Chicken Breast", textOf(rowAt(rows, 1), R.id.tv3));
        screen.findViewById(R.id.button_create_recipe).performClick();
        settle();
        assertTrue(backend.calls().contains("POST /api/3.0/food/recipe -> 200"));
        // The created recipe is found by name among the dieter's recipes; its ingredients keep the
        // pick order, food ids 8006 then 8002, with the first at one serving.
        JsonObject created = backend.records("recipes", DIETER).stream()
                .filter(r -> "Zucchini Soup".equals(r.get("name").getAsString())).findFirst().get();
        JsonArray ingredients = created.getAsJsonArray("ingredients");
        assertEquals("8006", ingredients.get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertEquals(1.0, ingredients.get(0).getAsJsonObject().get("serving").getAsDouble(), 0);
        assertEquals("8002", ingredients.get(1).getAsJsonObject().get("ingredientId").getAsString());
    }

    @Test
    public void theMealsSummaryOpens() {
        // nothing in the app starts it; started on its own it lays out its screen, no crash sends it back to the splash
        MealsSummaryActivity summary = Robolectric.buildActivity(MealsSummaryActivity.class).setup().get();
        // setup() takes the activity through create, start and resume; after settle it must
        // neither be finishing nor have started another activity.
        settle();
        assertFalse(summary.isFinishing());
        assertNull(shadowOf(summary).peekNextStartedActivity());
    }
}
