/*
 * Shows a list of recipes as rows with share, delete, view, edit and add buttons. It carries out
 * the share and add actions itself and passes delete, view and edit to the hosting fragment
 * through onMealClick. Every button on every row shares one click timestamp, so taps closer
 * together than 300 ms are dropped. Adding runs a loop: the serving update goes to the server, the
 * returned recipe opens a serving dialog, and that dialog either repeats the update or commits it.
 * Committing either merges the ingredients into the meal held in AppConstants for the edit screen,
 * or posts the recipe as consumed and returns to MasterActivity.
 */
package com.quavaRia.quavaRia.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.JunralViewEditActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.RecipeFragment;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.HandlerCustom;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start activities and show dialogs; the edit and consume paths cast it
     * to Activity, so it must be one.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; alertUpdate writes edited recipes back into it by position.
     */
    private ArrayList<ReceipeResponse.Recipes> mRecipes;
    /**
     * The fragment given to the constructor, so RecipeFragment must implement onMealClick.
     */
    private onMealClick mOnMealClick;
    /**
     * Last accepted tap time, shared by all buttons of all rows. It starts at construction time,
     * so taps in the first 300 ms after the adapter is built are ignored too.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Minimum gap in milliseconds between accepted taps. Example: a share tap accepted at 1000 ms
     * makes a delete tap at 1200 ms return early because 200 < 300, while one at 1300 ms goes
     * through.
     */
    private static final long CLICK_TIME_INTERVAL = 300;

    public RecipeListAdapter(FragmentActivity activity, RecipeFragment fragment, ArrayList<ReceipeResponse.Recipes> recipes) {
        this.mContext = activity;
        this.mRecipes = recipes;
        this.mOnMealClick = fragment;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recipe_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecipeListAdapter.ViewHolder holder, int position) {
        // Captured as final so each listener below acts on the recipe bound to this row at bind
        // time.
        final ReceipeResponse.Recipes recipes = mRecipes.get(position);
        holder.tvNameMeal.setText(recipes.mName);
        holder.tvCalMeal.setText(recipes.mCalories + " CAL");
        holder.tvServing.setText(recipes.getmServing() + " servings");


        // on click of share button
        holder.ivShareMeal.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = now;
            // The shared text is the app name, the recipe name and one line per ingredient amount,
            // handed to the system chooser as plain text.
            String parseIngredients = parseIngredientsToString(recipes);
            String shareTitle = v.getContext().getString(R.string.app_name_inside) + "\nRecipe Name:\n" + recipes.mName + "\nIngredients:\n" + parseIngredients;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTitle);
            sendIntent.setType("text/plain");
            mContext.startActivity(Intent.createChooser(sendIntent, mContext.getString(R.string.share_recipe)));
        });

        // on click of delete button
        holder.ivDeleteMeal.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = now;
            // Deletion itself is left to the fragment; only the recipe id is passed.
            mOnMealClick.onDeleteClick(recipes.mId);
        });

        // on click of view
        holder.ivViewMeal.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = now;
            mOnMealClick.onViewClick(recipes);
        });

        // on click of edit
        holder.ivEditMeal.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = now;
            mOnMealClick.onEditClick(recipes);
        });

        // on click to add the meal to consumed meals
        holder.ivAdd.setOnClickListener(v -> {
                    long now = System.currentTimeMillis();

                    if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                        return;
                    }

                    mLastClickTime = now;

                    // Uses the position from this bind, not the holder's current adapter position,
                    // both to pick the recipe and to choose the slot later replaced in mRecipes.
                    updateServingRecipe(mRecipes.get(position), position);
                }


        );

        // mContext never changes for one adapter, so either every row hides its edit controls or
        // none do, and recycled rows need no reset.
        if (mContext instanceof AddBreakfastActivity) {
            holder.llEditView.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the serving dialog for the recipe returned by the server and keeps it in
     * dialogEditServing so the next round can dismiss it. A callback type of 50 stores the edited
     * recipe at pos and commits it through callServiceEditRecipe. A type of 49 sends its servings
     * back through updateServingRecipe, which reopens this dialog. Other types do nothing.
     */
    private void alertUpdate(ReceipeResponse.Recipes receipes, int pos) {
        dialogEditServing = new AlertToastUtils().editServing(mContext, receipes, (type, editedRecipe) -> {
            if (type == 50) {
                mRecipes.set(pos, editedRecipe);
                callServiceEditRecipe(editedRecipe);
            } else if (type == 49) {
                updateServingRecipe(editedRecipe, pos);
            }
        });
    }

    /**
     * The serving dialog currently open, or null before the first one; replaced each time
     * alertUpdate runs.
     */
    Dialog dialogEditServing = null;

    private void updateServingRecipe(ReceipeResponse.Recipes receipes, int pos) {

        // The user, date, meal type and phase are read from shared preferences on every call, so
        // they reflect the current selection.
        final String userId = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");
        final String userDate = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("current_selected_date");
        final String userMealType = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("current_selected_meal_type");
        final String phase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        final String userServing = receipes.mServing;

        final RequestBean requestBean = new RequestBean();
        requestBean.accountId = userId;
        requestBean.date = userDate;
        requestBean.type = userMealType;
        // Integer.valueOf throws NumberFormatException unless the stored phase is a whole number
        // in text, and that exception escapes before any request is sent.
        requestBean.phase = Integer.valueOf(phase);
        requestBean.servings = userServing;

        // The call is asynchronous; the callback runs later, by which time the row may have been
        // rebound.
        AppRetrofit.getInstance()
                .apiServices
                .updateServing(receipes.mId, requestBean.servings, requestBean.phase)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                        // Both 200 and 204 count as success; any other code is dropped without a
                        // message.
                        if (response.code() == 204 || response.code() == 200) {
                            try {

                                if (mContext != null) {
                                    // The body is parsed into a Recipes object, which becomes the
                                    // recipe shown in the next dialog; a parsing failure is caught
                                    // and only printed.
                                    ReceipeResponse.Recipes recipeUpdated = new Gson().fromJson(response.body(), ReceipeResponse.Recipes.class);

                                    // Dismissing first keeps just one serving dialog on screen
                                    // while the update loop repeats.
                                    if (dialogEditServing != null)
                                        dialogEditServing.dismiss();
                                    alertUpdate(recipeUpdated, pos);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {

                    }
                });

    }

    /**
     * The path taken depends on the global AppConstants.EDIT_SCREEN_VIEW flag rather than on
     * anything in this adapter.
     */
    private void callServiceEditRecipe(ReceipeResponse.Recipes receipes) {
        if (AppConstants.EDIT_SCREEN_VIEW) {
            FoodBasicModel mergedMeal = new FoodBasicModel();

            // The list returned by the new model is cleared and refilled, so it ends up holding
            // the meal's existing ingredients followed by the recipe's. Example: a meal with
            // [rice] plus a recipe with [egg, oil] gives [rice, egg, oil].
            ArrayList<IngredientsModel> ingredients = mergedMeal.getIngredients();

            ingredients.clear();
            // Assumes tempMealEdit has at least one full meal; only the first is read and updated.
            ingredients.addAll(AppConstants.tempMealEdit.getFullMeals().get(0).getFullMealIngredients());
            ingredients.addAll(receipes.getmIngredients());
            mergedMeal.setIngredients(ingredients);
            AppConstants.tempMealEdit.getFullMeals().get(0).setFullMealIngredients(ingredients);


            // Marks which flow led to the edit screen, then replaces the current activity with it
            // through CLEAR_TOP, finish and a fade transition.
            AppConstants.FROM_PAGE_CLICK = "#ADDMORE";
            Intent intent = new Intent(mContext, JunralViewEditActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            ((Activity) mContext).finish();
            ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);


        } else {
            // Same request fields as in updateServingRecipe, but here the whole bean goes to
            // consumeRecipe.
            final String userId = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");
            final String userDate = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("current_selected_date");
            final String userMealType = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("current_selected_meal_type");
            final String phase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
            final String userServing = receipes.mServing;

            final RequestBean requestBean = new RequestBean();
            requestBean.accountId = userId;
            requestBean.date = userDate;
            requestBean.type = userMealType;
            requestBean.phase = Integer.valueOf(phase);
            requestBean.servings = userServing;

            AppRetrofit.getInstance()
                    .apiServices
                    .consumeRecipe(receipes.mId, requestBean)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(@NotNull Call<Void> call, @NotNull Response<Void> response) {
                            if (response.code() == 204 || response.code() == 200) {
                                if (mContext != null) {
                                    // Sets the shared FROM_PAGE flag before the success dialog and
                                    // the move to MasterActivity.
                                    AppConstants.FROM_PAGE = "#-1";
                                    Dialog dialog = new AlertToastUtils().viewDialog(mContext, mContext.getResources().getString(R.string.success), mContext.getResources().getString(R.string.your_meal_was_added), null);

                                    // HandlerCustom is given a delay of 0. Only a "DONE" result
                                    // navigates to MasterActivity and dismisses the success
                                    // dialog, and any exception there is ignored.
                                    new HandlerCustom(result -> {
                                        if (result.equals("DONE")) {

                                            try {

                                                Intent intent = new Intent(mContext, MasterActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                mContext.startActivity(intent);
                                                ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);

                                                dialog.dismiss();
                                            } catch (Exception ignored) {

                                            }
                                        }
                                        return;
                                    }, 0);

                                }


                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<Void> call, @NotNull Throwable t) {

                        }
                    });
        }
    }


    /**
     * Turns each ingredient into lines of "amount unit name". displayUnit indexes the ingredient's
     * measurements. Every measurement whose unit matches the displayed one, ignoring case, adds a
     * line, so duplicate units give duplicate lines.
     */
    private String parseIngredientsToString(ReceipeResponse.Recipes recipes) {

        StringBuilder stringBuilder = new StringBuilder();

        for (IngredientsModel ingredientsModel : recipes.mIngredients) {

            String displayUnit = String.valueOf(ingredientsModel.getDisplayUnit());
            String foodName = ingredientsModel.getName();
            for (MeasurementsModel measurementsModels : ingredientsModel.getMeasurements()) {

                String measureUnit = measurementsModels.getServingUnit();
                if (ingredientsModel.getMeasurements().get(Integer.parseInt(displayUnit)).getServingUnit().equalsIgnoreCase(measureUnit)) {
                    // Stays 1 when either parse fails, so the amount is then the quantity times
                    // the serving alone.
                    double measureRate = 1;
                    try {
                        double weightForOne = Double.parseDouble(String.valueOf(ingredientsModel.getMeasurements().get(Integer.parseInt(displayUnit)).getServingWeight()));  //this is weight of displayed unit
                        double weightForZero = Double.parseDouble(ingredientsModel.getMeasurements().get(0).getServingUnit());
                        measureRate = weightForOne / weightForZero;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Example: a serving quantity of "2", an ingredient serving of 1.5 and a rate
                    // of 1 give 3, rounded by AppUtils to 3 decimals before the unit and name are
                    // appended.
                    double dValue = Double.parseDouble(measurementsModels.getServingQuantity()) * ingredientsModel.getServing() / measureRate;
                    String result = (AppUtils.INSTANCE.round(dValue, 3)) + " " + measureUnit + " " + foodName;
                    // Each line is prefixed with a newline; the final trim drops the leading one,
                    // and a recipe with no ingredients yields an empty string.
                    stringBuilder.append("\n").append(result.trim());


                }
            }
        }

        return stringBuilder.toString().trim();
    }

    @Override
    public int getItemCount() {
        return mRecipes.size();
    }

    /**
     * Caches the row's views once per inflated row so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNameMeal;
        private TextView tvCalMeal;
        private TextView tvServing;
        private ImageView ivShareMeal;
        private ImageView ivViewMeal;
        private ImageView ivEditMeal;
        private ImageView ivAdd;
        private ImageView ivDeleteMeal;
        private LinearLayout llEditView;

        public ViewHolder(View view) {
            super(view);
            ivShareMeal = view.findViewById(R.id.iv_share_meal);
            tvNameMeal = view.findViewById(R.id.tv_name_meal);
            tvCalMeal = view.findViewById(R.id.tv_cal_meal);
            tvServing = view.findViewById(R.id.tvServing);
            ivViewMeal = view.findViewById(R.id.iv_view_meal);
            ivEditMeal = view.findViewById(R.id.iv_edit_meal);
            ivAdd = view.findViewById(R.id.ivAdd);
            ivDeleteMeal = view.findViewById(R.id.iv_delete_meal);
            llEditView = view.findViewById(R.id.llEditView);
        }
    }

    /**
     * Callbacks for the row actions this adapter does not handle itself; the constructor wires
     * them to RecipeFragment.
     */
    public interface onMealClick {

        void onDeleteClick(String id);

        void onViewClick(ReceipeResponse.Recipes receipes);

        void onEditClick(ReceipeResponse.Recipes receipes);
    }
}
