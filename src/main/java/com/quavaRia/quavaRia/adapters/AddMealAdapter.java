/*
 * Shows food rows in a list for several host screens, each passing its own list type and serving
 * as the OpenDialogs callback. Which constructor ran decides which host field is non-null, and
 * onBindViewHolder and getItemCount test those fields in a fixed order to choose the list and how
 * the row is set up. Row taps, favourite toggles and add buttons are passed to the callback, and
 * the row is briefly locked against repeat taps. Some actions open local dialogs instead. The
 * quantity dialogs call each other: the list dialog opens the picker, and saving the picker
 * reopens the list dialog with the chosen labels.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.bumptech.glide.Glide;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.databinding.DialogFoodDetailsBinding;
import com.quavaRia.quavaRia.databinding.DialogSelectQtyBinding;
import com.quavaRia.quavaRia.databinding.DilogViewQuantityBinding;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivityOldTwo;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.BrandedFood;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragmentTabs;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddIpFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddRecipeFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.CombinedFragment;

import java.util.ArrayList;

public class AddMealAdapter extends RecyclerView.Adapter<AddMealAdapter.ViewHolder> {

    private Context mContext;
    private AddFavouriteFragment mAddFavouriteFragment;
    private AddIpFragment addIpFragment;
    private ArrayList<BrandedMealResponse.Common> commons;
    private AddFoodFragment mAddFoodFragment;
    private ArrayList<MealsListResponse.Meals> meal;
    private AddRecipeFragment mAddRecipeFragment;
    private ArrayList<ReceipeResponse.Recipes> meals;
    private ArrayList<BrandedMealResponse.Branded> brandeds;
    private BrandedFood brandedFood;
    private CombinedFragment combinedFragment;
    private AddFavouriteFragmentTabs mAddFavouriteFragmentTabs;
    /**
     * Callback that every constructor sets to its host. Row clicks, favourite changes and
     * ingredient searches are forwarded here.
     */
    private OpenDialogs mOpenDialogs;
    /**
     * Read from preferences in onCreateViewHolder, so its value is refreshed whenever a holder is
     * created. onBindViewHolder calls equals on it, which depends on a holder having been created
     * before the bind.
     */
    String userPhase;
    /**
     * Four fixed images per tab, indexed by row position in the tab branch of onBindViewHolder. A
     * position of 4 or more throws, and the surrounding catch then shows a single fallback image.
     */
    int[] imgAll = {R.drawable.tempall1,R.drawable.tempall2,R.drawable.temp_bell_papper,R.drawable.tempall4};
    int[] imgIP = {R.drawable.tempip1,R.drawable.tempip2,R.drawable.tempip3,R.drawable.tempip1};
    int[] imgVeg = {R.drawable.tempv1,R.drawable.tempv2,R.drawable.tempv3,R.drawable.tempv1};
    int[] imgMeet = {R.drawable.tempall4,R.drawable.tempm2,R.drawable.tempm3,R.drawable.tempall4};

    /**
     * Milliseconds a tapped row stays disabled. At 1500, a second tap within 1.5 s is ignored.
     */
    private long TIME_TO_RESPOND = 1500;

    /**
     * Each constructor stores its host in the matching typed field and in mOpenDialogs. Bind and
     * count test the typed field, so the constructor used fixes the row layout for the adapter's
     * whole life.
     */
    public AddMealAdapter(FragmentActivity applicationContext, AddFavouriteFragment mAddFavouriteFragment, ArrayList<MealsListResponse.Meals> meal) {
        mContext = applicationContext;
        this.mAddFavouriteFragment = mAddFavouriteFragment;
        this.meal = meal;
        mOpenDialogs = this.mAddFavouriteFragment;
    }

    /**
     * The parameter name repeats the favourites one, but the value is stored as the tabs host. The
     * tabs host is the first case onBindViewHolder checks.
     */
    public AddMealAdapter(FragmentActivity applicationContext, AddFavouriteFragmentTabs mAddFavouriteFragment, ArrayList<MealsListResponse.Meals> meal) {
        mContext = applicationContext;
        this.mAddFavouriteFragmentTabs = mAddFavouriteFragment;
        this.meal = meal;
        mOpenDialogs = this.mAddFavouriteFragmentTabs;
    }

    /**
     * commons may be null. For this host, bind only fills rows when it is set, and getItemCount
     * then falls back to brandeds, or to 0 when both are null.
     */
    public AddMealAdapter(FragmentActivity applicationContext, AddFoodFragment mAddFoodFragment, ArrayList<BrandedMealResponse.Common> commons) {
        mContext = applicationContext;
        this.commons = commons;
        mOpenDialogs = mAddFoodFragment;
        this.mAddFoodFragment = mAddFoodFragment;
    }

    /**
     * Recipes are kept in meals, separate from the meal list used by the favourite hosts.
     */
    public AddMealAdapter(FragmentActivity applicationContext, AddRecipeFragment mAddRecipeFragment, ArrayList<ReceipeResponse.Recipes> recipes) {
        mContext = applicationContext;
        mOpenDialogs = mAddRecipeFragment;
        this.mAddRecipeFragment = mAddRecipeFragment;
        meals = recipes;
    }

    /**
     * Branded lists from this host and from the combined host are drawn by the final else branch
     * of onBindViewHolder.
     */
    public AddMealAdapter(BrandedFood brandedFood, FragmentActivity applicationContext, ArrayList<BrandedMealResponse.Branded> brandeds) {

        mContext = applicationContext;
        this.brandeds = brandeds;
        mOpenDialogs = brandedFood;
        this.brandedFood = brandedFood;
    }

    public AddMealAdapter(CombinedFragment combinedFragment, FragmentActivity applicationContext, ArrayList<BrandedMealResponse.Branded> brandeds) {
        mContext = applicationContext;
        this.brandeds = brandeds;
        mOpenDialogs = combinedFragment;
        this.combinedFragment = combinedFragment;
    }


    @NonNull
    @Override
    public AddMealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        View itemView = inflater.inflate(R.layout.item_add_meal, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mAddFavouriteFragmentTabs != null) {
            // An empty URL uses the local icon. Otherwise Glide loads a tenth-size thumbnail first
            // and shows the placeholder until the image arrives.
            if (!TextUtils.isEmpty(meal.get(position).imageUrl))
                Glide.with(mContext).load(meal.get(position).imageUrl).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
            else
                holder.ivMealImage.setImageResource(R.drawable.ic_food);
            holder.tvMealName.setText(meal.get(position).name);
            if (!TextUtils.isEmpty(meal.get(position).category)) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(meal.get(position).category);
            } else {
                // Text is cleared as well as hidden because holders are recycled. Otherwise a
                // previous row's category could come back if the view is later shown.
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvDescription.setText("");
            }
            holder.tvCalories.setText("");
            holder.tvCalories.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            // Rows in this tab start checked. A ToggleButton flips its state before the click
            // listener runs, so on Yes the state read is the new one: unchecked sends an
            // unfavourite call, and checked sends a favourite call with the name.
            holder.ivFev.setChecked(true);
            holder.ivFev.setOnClickListener(mView -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.unfavourite_text);
                builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (!holder.ivFev.isChecked()) {
                        mOpenDialogs.callUnfavouriteApi(meal.get(position).id);
                    } else
                        mOpenDialogs.callApiFavourite(meal.get(position).id, meal.get(position).name, "");
                    dialog.dismiss();
                });
                builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
                builder.show();
            });

            // In this tab the toggle is hidden and the add-favourite icon is shown in its place.
            holder.ivFev.setVisibility(View.GONE);
            holder.ivAddFav.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);


        }
        else if (addIpFragment != null && position < meal.size()) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvMealName.setText(meal.get(position).name);
            if (!TextUtils.isEmpty(meal.get(position).category)) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(meal.get(position).category);
            } else {
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvDescription.setText("");
            }
            holder.tvCalories.setText(meal.get(position).calories + " CAL");

            holder.llRoot.setOnClickListener(mView -> {
                // Disables the row, then re-enables it after TIME_TO_RESPOND using a Handler on
                // the current thread's looper. The null check guards the holder field when the
                // delay ends.
                holder.llRoot.setEnabled(false);
                new Handler().postDelayed(() -> {
                    if (holder.llRoot != null) {
                        holder.llRoot.setEnabled(true);
                    }
                }, TIME_TO_RESPOND);
                // Opens the quantity dialog with "0" and "0" as the first two labels and the meal
                // name as the third.
                plusIpDialog("0", "0", meal.get(position).name);
            });

            holder.ivFev.setVisibility(View.VISIBLE);
            holder.ivFev.setOnClickListener(view -> {

                // Reads the toggle state after the tap flipped it, calls one of the two favourite
                // callbacks, then shows the success dialog on either path.
                if (holder.ivFev.isChecked()) {
                    mOpenDialogs.callUnfavouriteApi(meal.get(position).id);
                } else
                    mOpenDialogs.callApiFavourite(meal.get(position).id, "", "");

                openFevSucessDialog("");
            });

            try {

                // Overwrites the text just set with fixed sample text chosen by position and the
                // tab index. The tab index is read from a static field on another activity, so it
                // is shared state that must be current before binding.
                tempSetZero(position, AddBreakfastActivityOldTwo.childTabPos, holder.tvDescription, holder.tvMealName, holder.tvCalories, holder.tvType);

                // For any phase other than "1", the three counters show 1, 0, 0.
                if(!userPhase.equals("1")){
                    holder.tv1.setText("1");
                    holder.tv2.setText("0");
                    holder.tv3.setText("0");
                }

                // Tab 0 uses imgAll, 1 uses imgIP, 3 uses imgVeg and 4 uses imgMeet. For example,
                // tab 1 at position 2 shows the third imgIP entry. Any other tab clears the type
                // label and loads the meal's own image.
                if (AddBreakfastActivityOldTwo.childTabPos == 0) {
                    holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(imgAll[position]));
                } else if (AddBreakfastActivityOldTwo.childTabPos == 1) {
                    holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(imgIP[position]));
                } else if (AddBreakfastActivityOldTwo.childTabPos == 3) {
                    holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(imgVeg[position]));
                } else if (AddBreakfastActivityOldTwo.childTabPos == 4) {
                    holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(imgMeet[position]));
                } else {
                    holder.tvType.setText("");
                    if (!TextUtils.isEmpty(meal.get(position).imageUrl)) {
                        Glide.with(mContext).load(meal.get(position).imageUrl).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
                    } else {
                        holder.ivMealImage.setImageResource(R.drawable.ic_food);
                    }
                }
            } catch (Exception e) {
                holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.temp_bell_papper));
            }
        }
        else if (mAddFoodFragment != null) {
            // Food-search rows hide the favourite toggle and the add text, and show only the image
            // and name.
            holder.ivFev.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            if (commons != null) {
                if (!TextUtils.isEmpty(commons.get(position).thumbnailImage))
                    Glide.with(mContext).load(commons.get(position).thumbnailImage).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
                else
                    holder.ivMealImage.setImageResource(R.drawable.ic_food);
                holder.tvMealName.setText(commons.get(position).name);
                holder.tvDescription.setText("");
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvCalories.setText("");
                holder.tvCalories.setVisibility(View.GONE);
                holder.llRoot.setOnClickListener(mView -> {
                    holder.llRoot.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    mOpenDialogs.openDialogPizza(commons.get(position).name, commons.get(position).name, "");
                });
            }
        } else if (combinedFragment == null && (brandedFood == null || position >= brandeds.size())) {
            // The position < meals.size() test guards the index into meals. Calories come from the
            // recipe with " CAL" appended.
            if (mAddRecipeFragment != null && position < meals.size()) {
                holder.tvAdd.setVisibility(View.GONE);
                holder.ivMealImage.setImageResource(R.drawable.ic_food);
                holder.tvMealName.setText(meals.get(position).mName);
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvCalories.setText(meals.get(position).mCalories + " CAL");
                holder.ivFev.setVisibility(View.GONE);
                holder.ivFev.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(R.string.unfavourite_text);
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    });
                    builder.setNegativeButton(R.string.no, (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.show();
                });
                holder.llRoot.setOnClickListener(mView -> {
                    holder.llRoot.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    // Passes the whole recipe object to the callback together with its name.
                    mOpenDialogs.openReceipeDailog(meals.get(position).mName, meals.get(position));
                });
            } else if (mAddFavouriteFragment != null) {
                // Favourite rows are drawn like the tab rows, but tapping the row opens the item
                // dialog using the meal id.
                if (!TextUtils.isEmpty(meal.get(position).imageUrl))
                    Glide.with(mContext).load(meal.get(position).imageUrl).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
                else
                    holder.ivMealImage.setImageResource(R.drawable.ic_food);
                holder.tvMealName.setText(meal.get(position).name);
                if (!TextUtils.isEmpty(meal.get(position).category)) {
                    holder.tvDescription.setVisibility(View.VISIBLE);
                    holder.tvDescription.setText(meal.get(position).category);
                } else {
                    holder.tvDescription.setVisibility(View.GONE);
                    holder.tvDescription.setText("");
                }
                holder.tvCalories.setText("");
                holder.tvCalories.setVisibility(View.GONE);
                holder.tvAdd.setVisibility(View.GONE);
                holder.llRoot.setOnClickListener(mView -> {
                    holder.llRoot.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    mOpenDialogs.openDialogPizza(meal.get(position).id, meal.get(position).name, "");
                });

                // Starts checked, so on Yes an unchecked state after the tap means the item is
                // unfavourited.
                holder.ivFev.setChecked(true);
                holder.ivFev.setOnClickListener(view -> {

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(R.string.unfavourite_text);
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                        if (!holder.ivFev.isChecked()) {
                            mOpenDialogs.callUnfavouriteApi(meal.get(position).id);
                        } else
                            mOpenDialogs.callApiFavourite(meal.get(position).id, "", "");
                        dialog.dismiss();
                    });
                    builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });

            } else if (mContext instanceof SelectIngredientsActivity) {
                if (commons.get(position).thumbnailImage != null && !TextUtils.isEmpty(commons.get(position).thumbnailImage))
                    Glide.with(mContext).load(commons.get(position).thumbnailImage).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
                else
                    holder.ivMealImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_food));
                holder.ivFev.setVisibility(View.GONE);
                holder.tvAdd.setVisibility(View.VISIBLE);
                holder.tvMealName.setText(commons.get(position).name);
                holder.tvDescription.setText("");
                holder.tvCalories.setText("");
                holder.tvCalories.setVisibility(View.GONE);
                holder.tvDescription.setVisibility(View.GONE);

                holder.tvAdd.setOnClickListener(mView -> {
                    // Both views are disabled so that a tap on either cannot start a second search
                    // within the lock time.
                    holder.llRoot.setEnabled(false);
                    holder.tvAdd.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                        if (holder.tvAdd != null) {
                            holder.tvAdd.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    mOpenDialogs.searchIngredients(position, commons.get(position).name);
                });
                holder.llRoot.setOnClickListener(mView -> {
                    holder.llRoot.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        if (holder.llRoot != null) {
                            holder.llRoot.setEnabled(true);
                        }
                    }, TIME_TO_RESPOND);
                    mOpenDialogs.searchIngredients(position, commons.get(position).name);
                });
            }
        } else {
            // Branded rows show the brand as the description when it is present, and the calories
            // with " CAL".
            holder.ivFev.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(brandeds.get(position).thumbnailImage))
                Glide.with(mContext).load(brandeds.get(position).thumbnailImage).thumbnail(0.1f).placeholder(R.drawable.ic_food).into(holder.ivMealImage);
            else
                holder.ivMealImage.setImageResource(R.drawable.ic_food);

            holder.tvMealName.setText(brandeds.get(position).name);

            if (!TextUtils.isEmpty(brandeds.get(position).brand)) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(brandeds.get(position).brand);
            } else {
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvDescription.setText("");
            }


            holder.tvCalories.setText(brandeds.get(position).calories + " CAL");
            holder.llRoot.setOnClickListener(mView -> {
                holder.llRoot.setEnabled(false);
                new Handler().postDelayed(() -> {
                    if (holder.llRoot != null) {
                        holder.llRoot.setEnabled(true);
                    }
                }, TIME_TO_RESPOND);
                mOpenDialogs.openDialogPizza(brandeds.get(position).id, brandeds.get(position).name, "");
            });
        }

        // Reset on every bind because holders are recycled. The bottom bar is then shown for any
        // phase other than "1".
        holder.llBottom.setVisibility(View.GONE);
        if(!userPhase.equals("1"))
            holder.llBottom.setVisibility(View.VISIBLE);


        // Detail listeners are only attached while the bottom bar is visible. They pass the image
        // view's current drawable, which is still the placeholder if Glide has not finished.
        if (holder.tvDetails != null && holder.llBottom.getVisibility() == View.VISIBLE) {
            holder.tvDetails.setOnClickListener(view -> {
                nutritionDetail(position, holder.ivMealImage.getDrawable());
            });
            holder.ivMealImage.setOnClickListener(view -> {
                nutritionDetail(position, holder.ivMealImage.getDrawable());
            });
        }


        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        if (meal != null && meal.size() > 1 && position == meal.size() - 1) {
            layout.setMargins(0, 0, 0, 960);
        }

    }

    /**
     * Shows a detail popup with no title over a transparent window, so only the layout's own
     * background shows. The row's drawable is reused as the popup image. The close view only
     * dismisses the popup, and the try/catch prints any setup error and still shows the dialog.
     */
    private void nutritionDetail(int pos, Drawable drawable) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogFoodDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_food_details, null, false);
        dialog.setContentView(binding.getRoot());
        try {
            binding.tvAddJoneral.setOnClickListener(view -> {
                dialog.dismiss();
            });
            binding.ivMeal.setImageDrawable(drawable);
        }catch (Exception e){
            e.printStackTrace();
        }
        dialog.show();
    }

    // Fills the row with fixed sample entries for the given position and tab.
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void tempSetZero(int pos, int childPos, TextView tvDescription, TextView tvMealName, TextView tvCalories, TextView tvType) {
        // Position 1 gets the second sample set for the tab, and every other position gets the
        // first. For example, in tab 3, position 0 and position 1 get different vegetables. Tab 2,
        // or any tab not listed, leaves the text unchanged.
        if (pos == 1) {
            if (childPos == 0) {
                tvDescription.setText("WHOLE PROTEIN");
                tvMealName.setText("Anchovies");
                tvCalories.setText("3.0 oz");
                tvType.setText("Fish / Seafood");
            } else if (childPos == 1) {
                tvDescription.setText("RESTRICTED ITEM");
                tvMealName.setText("Cookie Dough Protein Swirl Bars");
                tvCalories.setText("1.0 bar");
                tvType.setText("Ideal Protein - Bars");
            } else if (childPos == 3) {
                tvDescription.setText("UNLIMITED VEGETABLE");
                tvMealName.setText("Cherry Tomatoes");
                tvCalories.setText("1.0 cups");
                tvType.setText("Vegetable");
            } else if (childPos == 4) {
                tvDescription.setText("WHOLE PROTEIN");
                tvMealName.setText("Sirloin");
                tvCalories.setText("2.5 oz");
                tvType.setText("Meat - Beef");
            }
        }

        else if (childPos == 0) {
            tvDescription.setText("UNLIMITED RAW VEGETABLE");
            tvMealName.setText("Arugula");
            tvCalories.setText("1.0 cups");
            tvType.setText("Vegetable");
        } else if (childPos == 1) {
            tvDescription.setText("");
            tvMealName.setText("Cheese Omelette Mix");
            tvCalories.setText("1.0 packet");
            tvType.setText("Ideal Protein - Breakfast");
        } else if (childPos == 3) {
            tvDescription.setText("UNLIMITED VEGETABLE");
            tvMealName.setText("Broccoli");
            tvCalories.setText("1.0 cups");
            tvType.setText("Vegetable");
        } else if (childPos == 4) {
            tvDescription.setText("WHOLE PROTEIN");
            tvMealName.setText("Chicken Breast");
            tvCalories.setText("3.0 oz");
            tvType.setText("Meat - Poultry");
        }


    }

    /**
     * Shows a fixed success message with no title over a transparent window. The view with id no
     * closes it.
     */
    private void openFevSucessDialog(String string) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_sucess);
        LinearLayout llYes = dialog.findViewById(R.id.no);
        TextView title = dialog.findViewById(R.id.title);
        TextView tvBody = dialog.findViewById(R.id.tvBody);
        title.setText("SUCCESS!");
        tvBody.setText("YOUR FAVORITE WAS ADDED!");

        llYes.setOnClickListener(view -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Shows the three labels in order in tv1, tv2 and tv3. Tapping the row opens the picker and
     * closes this dialog. Done closes it and finishes the host; the cast holds because every
     * constructor takes a FragmentActivity as the context.
     */
    private void plusIpDialog(String qty,String unit,String empty){

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DilogViewQuantityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dilog_view_quantity, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tv1.setText(qty);
        binding.tv2.setText(unit);
        binding.tv3.setText(empty);

        binding.llRow.setOnClickListener(view -> {
            // The picker later reopens this dialog with its own labels. For example, fraction
            // "1/4", whole "9" and unit "oz" reopen it showing "1/4", "9" and "oz".
            plusIpSubDialog(empty);
            dialog.dismiss();
        });

        binding.tvDone.setOnClickListener(view -> {
            dialog.dismiss();
            ((Activity)mContext).finish();
        });

        dialog.show();

    }

    /**
     * Quantity picker with three wheels: whole number, fraction and unit. Its values are indexes
     * that are mapped back to label text when saving.
     */
    private void plusIpSubDialog(String empty){

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        Utility.modifyDialogBoundsCenter(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogSelectQtyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_qty, null, false);
        dialog.setContentView(binding.getRoot());

        // Converts each wheel's index to its label and reopens the list dialog in the order
        // fraction, whole, unit. If anything throws, the reopen is skipped, and this dialog closes
        // either way.
        binding.buttonSaveNote.setOnClickListener(v1 -> {
            try {
                selectedFraction = arrayString[binding.numberQtyFraction.getValue()];
                selectedWhole = qtyWholeList.get(binding.numberQtyWhole.getValue());
                selectedUnit = arrayStringUnit[binding.numberUnit.getValue()];
                plusIpDialog(selectedFraction, selectedWhole, selectedUnit);
            }catch (Exception e){

            }
            dialog.dismiss();
        });



        // Cleared first so that opening the picker again does not add the numbers twice. The loop
        // adds "4" through "199", which is 196 entries.
        qtyWholeList.clear();
        for (int i=4; i<200;i++){
            qtyWholeList.add(String.valueOf(i));
        }
        binding.numberQtyWhole.setMinValue(0);
        // The range stops at size - 1, so any picker value is a valid index into qtyWholeList. The
        // list entries are set as labels, so the picker shows the saved value. Index 5 shows "9",
        // because the list starts at "4".
        binding.numberQtyWhole.setMaxValue(qtyWholeList.size() - 1);
        binding.numberQtyWhole.setDisplayedValues(qtyWholeList.toArray(new String[0]));
        binding.numberQtyWhole.setValue(5);

        binding.numberQtyFraction.setMinValue(0);
        // Ten labels give a maximum index of 9. The start value 5 shows "1/2".
        binding.numberQtyFraction.setMaxValue(arrayString.length - 1);
        binding.numberQtyFraction.setValue(5);
        binding.numberQtyFraction.setDisplayedValues(arrayString);

        binding.numberUnit.setMinValue(0);
        // Seven labels give a maximum index of 6. The start value 5 shows "g".
        binding.numberUnit.setMaxValue(arrayStringUnit.length - 1);
        binding.numberUnit.setValue(5);
        binding.numberUnit.setDisplayedValues(arrayStringUnit);

        dialog.show();

    }

    /**
     * The labels of the last saved picks; the save button reads them from the pickers as shown.
     */
    String selectedFraction = "";
    String selectedWhole = "" ;
    String selectedUnit = "";

    /**
     * Fraction labels, indexed by the fraction wheel's value.
     */
    String[] arrayString = new String[]{"1/2", "1/8", "1/4", "1/3","3/8","1/2","5/8","2/3","3/4","7/8"};
    /**
     * Unit labels, indexed by the unit wheel's value.
     */
    String[] arrayStringUnit = new String[]{"unit 1", "unit 2", "unit 3", "oz","cups","g","unit4"};
    /**
     * Whole-number labels. They are refilled each time the picker opens, and the whole wheel's
     * value is an index into this list.
     */
    ArrayList<String> qtyWholeList = new ArrayList<String>();


    /**
     * Shows the given text as a long toast in the adapter's context.
     */
    public void showToast( String string) {
        Toast.makeText(mContext,string,Toast.LENGTH_LONG).show();
    }

    @Override
    public int getItemCount() {
        if (mAddFavouriteFragmentTabs != null)
            return meal.size();
        if (addIpFragment != null)
            return meal.size();
        if (mAddFoodFragment != null)
            if (commons != null)
                return commons.size();
            else
                return brandeds == null ? 0 : brandeds.size();
        else if (mAddFavouriteFragment != null)
            return meal.size();
        else if (mAddRecipeFragment != null)
            return meals.size();
        else if (combinedFragment != null)
            return brandeds.size();
        else if (brandedFood != null)
            return brandeds.size();
        else if (mContext instanceof SelectIngredientsActivity)
            return commons.size();
        return 10;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llBottom;
        private LinearLayout llRoot;
        private ImageView ivMealImage;
        private TextView tvMealName;
        private TextView tvDescription;
        private TextView tvDetails;
        private TextView tvCalories;
        private ToggleButton ivFev;
        private TextView tvAdd;
        private TextView tvType;
        private ImageView ivAdd;
        private ImageView ivAddFav;

        private TextView tv1;
        private TextView tv2;
        private TextView tv3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            llRoot = itemView.findViewById(R.id.ll_root);
            ivMealImage = itemView.findViewById(R.id.iv_meal_image);
            tvMealName = itemView.findViewById(R.id.tv_meal_name);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvDetails = itemView.findViewById(R.id.tv_details);
            tvCalories = itemView.findViewById(R.id.tv_calories);
            ivFev = itemView.findViewById(R.id.ivFev);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvType = itemView.findViewById(R.id.tvType);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivAddFav = itemView.findViewById(R.id.iv_add_fav);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
        }
    }
}
