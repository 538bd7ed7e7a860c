/*
 * Shows the user's recipes in a list and lets them add, view, edit or delete one, reloading from
 * the server after changes. Each onResume rebuilds the adapter over the shared meals list and
 * requests the full list. Search text arriving through refreshListStylist runs the same request
 * with a term. Replies refill meals in place, switch between the list and a blank view, and pass
 * the list to DataSharingSingleton. Add, view and edit all start AddRecipeActivity with request
 * code 2251. canClick blocks view and edit from starting a second screen until that result
 * returns.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.RecipeListAdapter;
import com.quavaRia.quavaRia.databinding.FragmentListRecipeBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.AddRecipeActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DataSharingSingleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecipeFragment extends BaseFragment implements RecipeListAdapter.onMealClick {

    private FragmentListRecipeBinding binding;
    private RecipeListAdapter mRecipeListAdapter;
    /**
     * The same list object is handed to the adapter, so loads clear and refill it in place and
     * then call notifyDataSetChanged instead of replacing it.
     */
    public ArrayList<ReceipeResponse.Recipes> meals = new ArrayList<>();
    /**
     * Set false when view or edit opens a recipe, and set true again in onActivityResult for code
     * 2251 whatever the result.
     */
    private boolean canClick = true;
    String userPhase;
    /**
     * Parsed in initView; callApiGetData reads client.id from it, so a request only works after
     * initView has run.
     */
    private UserModelResponse userModelResponse;

    @Override
    protected void initUi() {

        binding = (FragmentListRecipeBinding) viewDataBinding;
        // Stored as a string, but callApiGetData parses it with Integer.parseInt, so a missing or
        // non-numeric value throws there.
        userPhase = AppPreferences.Companion.getMIntance()
                .getStringFromSharedPreferce("userPhase");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup lives here rather than in initUi, so every return to the fragment recreates the
        // adapter and reloads the full list.
        initView();
    }

    private void initView() {
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance()
                .getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecipeListAdapter = new RecipeListAdapter(getActivity(), this, meals);
        binding.rvItems.setAdapter(mRecipeListAdapter);
        binding.buttonAddRecipe.setOnClickListener(this);
        callApiGetData("");
    }

    /**
     * Turns the base-class progress indicator on whenever the fragment becomes visible; only the
     * request callbacks turn it off.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            showProgressBar(true);
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_list_recipe;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add_recipe:
                addRecipe();
                break;
        }
    }

    private void addRecipe() {
        Intent intent = new Intent(getActivity(), AddRecipeActivity.class);
        // View and edit use the same request code, so onActivityResult handles all three launches
        // in one branch.
        startActivityForResult(intent, 2251);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2251) {
            canClick = true;
            // Only RESULT_OK reloads; a cancelled screen just re-enables clicks.
            if (resultCode == Activity.RESULT_OK) {
                showProgressBar(true);
                callApiGetData("");
            }
        }
    }

    private void callApiGetData(String searchTerm) {
        // Two indicators are in use: this layout progress bar and the base-class one from
        // showProgressBar, and the callbacks hide both.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<ReceipeResponse> objectCall;
        // searchTerm must not be null because equals is called on it; refreshListStylist filters
        // null out. An empty term picks the overload without a search argument.
        if (!searchTerm.equals("")) {
            objectCall = AppRetrofit.getInstance().apiServices.apigetReceipeDataFiltered(Integer.parseInt(userPhase), "all",
                    userModelResponse.client.id, "combined", false, searchTerm);
        } else {
            objectCall = AppRetrofit.getInstance().apiServices.apigetReceipeDataFiltered(Integer.parseInt(userPhase), "all",
                    userModelResponse.client.id, "combined", false);

        }
        objectCall.enqueue(new Callback<ReceipeResponse>() {
            @Override
            public void onResponse(Call<ReceipeResponse> call, Response<ReceipeResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    // Cleared on any 200, so a null body leaves the list empty and the blank view
                    // showing.
                    meals.clear();
                    if (response.body() != null) {
                        if (response.body().mRecipes.size() > 0) {
                            validateItemVisible(1);
                            meals.addAll(response.body().mRecipes);
                            mRecipeListAdapter.notifyDataSetChanged();
                        } else {
                            validateItemVisible(0);
                        }
                    } else {
                        validateItemVisible(0);
                    }
                    // Published after both branches, so the singleton receives an empty list when
                    // nothing was found.
                    DataSharingSingleton.getDataSharingInstance().setRecipesList(meals);
                    showProgressBar(false);
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else if (response.code() == 500) {
                    showProgressBar(false);
                       // A 500 is reported to the user as the recipe not being found.
                       AppUtils.INSTANCE.showTSnackBar(mContext,"Unable to find recipe.");
                } else {
                    showProgressBar(false);
                }
            }

            @Override
            public void onFailure(Call<ReceipeResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                showProgressBar(false);
                if(getActivity()!=null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }
    /**
     * Type 0 shows the blank view and hides the list and add button; any other value, such as 1
     * after a non-empty load, does the reverse. The add button's listener is attached again on
     * every call.
     */
    private void validateItemVisible(final int type) {
        if (type == 0) {
            binding.btAddRecipe.setVisibility(View.GONE);
            binding.rvItems.setVisibility(View.GONE);
            binding.llBlank.setVisibility(View.VISIBLE);
        } else {
            binding.btAddRecipe.setVisibility(View.VISIBLE);
            binding.rvItems.setVisibility(View.VISIBLE);
            binding.llBlank.setVisibility(View.GONE);
        }
        binding.btAddRecipe.setOnClickListener(v -> addRecipe());
    }

    /**
     * Only query is used; context, from and sortBy are ignored. A null query does nothing, while
     * "" reloads the full list.
     */
    public void refreshListStylist(Context context, String from, String sortBy, String query) {
        if (query != null) {
            callApiGetData(query);
        }
     }

    @Override
    public void onDeleteClick(final String id) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.delete_recipe);
            // The delete runs only after confirmation. The progress bar shown here is hidden by
            // the reload's callback on success, or directly by the failure paths below.
            builder.setPositiveButton(mContext.getString(R.string.delete), (dialog, which) -> {
                callServiceDeleteRecipe(id);
                showProgressBar(true);
            });

            builder.setNegativeButton(mContext.getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        }
    }

    private void callServiceDeleteRecipe(final String id) {
     Call<Void> call = AppRetrofit.getInstance().apiServices.apiDeleteRecipe(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
               // Both 200 and 204 count as success; the reload that follows refreshes both the
               // list and the singleton.
               if (response.code()== 200 || response.code()== 204) {
                    if (getActivity() != null) {
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.recipe_deleted));
                    }
                    callApiGetData("");
               } else if (response.code() == 401) {
                 if (getActivity() != null) {  AppUtils.INSTANCE.showLogoutDialog(getActivity());}
               } else {
                 showProgressBar(false);
               }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
             showProgressBar(false);
           if (getActivity()!=null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
          }
            }
        });
    }

    @Override
    public void onViewClick(ReceipeResponse.Recipes mealsData) {
        // The guard stops a second tap from opening another screen before the result for 2251
        // comes back.
        if (canClick) {
            canClick = false;
            Intent intent = new Intent(getActivity(), AddRecipeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The "view" extra separates this launch from onEditClick, which sends "edit" with the
            // same id extra.
            intent.putExtra("view", "yes");
            intent.putExtra("id", mealsData.mId);
            startActivityForResult(intent, 2251); }
    }

    @Override
    public void onEditClick(ReceipeResponse.Recipes mealsData) {
        if (canClick) {
            canClick = false;
            Intent intent = new Intent(getActivity(), AddRecipeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("edit", "yes");
            intent.putExtra("id", mealsData.mId);
            startActivityForResult(intent, 2251); }
    }
}
