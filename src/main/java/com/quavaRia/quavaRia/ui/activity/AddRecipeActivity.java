/*
 * Screen for adding, viewing or editing a recipe built from ingredients, with the mode chosen from
 * the launching intent and kept in viewType, which the ingredient adapter also receives.
 * Ingredients live in two index-aligned lists: "quantity#unit#name" strings shown by the adapter,
 * and request objects sent to the server. Loading a recipe (from intent JSON or a server fetch),
 * picking a food through AddBreakfastActivity with request code 5500, and deleting a row each
 * update both lists together. The create button sends an add or an edit request, and on success
 * the screen returns RESULT_OK and finishes after a short delay.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.IngrdientAdapter;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentReciepeBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DataSharingSingleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRecipeActivity extends BaseActivity implements IngrdientAdapter.onClickPosition {

    /**
     * Cast from the base class's viewBaseBinding in initUi; every view access in this class goes
     * through it, so nothing may touch it before initUi runs.
     */
    private FragmentReciepeBinding binding;
    /**
     * Row strings in the form "quantity#unit#name", for example "2.0#cup#Rice". The adapter is
     * given this same list object, so adds and removes here become visible once a notify call
     * follows.
     */
    private ArrayList<String> ingredients = new ArrayList<>();
    private IngrdientAdapter ingrdientAdapter;
    /**
     * Food returned by the picker, read from the static AppConstants.tempMeal rather than from the
     * result intent.
     */
    FoodBasicModel selectedMeal;
    /**
     * Request entries sent as the recipe's ingredients. Index i must describe the same ingredient
     * as ingredients.get(i), because deleteIngrideint removes the same position from both lists.
     */
    private ArrayList<IngredeintsDataRequest> mIngridientsDataRecips = new ArrayList<>();
    /**
     * One of "add", "view" or "edit", set in initdata. The edit button sets it to "edit" before
     * re-running initUi, so the edit branch is taken even when the intent has no "edit" extra.
     */
    String viewType="";
    /**
     * Holds exactly one recipe at mRecipes.get(0), filled either from the "recipeBean" extra or
     * from getRecipeDetail. callServiceEditRecipe reads its id, so an edit needs one of those two
     * sources to have filled it first.
     */
    private ReceipeResponse recipes;


    @Override
    protected int getLayoutById() {
        return R.layout.fragment_reciepe;
    }

    /**
     * userPhase comes from shared preferences and is parsed as an int for the detail request. id
     * comes from the intent's "id" extra in the view and edit modes.
     */
    private String userPhase, id;


    @Override
    protected void initUi() {
        // initUi can run more than once, because the edit button calls it again, and each run
        // re-runs the whole of initdata.
        binding = (FragmentReciepeBinding) viewBaseBinding;
        initdata();
    }

    /**
     * Parsed from the "user_data" preference; its client id becomes the account of both the add
     * and the edit requests.
     */
    private UserModelResponse userModelResponse;

    private void initdata() {

        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");

        AppUtils.INSTANCE.hideKeyBoard(this);
        // If the "user_data" preference is missing, Gson yields null, and the later client.id read
        // in the save requests would throw.
        userModelResponse = new Gson().fromJson(AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // Clears the row strings so that a second initUi pass starts empty. The request list is
        // cleared only where a recipe is loaded.
        ingredients.clear();
        binding.tvIntegrantsAdded.setOnClickListener(this);
        // Because && binds tighter than ||, this reads as (an intent with an "edit" extra) or
        // (viewType already "edit"). The second case covers the re-entry from the edit button.
        if (getIntent() != null && getIntent().hasExtra("edit") || viewType.equals("edit")) {
            binding.toolbarMain.titleTv.setText(getString(R.string.edit_recipe));
            binding.etRecipeName.setEnabled(true);
            binding.tvIntegrants.setVisibility(View.VISIBLE);
            binding.relSearchQuantity.setVisibility(View.VISIBLE);
            binding.tvIntegrantsAdded.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_ingredient, 0);
            binding.tvIntegrantsAdded.setClickable(true);
            binding.buttonCreateRecipe.setVisibility(View.VISIBLE);
            binding.buttonCreateRecipe.setText(getString(R.string.save_recipe));
            viewType = "edit";
            // The id fetched here is also what getRecipeDetail sends. A missing "id" extra gives
            // null, and that null is passed to the request.
            id = getIntent().getStringExtra("id");
            getRecipeDetail();
        } else if (getIntent() != null && getIntent().hasExtra("view")) {
            binding.toolbarMain.titleTv.setText(getString(R.string.view_recipe));
            binding.etRecipeName.setEnabled(false);
            binding.tvIntegrants.setVisibility(View.GONE);
            binding.relSearchQuantity.setVisibility(View.GONE);
            binding.tvIntegrantsAdded.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvIntegrantsAdded.setClickable(false);
            binding.buttonCreateRecipe.setVisibility(View.GONE);
            binding.btEdit.setVisibility(View.VISIBLE);
            viewType = "view";
            id = getIntent().getStringExtra("id");
            getRecipeDetail();
        } else {
            binding.etRecipeName.setEnabled(true);
            binding.tvIntegrants.setVisibility(View.VISIBLE);
            binding.relSearchQuantity.setVisibility(View.VISIBLE);
            binding.buttonCreateRecipe.setVisibility(View.VISIBLE);
            binding.toolbarMain.titleTv.setText(getString(R.string.add_recipe));
            binding.buttonCreateRecipe.setText(getString(R.string.save));
            binding.tvIntegrantsAdded.setClickable(true);
            viewType = "add";
        }
        // Fills both lists right away from the passed JSON. In the view and edit modes the
        // asynchronous detail fetch started above later clears both lists and rebuilds them from
        // the server copy.
        if (getIntent() != null && getIntent().hasExtra("recipeBean")) {
            // Wrap the single recipe JSON so it parses as a ReceipeResponse
            recipes = new Gson().fromJson("{ recipes:[" + getIntent().
                    getStringExtra("recipeBean") + "]}", ReceipeResponse.class);
            binding.etRecipeName.setText(recipes.mRecipes.get(0).mName);
            binding.etRecipeServe.setText(recipes.mRecipes.get(0).mServing);
            binding.etRecipeName.setSelection(recipes.mRecipes.get(0).mName.length());
            binding.tvCreate.setText(getString(R.string.recipe_name));
            mIngridientsDataRecips.clear();
            // Builds one row string and one request entry per ingredient, appending them in the
            // same order so the two lists stay aligned.
            for (int i = 0; i < recipes.mRecipes.get(0).mIngredients.size(); i++) {
                IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
                ingredeintsDataRequest.ingredientId =
                        recipes.mRecipes.get(0).mIngredients.get(i).
                                getIngredientId();
                // Picks the index of the measurement whose serving unit equals the ingredient's
                // display unit as text, ignoring case. There is no break, so the last match wins.
                for (int l = 0; l < recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().size(); l++) {
                    if (recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().get(l).
                            getServingUnit().equalsIgnoreCase(
                                    String.valueOf(recipes.mRecipes.get(0).mIngredients.get(i).getDisplayUnit()))) {
                        ingredeintsDataRequest.displayUnit = l;
                    }
                }
                ingredeintsDataRequest.serving = recipes.mRecipes.get(0).mIngredients.get(i).getServing();
                // If no measurement matched, index 0 is used, so the row falls back to the first
                // measurement's unit.
                if (ingredeintsDataRequest.displayUnit == null) {
                    ingredeintsDataRequest.displayUnit = 0;
                }
                // parseDouble normalises the text, for example "2" becomes "2.0". A non-numeric
                // quantity throws NumberFormatException and aborts initdata.
                ingredeintsDataRequest.servingSize = String.valueOf(Double.parseDouble(recipes.mRecipes.get(0).mIngredients.get(i).getServingQuantity()));
                int displayUnit = recipes.mRecipes.get(0).mIngredients.get(i).getDisplayUnit();
                String si = ingredeintsDataRequest.servingSize + "#" +
                        recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingUnit()
                        + "#" + recipes.mRecipes.get(0).mIngredients.get(i).getName();
                ingredients.add(si);
                mIngridientsDataRecips.add(ingredeintsDataRequest);
            }

        }


        binding.buttonCreateRecipe.setOnClickListener(this);
        binding.relSearchQuantity.setOnClickListener(this);
        binding.tvAddButton.setOnClickListener(this);

        // The adapter receives the current viewType, so it is rebuilt on every initUi pass to pick
        // up a change from "view" to "edit".
        ingrdientAdapter = new IngrdientAdapter(AddRecipeActivity.this, ingredients, AddRecipeActivity.this, viewType);
        binding.recyclerIngredients.setAdapter(ingrdientAdapter);
        // A non-empty list shows the rows and the save/cancel bar; otherwise rvItemGone swaps in
        // the blank panel.
        if (ingredients.size() > 0) {
            binding.recyclerIngredients.setVisibility(View.VISIBLE);
            binding.llSaveCancelUI.setVisibility(View.VISIBLE);
            binding.llBlank.setVisibility(View.GONE);
        } else {
            rvItemGone();
        }
        binding.toolbarMain.ivClose.setOnClickListener(view -> finish());
        binding.btCancel.setOnClickListener(view -> finish());
        // Switches this screen to edit mode in place instead of starting a new activity. The edit
        // branch of initdata makes the create button visible again and re-fetches the recipe.
        binding.btEdit.setOnClickListener(view -> {
            viewType = "edit";
            binding.btEdit.setVisibility(View.GONE);
            binding.buttonCreateRecipe.setVisibility(View.GONE);
            initUi();
        });

    }

    /**
     * Fetches one recipe by id for the user's phase and shows a progress dialog until a callback
     * fires. Integer.parseInt throws if the stored phase is missing or not a number.
     */
    private void getRecipeDetail(){
        showProgressDialog(true);

        AppRetrofit.getInstance().apiServices.
                apiRecipeData(id, Integer.parseInt(userPhase)).
                enqueue(new Callback<ReceipeResponse.Recipes>() {
                    @Override
                    public void onResponse(Call<ReceipeResponse.Recipes> call, Response<ReceipeResponse.Recipes> response) {
                        showProgressDialog(false);
                        if (response.isSuccessful()) {
                            // Accepts a 200 response, or a 204 only when it still carries a body.
                            if (response.code() == 200 || (response.code() == 204 && response.body() != null)) {
                                // Wraps the single returned recipe in a one-entry ReceipeResponse,
                                // so the rest of the class reads mRecipes.get(0) the same way it
                                // does for the intent path.
                                recipes = new ReceipeResponse();
                                recipes.mRecipes = new ArrayList<>();
                                recipes.mRecipes.add(response.body());
                                binding.etRecipeName.setText(recipes.mRecipes.get(0).mName);
                                binding.etRecipeServe.setText(recipes.mRecipes.get(0).mServing);
                                binding.etRecipeName.setSelection(recipes.mRecipes.get(0).mName.length());
                                binding.tvCreate.setText(getString(R.string.recipe_name));
                                // Clearing both lists before the rebuild keeps repeated fetches,
                                // such as after the edit button, from duplicating rows.
                                mIngridientsDataRecips.clear();
                                ingredients.clear();
                                ingrdientAdapter.notifyDataSetChanged();
                                for (int i = 0; i < recipes.mRecipes.get(0).mIngredients.size(); i++) {
                                    IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
                                    ingredeintsDataRequest.type = recipes.mRecipes.get(0).mIngredients.get(i).getType();
                                    if (ingredeintsDataRequest.type != null && !ingredeintsDataRequest.type.equals("local")) {
                                        if (ingredeintsDataRequest.type.equalsIgnoreCase("approved")) {
                                            ingredeintsDataRequest.ingredientId = recipes.mRecipes.get(0).mIngredients.get(i).getIngredientId();
                                        } else {
                                            ingredeintsDataRequest.ingredientId = recipes.mRecipes.get(0).mIngredients.get(i).getIngredientId();
                                        }
                                    } else {
                                        ingredeintsDataRequest.ingredientId = recipes.mRecipes.get(0).mIngredients.get(i).getIngredientId();
                                    }

                                    for (int l = 0; l < recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().size(); l++) {
                                        if (recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().get(l).
                                                getServingUnit().equalsIgnoreCase(
                                                        String.valueOf(recipes.mRecipes.get(0).mIngredients.get(i).getDisplayUnit()))) {
                                            ingredeintsDataRequest.displayUnit = l;
                                        }
                                    }
                                    if (ingredeintsDataRequest.displayUnit == null) {
                                        ingredeintsDataRequest.displayUnit = 0;
                                    }
                                    ingredeintsDataRequest.displayUnit = recipes.mRecipes.get(0).
                                            mIngredients.get(i).getDisplayUnit();

                                    double servingSize = 0;
                                    double serving = 0;
                                    double quantity;
                                    if (recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().
                                            get(ingredeintsDataRequest.displayUnit).getServingWeight() != 0) {
                                        servingSize = Double.parseDouble(String.valueOf(recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().
                                                get(ingredeintsDataRequest.displayUnit).getServingWeight()));
                                        quantity = Double.parseDouble(String.valueOf(recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().
                                                get(0).getServingWeight()));
                                    }

                                    quantity = Double.parseDouble(recipes.mRecipes.get(0).mIngredients.get(i).getServingQuantity());
                                    servingSize = Double.parseDouble(recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().
                                            get(ingredeintsDataRequest.displayUnit).getServingQuantity());
                                    serving = recipes.mRecipes.get(0).mIngredients.get(i).getServing();
                                    // The row text is the recipe serving passed through
                                    // AppUtils.round with 3, then the chosen measurement's unit
                                    // and the ingredient name, joined by "#".
                                    String si = AppUtils.INSTANCE.round(serving, 3) + "#" +
                                            recipes.mRecipes.get(0).mIngredients.get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingUnit()
                                            + "#" + recipes.mRecipes.get(0).mIngredients.get(i).getName();
                                    ingredients.add(si);

                                    // The request entry carries the same serving that is shown in
                                    // the row, so a save with no changes sends back the loaded
                                    // amounts.
                                    ingredeintsDataRequest.serving = recipes.mRecipes.get(0).mIngredients.get(i).getServing();
                                    mIngridientsDataRecips.add(ingredeintsDataRequest);

                                    // Sets a fresh adapter on the list built so far and updates
                                    // the empty-panel state to match.
                                    ingrdientAdapter = new IngrdientAdapter(AddRecipeActivity.this, ingredients, AddRecipeActivity.this, viewType);
                                    binding.recyclerIngredients.setAdapter(ingrdientAdapter);
                                    if (ingredients.size() > 0) {
                                        binding.recyclerIngredients.setVisibility(View.VISIBLE);
                                        binding.llSaveCancelUI.setVisibility(View.VISIBLE);
                                        binding.llBlank.setVisibility(View.GONE);
                                    } else {
                                        rvItemGone();
                                    }

                                }

                            } else if (response.code() == 401) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ReceipeResponse.Recipes> call, Throwable t) {
                        showProgressDialog(false);

                        // Only a missing connection produces a dialog; any other failure just
                        // closes the progress dialog.
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                            }
                        }
                    }
                });
    }
    /**
     * Called by the adapter with the tapped row; -1 means no row. The same index is removed from
     * both lists to keep them aligned. The empty panel is shown when the list is or becomes empty.
     */
    @Override
    public void deleteIngrideint(int positionSelected) {
        if (positionSelected != -1) {

            if (ingredients.size() > 0) {
                ingredients.remove(positionSelected);
                mIngridientsDataRecips.remove(positionSelected);
                // The row is removed from the shared list before the adapter is told, so its
                // position count matches when it animates the removal.
                ingrdientAdapter.notifyItemRemoved(positionSelected);
                if (ingredients.isEmpty()) {
                    rvItemGone();
                }
            }else {
                rvItemGone();
            }
        }
    }

    /**
     * Hides the rows and the save/cancel bar and shows the blank placeholder. It is used whenever
     * the row list is or becomes empty.
     */
    private void rvItemGone() {
        binding.recyclerIngredients.setVisibility(View.GONE);
        binding.llSaveCancelUI.setVisibility(View.GONE);
        binding.llBlank.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked food arrives through the static
        // AppConstants.tempMeal, not the intent, and only its first ingredient is used.
        if (requestCode == 5500 && resultCode == RESULT_OK) {
            // Assumes the picked meal has at least one ingredient; get(0) throws on an empty list.
            selectedMeal = AppConstants.tempMeal;
            String name = selectedMeal.getIngredients().get(0).getName();

            String type = selectedMeal.getIngredients().get(0).getType();
            String ingredientId = selectedMeal.getIngredients().get(0).getIngredientId();
            String servingUnit = selectedMeal.getIngredients().get(0).getServingUnit();
            Double serving = selectedMeal.getIngredients().get(0).getServing();
            int displayUnit = selectedMeal.getIngredients().get(0).getDisplayUnit();
            boolean already = false;
            // An id already present counts as a duplicate only when the two are equal.
            for (int i = 0; i < mIngridientsDataRecips.size(); i++) {
                if (mIngridientsDataRecips.get(i).ingredientId.equals(ingredientId)) {
                    already = true;
                    break;
                }
            }

            // A new ingredient adds one request entry and one row string together, so the two
            // lists keep the same length.
            if (!already) {
                IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
                ingredeintsDataRequest.type = type;
                ingredeintsDataRequest.ingredientId = ingredientId;
                // Unlike the loading paths, the picker's display unit is stored unchanged, and the
                // row shows the picker's own serving unit.
                ingredeintsDataRequest.displayUnit = displayUnit;
                ingredeintsDataRequest.serving = serving;
                mIngridientsDataRecips.add(ingredeintsDataRequest);
                // The raw Double is concatenated, so a serving of 1.5 grams of oats gives
                // "1.5#g#Oats".
                String si = serving + "#" + servingUnit + "#" + name;
                ingredients.add(si);
                if (ingredients.size() > 0) {
                    ingrdientAdapter.notifyDataSetChanged();
                    binding.recyclerIngredients.setVisibility(View.VISIBLE);
                    binding.llSaveCancelUI.setVisibility(View.VISIBLE);
                    binding.llBlank.setVisibility(View.GONE);
                } else {
                    ingredients.clear();
                    ingrdientAdapter.notifyDataSetChanged();
                    rvItemGone();
                }

            } else {
                // A duplicate leaves both lists unchanged and only shows a message.
                Utility.showTSnackBar(this, getString(R.string.you_have_already_ingrediant));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_search_quantity:
            case R.id.tv_add_button:
            case R.id.tv_integrants_added:
                // These static flags are set before the picker opens so that AddBreakfastActivity
                // can tell this screen launched it.
                AppConstants.FROM_PAGE = "#ADD_RECIPE";
                AppConstants.FROM_PAGE_CLICK = "#BACK";
                Intent intent = new Intent(getActivity(), AddBreakfastActivity.class);
                intent.putExtra("title", getString(R.string.add_recipe));
                // Request code 5500 must match the check in onActivityResult, or the picked food
                // is ignored.
                startActivityForResult(intent, 5500);
                break;
            // Validation runs in this order: a non-empty name, then the button text to choose add
            // or edit, then (for adds only) a unique name and at least one ingredient.
            case R.id.button_create_recipe:
                String s = binding.etRecipeName.getText().toString().trim();
                boolean alreadyRecipe = true;
                if (!TextUtils.isEmpty(s)) {
                    // Any button text other than R.string.save, such as the edit mode's
                    // save_recipe text, sends an edit without the duplicate-name or
                    // empty-ingredient checks.
                    if (!binding.buttonCreateRecipe.getText().toString().equalsIgnoreCase(getString(R.string.save))) {
                        callServiceEditRecipe();
                    } else {
                        // A true result here means the name is new. For example "Pasta" is
                        // rejected when "pasta " already exists in the shared list.
                        alreadyRecipe = checkAlreadyRecipeAdded(s);
                        if (alreadyRecipe) {
                            if (mIngridientsDataRecips.size() > 0) {
                                callServiceAddRecipe();
                            } else {
                                Utility.showTSnackBar(this, getString(R.string.please_add_ingrdient));
                            }
                        } else {
                            Utility.showTSnackBar(this, R.string.you_have_already_created_this_recipe);

                        }
                    }

                } else {
                    Utility.showTSnackBar(this, getString(R.string.please_enter_recipe));
                }
                break;
        }
    }

    /**
     * Returns false when any recipe in the shared singleton list has a trimmed name equal to s,
     * ignoring case. A null list counts as no recipes and returns true.
     */
    private boolean checkAlreadyRecipeAdded(String s) {
        ArrayList<ReceipeResponse.Recipes> recipesList = DataSharingSingleton.getDataSharingInstance().getRecipesList();
        if (recipesList != null) {
            for (int i = 0; i < recipesList.size(); i++) {
                if (recipesList.get(i).mName.trim().equalsIgnoreCase(s)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sends the trimmed name and serving text, the account id and the live request list to update
     * the loaded recipe, identified by its mId.
     */
    private void callServiceEditRecipe() {
        showProgressDialog(true);
        RequestBean requestBean = new RequestBean();
        requestBean.name = binding.etRecipeName.getText().toString().trim();
        requestBean.serving = binding.etRecipeServe.getText().toString().trim();
        requestBean.account = userModelResponse.client.id;
        requestBean.ingredients = mIngridientsDataRecips;

        AppRetrofit.getInstance().apiServices.
                apiEditRecipe(recipes.mRecipes.get(0).mId, requestBean).
                enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        showProgressDialog(false);
                        // On success the message shows first; setResult and finish run 500 ms
                        // later so the caller gets RESULT_OK once this screen closes.
                        if (response.code() == 200 || response.code() == 204) {

                            if (getActivity() != null) {
                                Utility.showTSnackBarColor(getActivity(), getString(R.string.recipe_edit_suc));

                            }

                            new Handler().postDelayed(() -> {
                                setResult(RESULT_OK);
                                finish();
                            }, 500);
                        } else if (response.code() == 401) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        } else if (response.code() == 400) {

                            Utility.showTSnackBar(getActivity(), "Please add ingredients.");

                        } else {
                            Utility.showTSnackBar(getActivity(), getStringFromResource(R.string.something_went_wrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showProgressDialog(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                            }
                        }
                    }
                });
    }

    /**
     * Builds the same request body as the edit path but posts it as a new recipe with no id.
     */
    private void callServiceAddRecipe() {
        showProgressDialog(true);
        RequestBean requestBean = new RequestBean();
        requestBean.name = binding.etRecipeName.getText().toString().trim();
        requestBean.serving = binding.etRecipeServe.getText().toString().trim();
        requestBean.account = userModelResponse.client.id;
        requestBean.ingredients = mIngridientsDataRecips;

        AppRetrofit.getInstance().apiServices.
                apiAddRecipe(requestBean).
                enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        showProgressDialog(false);
                        if (response.code() == 200 || response.code() == 204) {

                            if (getActivity() != null) {
                                Utility.showTSnackBarColor(getActivity(), getString(R.string.recipe_add_suc));
                            }

                            // The add path waits 200 ms before returning RESULT_OK and finishing,
                            // shorter than the edit path's 500 ms.
                            new Handler().postDelayed(() -> {
                                setResult(RESULT_OK);
                                finish();
                            }, 200);
                        } else if (response.code() == 401) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        } else if (response.code() == 400) {

                            Utility.showTSnackBarColor(getActivity(), "Please add ingredients.");

                        } else {
                            Utility.showTSnackBarColor(getActivity(), getStringFromResource(R.string.something_went_wrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showProgressDialog(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                            }
                        }
                    }
                });
    }

    /**
     * Adapter text callback; its body is empty, so such taps change nothing on this screen.
     */
    @Override
    public void onclick(String s) {
    }
}
