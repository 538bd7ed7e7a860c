/*
 * Shows a list of meals as expandable rows, each of which opens a nested list of its ingredients,
 * and lets the user edit, delete, add to, remove or save those meals. The row to expand is kept as
 * a string index in holdPostion, and a single editClick flag for the whole adapter decides whether
 * edit controls and swipe actions show. Each nested FullMealSubAdapter writes into the outer
 * ingredients field, and edits and deletes write that list back into the expanded meal. Changes go
 * back to the host through SelectIngredient and the optional Controller, and saveMeal or the
 * edit-screen branch then moves the user on to JunralViewEditActivity.
 */
package com.quavaRia.quavaRia.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.Controller;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FullMealItemBinding;
import com.quavaRia.quavaRia.databinding.FullMealSubItemBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.JunralViewEditActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.HandlerCustom;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullMealAdapter extends RecyclerView.Adapter<FullMealAdapter.ViewHolder> {
    /**
     * Receives a key string plus the affected meal for remove and save actions; the adapter never
     * changes the list on the host's behalf except for the "R-ITEM" removal.
     */
    private SelectIngredient callback;
    /**
     * Index of the expanded row as a string, or empty when no row is open; child edits and deletes
     * parse it with Integer.parseInt, so they rely on a row having been opened first.
     */
    public String holdPostion = "";
    public ArrayList<MealsListResponse.Meals> list;
    Context mContext;

    /**
     * Adapter-wide edit mode: openChild reapplies the edit controls when it is true, and the
     * ingredient swipe listener enables right swipe only while it is set.
     */
    private boolean editClick;
    /**
     * Optional; it stays null with the three-argument constructor, and every use below is
     * null-checked.
     */
    private Controller controller;

    int[] img = new int[]{R.drawable.temp_break_fast, R.drawable.temp_add_lunch, R.drawable.temp_add_dinner,
            R.drawable.temp_snacks};

    /**
     * Any exception while reading the phase preference is printed and swallowed, leaving userPhase
     * null.
     */
    public FullMealAdapter(Context mContext, ArrayList<MealsListResponse.Meals> list, SelectIngredient callback) {
        try {
            this.mContext = mContext;
            this.list = list;
            this.callback = callback;
            userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * controller is assigned after the preference read, so if that read throws, the controller
     * stays null.
     */
    public FullMealAdapter(Context mContext, ArrayList<MealsListResponse.Meals> list, SelectIngredient callback, Controller controller) {
        try {
            this.mContext = mContext;
            this.list = list;
            this.callback = callback;
            userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
            this.controller = controller;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FullMealItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.full_meal_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Views are recycled, so each bind first resets the row to its collapsed state before
        // openChild may expand it.
        holder.binding.tvItemName.setText(list.get(position).name);
        holder.binding.ivArrow.setVisibility(View.VISIBLE);
        holder.binding.ivArrowDown.setVisibility(View.GONE);
        holder.binding.llBottomView.setVisibility(View.GONE);
        holder.binding.ivLeft.setImageResource(0);

        // Only the row whose index matches holdPostion is expanded; after notifyDataSetChanged
        // every other row rebinds collapsed.
        if (holdPostion.equals(String.valueOf(position))) {
            openChild(holder, position);
        }

        // Tapping a row opens it and leaves edit mode; tapping the already open row keeps it open
        // rather than closing it.
        holder.binding.rlCell.setOnClickListener(v -> {
            holdPostion = String.valueOf(position);
            editClick = false;
            notifyDataSetChanged();
        });

        // Order matters only for later rebinds: editViewControl changes this row now, and the flag
        // makes openChild repeat it.
        holder.binding.tvEdit.setOnClickListener(v -> {
            editViewControl(holder);
            editClick = true;
        });

        holder.binding.tvRemove.setOnClickListener(v -> {
            // The button's text stands in for the mode: editViewControl relabels it to cancel, so
            // this branch leaves edit mode and restores the normal buttons.
            if (holder.binding.tvRemove.getText().equals(mContext.getResources().getString(R.string.cancel))) {
                editClick = false;
                holder.binding.tvEdit.setVisibility(View.VISIBLE);
                holder.binding.tvRemove.setText(mContext.getResources().getString(R.string.remove_meal));
                holder.binding.tvSave.setVisibility(View.GONE);
                holder.binding.llAddNew.setVisibility(View.GONE);
                holder.binding.tvAddJoneral.setVisibility(View.VISIBLE);
            } else {
                // Outside edit mode this button removes the meal.
                holder.binding.tvEdit.setVisibility(View.VISIBLE);
                holder.binding.tvSave.setVisibility(View.GONE);
                holder.binding.llAddNew.setVisibility(View.GONE);

                if (holder.binding.llAddNew.getVisibility() == View.VISIBLE) {
                    holder.binding.etAddNew.setText("");
                    callback.selectFood("R-S-ITEM-D", list.get(position));
                } else {
                    // The host is told before the item leaves the list; holdPostion is cleared
                    // because the indexes after this row shift down by one.
                    callback.selectFood("R-ITEM", list.get(position));
                    list.remove(position);
                    holdPostion = "";
                    notifyDataSetChanged();
                }
            }
        });

        // Restores the normal button layout and hands the meal, with whatever ingredient edits
        // were made, to the host under "SAVE-ITEM".
        holder.binding.tvSave.setOnClickListener(v -> {
            holder.binding.tvRemove.setText(mContext.getResources().getString(R.string.remove_meal));
            holder.binding.tvEdit.setVisibility(View.VISIBLE);
            holder.binding.tvAddJoneral.setVisibility(View.VISIBLE);
            holder.binding.tvSave.setVisibility(View.GONE);
            holder.binding.llAddNew.setVisibility(View.GONE);

            callback.selectFood("SAVE-ITEM", list.get(position));
            editClick = false;
        });

        // Adding an ingredient goes through another screen; its result comes back to the host
        // activity, which can pass it to addMore.
        holder.binding.llAddNew.setOnClickListener(v -> {
            selectFromMeal();
        });

        // On the edit screen this merges this meal's ingredients into the meal being edited and
        // reopens that screen; elsewhere it saves the meal through the API.
        holder.binding.tvAddJoneral.setOnClickListener(v -> {
            if (AppConstants.EDIT_SCREEN_VIEW) {// Edit view handling


                // A local model that hides the basicModel field; it is only a holder for the
                // merged list.
                FoodBasicModel basicModel = new FoodBasicModel();
                ArrayList<IngredientsModel> ingredient = basicModel.getIngredients();
                ingredient.clear();

                // The merged list begins with the ingredients of the first full meal in
                // AppConstants.tempMealEdit, if that chain is non-null, and this row's meal
                // ingredients are then appended after them.
                if (AppConstants.tempMealEdit != null && (AppConstants.tempMealEdit).getFullMeals() != null && (AppConstants.tempMealEdit).getFullMeals().get(0) != null &&
                        ((AppConstants.tempMealEdit).getFullMeals().get(0)).getFullMealIngredients() != null)
                    ingredient.addAll((AppConstants.tempMealEdit).getFullMeals().get(0).getFullMealIngredients());
                if (list != null && list.get(position) != null &&
                        list.get(position).getFullMealIngredients() != null)
                    ingredient.addAll(list.get(position).getFullMealIngredients());

                basicModel.setIngredients(ingredient);

                (AppConstants.tempMealEdit).getFullMeals().get(0).setFullMealIngredients(ingredient);
                // Tells the reopened edit screen that it was reached through the add-more path.
                AppConstants.FROM_PAGE_CLICK = "#ADDMORE";
                Intent intent = new Intent(mContext, JunralViewEditActivity.class);
                // CLEAR_TOP together with finish() returns to an existing JunralViewEditActivity
                // in the task instead of stacking a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
                ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            } else {

                saveMeal(list.get(position));

            }
        });

        // On the edit screen only the first meal is shown, already expanded
        if (mContext instanceof JunralViewEditActivity) {
            // On the edit screen the header card and action buttons are hidden, and the row always
            // shows the ingredients of list item 0, whatever position is being bound.
            holder.binding.card.setVisibility(View.GONE);
            holder.binding.llAddNew.setVisibility(View.GONE);
            holder.binding.tvAddJoneral.setVisibility(View.GONE);
            holdPostion = String.valueOf(0);
            holder.binding.llBottom.setVisibility(View.GONE);
            openChild(holder, 0);
        }
    }

    /**
     * Puts a row into edit mode: Edit hides, Remove becomes Cancel, and Save and the add-new row
     * appear, while the journal button hides.
     */
    private void editViewControl(@NonNull final ViewHolder holder) {
        holder.binding.tvEdit.setVisibility(View.GONE);
        holder.binding.tvRemove.setText(mContext.getResources().getString(R.string.cancel));
        holder.binding.tvSave.setVisibility(View.VISIBLE);
        holder.binding.llAddNew.setVisibility(View.VISIBLE);
        holder.binding.tvAddJoneral.setVisibility(View.GONE);
    }

    /**
     * Expands the row and attaches a new ingredient adapter, which also swaps the outer
     * ingredients field to this meal's list.
     */
    private void openChild(@NonNull final ViewHolder holder, int position) {
        if (holder.binding.llBottomView.getVisibility() != View.VISIBLE)
            holder.binding.llBottomView.setVisibility(View.VISIBLE);
        holder.binding.ivArrowDown.setVisibility(View.VISIBLE);
        holder.binding.ivArrow.setVisibility(View.GONE);
        holder.binding.ivLeft.setImageResource(R.drawable.ic_pencel_red);

        holder.binding.rvSubItem.setAdapter(new FullMealSubAdapter(list.get(position).getFullMealIngredients()));
        // Keeps edit mode visible after a rebind caused by an ingredient change.
        if (editClick) {
            editViewControl(holder);
        }
    }

    /**
     * Sets the global page markers that the add-food screen reads, then starts it for result with
     * request code 1122 so the host activity receives the selection.
     */
    private void selectFromMeal() {
        AppConstants.FROM_PAGE = "#FULL_MEAL";
        AppConstants.FROM_PAGE_CLICK = "#BACK";
        Intent intent = new Intent(mContext, AddBreakfastActivity.class);
        // mContext must be an Activity here, because of the cast for startActivityForResult.
        intent.putExtra("title", mContext.getString(R.string.add_your_meal));
        ((Activity) mContext).startActivityForResult(intent, 1122);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shared by both adapters: meal rows fill only binding, ingredient rows fill only bindingSub,
     * and the other field stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FullMealItemBinding binding;
        private FullMealSubItemBinding bindingSub;

        public ViewHolder(@NonNull FullMealItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(@NonNull FullMealSubItemBinding bindingSub) {
            super(bindingSub.getRoot());
            this.bindingSub = bindingSub;
        }
    }

    //sub adapter here
    public class FullMealSubAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Rather than keeping its own copy, it replaces the outer ingredients field, so every sub
         * adapter reads whatever list was passed most recently.
         */
        public FullMealSubAdapter(ArrayList<IngredientsModel> ingredients) {
            FullMealAdapter.this.ingredients = ingredients;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            FullMealSubItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.full_meal_sub_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.bindingSub.tvItemName.setText(ingredients.get(position).getName());
            holder.bindingSub.tvItemQuantity.setText(String.valueOf(ingredients.get(position).getServing()));
            holder.bindingSub.tvItemPacket.setText(ingredients.get(position).getServingUnit());

            // Editing copies the ingredient into a fresh basicModel and opens the quantity dialog
            // through actionCall, with its row index so the result replaces the same entry.
            holder.bindingSub.llEdit.setOnClickListener(v -> {
                basicModel = new FoodBasicModel();
                cDialog.plusIpSubDialog = null;
                basicModel.getIngredients().add(ingredients.get(position));
                actionCall("ADD", position);
            });

            // Deletion changes the shared list in place, stores it back on the expanded meal, and
            // rebinds the outer adapter, which builds new sub adapters.
            holder.bindingSub.llDelete.setOnClickListener(v -> {
                ingredients.remove(position);
                list.get(Integer.parseInt(holdPostion)).setFullMealIngredients(ingredients);
                FullMealAdapter.this.notifyDataSetChanged();

                if (controller != null) {
                    controller.callback("#CLICK_DELETE");
                }
            });


            // Swipe is checked on each touch, so it follows the current mode: always on in the
            // edit screen, elsewhere only while editClick is set.
            holder.bindingSub.swipeLayout.setOnTouchListener((v, event) -> {
                if (mContext instanceof JunralViewEditActivity) {
                    holder.bindingSub.swipeLayout.setRightSwipeEnabled(true);
                } else {
                    if (editClick) {
                        holder.bindingSub.swipeLayout.setRightSwipeEnabled(true);
                    } else {
                        holder.bindingSub.swipeLayout.setRightSwipeEnabled(false);
                    }
                }
                // Returning false leaves the touch event to the swipe layout's own handling.
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return ingredients.size();
        }
    }

    /**
     * Appends only the first ingredient of foodModel to the expanded meal; if no row is open,
     * parseInt throws and the catch below skips the add.
     */
    public void addMore(FoodBasicModel foodModel) {
        try {
            ArrayList<IngredientsModel> ingredientsData = foodModel.getIngredients();
            ArrayList<IngredientsModel> allIngredents = list.get(Integer.parseInt(holdPostion)).getFullMealIngredients();
            allIngredents.add(ingredientsData.get(0));
            list.get(Integer.parseInt(holdPostion)).setFullMealIngredients(allIngredents);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared ingredient list of the expanded meal, read by the sub adapters, edits and
     * getIngredientsAPI.
     */
    ArrayList<IngredientsModel> ingredients = new ArrayList<>();
    /**
     * Display unit and serving count sent by getIngredientsAPI; actionCall resets them to "" and
     * "1" on each dialog result, then sets them from the dialog on result 59.
     */
    String displayUnitPos = "0";
    String servingNo = "1";

    public interface SelectIngredient {
        void selectFood(String keyName, MealsListResponse.Meals meal);
    }

    AlertToastUtils cDialog = new AlertToastUtils();

    /**
     * Builds a meal-update request from stored preferences and the meal's ingredients, and shows a
     * success dialog on HTTP 200.
     */
    public void saveMeal(MealsListResponse.Meals meals) {

        RequestBean requestBean = new RequestBean();
        requestBean.accountId = AppPreferences.getMIntance().getStringFromSharedPreferce("userId");
        requestBean.name = meals.name;
        // Integer.valueOf throws on a null or non-numeric phase, and this call is outside any try
        // block.
        requestBean.phase = Integer.valueOf(userPhase);
        requestBean.type = AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_meal_type");
        requestBean.date = AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_date");

        ArrayList<IngredeintsDataRequest> ingredients = new ArrayList<>();

        for (int i = 0; i < meals.getFullMealIngredients().size(); i++) {
            IngredeintsDataRequest ingredeints = new IngredeintsDataRequest();
            ingredeints.ingredientId = meals.getFullMealIngredients().get(i).getIngredientId();
            ingredeints.displayUnit = meals.getFullMealIngredients().get(i).getDisplayUnit();
            ingredeints.serving = meals.getFullMealIngredients().get(i).getServing();
            // A null note goes out as an empty string.
            ingredeints.note = meals.getFullMealIngredients().get(i).note != null ? meals.getFullMealIngredients().get(i).note : "";
            ingredients.add(ingredeints);
        }
        requestBean.ingredients = ingredients;

        // Each response path hides this progress dialog before anything else.
        cDialog.showProgressDialog(mContext, true);
        AppRetrofit.getInstance().apiServices.mealUpdate(requestBean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                cDialog.showProgressDialog(mContext, false);
                // Only 200 leads to the success dialog and navigation. Any other code only
                // hides the progress dialog.
                if (response.code() == 200) {
                    AlertToastUtils cDialog = new AlertToastUtils();
                    Dialog dialog = cDialog.viewDialog(mContext, mContext.getResources().getString(R.string.success), mContext.getResources().getString(R.string.your_meal_has_added), null);
                    // Navigation happens only when the handler reports "DONE"; any exception while
                    // navigating is swallowed, and the dialog then stays open.
                    new HandlerCustom(result -> {
                        if (result.equals("DONE")) {
                            try {
                                Intent intent = new Intent(mContext, JunralViewEditActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mContext.startActivity(intent);
                                ((Activity) mContext).finish();
                                ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                                dialog.dismiss();
                            } catch (Exception e) {

                            }
                        }
                    }, 1);
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                cDialog.showProgressDialog(mContext, false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                }
            }
        });
    }

    /**
     * Fetches one ingredient from the API for the chosen display unit and serving, then reopens
     * the quantity dialog with the result, so a unit change results in a round trip through the
     * server.
     */
    public void getIngredientsAPI(int position, String action) {

        cDialog.showProgressDialog(mContext, true);
        // position indexes the shared ingredients field, so it must still hold the same list as
        // when the dialog opened.
        AppRetrofit.getInstance().apiServices.apigetIngredient(
                ingredients.get(position).getIngredientId(), displayUnitPos, servingNo, Integer.parseInt(userPhase)).
                enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                        cDialog.showProgressDialog(mContext, false);
                        if (response.code() == 200) {
                            Gson gson = new Gson();
                            // The JSON body is parsed straight into an IngredientsModel and
                            // becomes the single ingredient of a new basicModel.
                            IngredientsModel ingredient = gson.fromJson(response.body(), IngredientsModel.class);

                            ArrayList<IngredientsModel> ingredientsModels = new ArrayList<>();
                            ingredientsModels.add(0, ingredient);
                            basicModel = new FoodBasicModel();
                            basicModel.setIngredients(ingredientsModels);
                            actionCall(action, position);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                        cDialog.showProgressDialog(mContext, false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        }
                    }
                });
    }

    /**
     * Model shown by the quantity dialog; it is replaced before each dialog opens.
     */
    FoodBasicModel basicModel;
    String userPhase;

    /**
     * Only the "ADD" action is handled; any other action string does nothing.
     */
    private void actionCall(String action, int position) {
        try {
            if (action.equals("ADD")) {
                cDialog.plusIpDialog(mContext, basicModel, (result, foodModel) -> {
                    displayUnitPos = "";
                    servingNo = "1";
                    // Result 50 replaces the ingredient at position with the dialog's edited one,
                    // stores the list on the expanded meal and rebinds.
                    if (result == 50) {

                        if (controller != null) {
                            controller.callback("#CLICK_EDIT");
                        }

                        ingredients.set(position, foodModel.getIngredients().get(0));
                        list.get(Integer.parseInt(holdPostion)).setFullMealIngredients(ingredients);
                        notifyDataSetChanged();
                    } else if (result == 59) {
                        // Result 59 copies the chosen unit and quantity into the request fields
                        // and fetches fresh data; for example, a quantity of "2" becomes servingNo
                        // "2" for getIngredientsAPI.
                        displayUnitPos = String.valueOf(foodModel.getIngredients().get(0).getDisplayUnit());
                        servingNo = foodModel.getIngredients().get(0).getServingQuantity();
                        getIngredientsAPI(position, "ADD");
                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
