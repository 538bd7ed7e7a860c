/*
 * Runs an ingredient search and shows the results as two collapsible lists, common foods and
 * branded foods. initUi must run first: it binds the views, loads the stored user whose client id
 * every search sends, and wires the two header taps. callApiGetData sends the search text and
 * fills the lists in the Retrofit callback. Branded results are copied into the common item type
 * so both lists use one adapter class. Before any search, the user sees no list; after one, the
 * user sees either the lists or a no-item view.
 */
package com.quavaRia.quavaRia.ui.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddIngredientAdapter;
import com.quavaRia.quavaRia.databinding.AddRecipeGenricFragmentBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenricIngredientFragment extends BaseFragment {

    /**
     * Common foods from the latest response; also the backing list of the common adapter.
     */
    private ArrayList<BrandedMealResponse.Common> meals = new ArrayList<>();
    /**
     * Branded results converted to the common type, so the same adapter class can show both lists.
     */
    private ArrayList<BrandedMealResponse.Common> brandedFood = new ArrayList<>();

    /**
     * Raw branded results, refilled on each response before they are converted into brandedFood.
     */
    private ArrayList<BrandedMealResponse.Branded> branded = new ArrayList<>();

    private AddRecipeGenricFragmentBinding binding;
    private AddIngredientAdapter brandedAdapter, mealAdapter;
    private UserModelResponse userModelResponse;

    @Override
    protected void initUi() {
        binding = (AddRecipeGenricFragmentBinding) viewDataBinding;
        // The user record is stored as JSON under "user_data" and parsed once here; callApiGetData
        // reads its client id, so a search before initUi has run cannot build its request.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        // Tapping one header closes the other list and toggles its own, so with common open, a tap
        // on branded switches to branded and a second tap closes it.
        binding.brandedFoodCounts.setOnClickListener(v -> {
            if(binding.rcvCommonFood.getVisibility() == View.VISIBLE){
                binding.rcvCommonFood.setVisibility(View.GONE);
            }
            if(binding.rcvBrandedFood.getVisibility() == View.VISIBLE){
                binding.rcvBrandedFood.setVisibility(View.GONE);
            }else{
                binding.rcvBrandedFood.setVisibility(View.VISIBLE);
            }
        });

        binding.commonFoodCounts.setOnClickListener(v -> {
            if(binding.rcvBrandedFood.getVisibility() == View.VISIBLE){
                binding.rcvBrandedFood.setVisibility(View.GONE);
            }
            if(binding.rcvCommonFood.getVisibility() == View.VISIBLE){
                binding.rcvCommonFood.setVisibility(View.GONE);
            }else{
                binding.rcvCommonFood.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The search runs asynchronously; the keyboard is hidden and the progress dialog shown only
     * while the fragment is attached to an activity.
     */
    public void callApiGetData(String searchText) {
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            showProgressDialog(true);
        }

        // The query is sent with the fixed type values "branded" and "common" and the stored
        // client id.
        AppRetrofit.getInstance().apiServices.apiGetAllFoodForPhase1(searchText, "branded", "common",userModelResponse.client.id).enqueue(new Callback<BrandedMealResponse>() {
            @Override
            public void onResponse(@NonNull Call<BrandedMealResponse> call, @NonNull Response<BrandedMealResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    // All three lists are cleared first, so a new search replaces the old results
                    // instead of adding to them.
                    meals.clear();
                    branded.clear();
                    brandedFood.clear();
                    // The lists are shown when either part has items, so 0 common and 2 branded
                    // results still show both headers, the common one with count 0.
                    if (response.body().common.size() > 0 || response.body().branded.size() > 0) {
                        meals.addAll(response.body().common);

                        branded.addAll(response.body().branded);

                        // Only id, name, measurements and thumbnail are carried over into each
                        // converted item.
                        for (BrandedMealResponse.Branded brandedFoods : branded) {
                            BrandedMealResponse.Common item = new BrandedMealResponse.Common();
                            item.id = brandedFoods.id;
                            item.name = brandedFoods.name;
                            item.measurements = brandedFoods.measurements;
                            item.thumbnailImage = brandedFoods.thumbnailImage;
                            brandedFood.add(item);
                        }

                        if (getActivity() != null) {
                            // Adapters and layout managers are rebuilt on every response; the tag
                            // strings tell the adapter which list it is serving.
                            brandedAdapter = new AddIngredientAdapter(getContext(), (SelectIngredientsActivity) getActivity(), brandedFood, "genric_branded");
                            mealAdapter = new AddIngredientAdapter(getContext(), (SelectIngredientsActivity) getActivity(), meals, "genric_common");

                            binding.rcvBrandedFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                            binding.rcvBrandedFood.setAdapter(brandedAdapter);

                            binding.rcvCommonFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                            binding.rcvCommonFood.setAdapter(mealAdapter);

                            // Headers read as the label followed by the count in parentheses, for
                            // example the common label then "(3)" for three items.
                            binding.commonFoodCounts.setText(String.format(Locale.CANADA, "%s(%d)", getStringFromResource(R.string.common_foods), meals.size()));
                            binding.brandedFoodCounts.setText(String.format(Locale.CANADA, "%s(%d)", getStringFromResource(R.string.branded_foods), brandedFood.size()));
                            binding.noItemFound.setVisibility(View.GONE);
                            binding.foodsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {

                        binding.noItemFound.setVisibility(View.VISIBLE);
                        binding.foodsLayout.setVisibility(View.GONE);
                    }
                } else if (response.code() ==HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // On 401 the progress dialog is hidden and, if attached, the logout dialog is
                    // shown.
                    showProgressDialog(false);
                    if(getActivity()!=null){
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    binding.foodsLayout.setVisibility(View.GONE);
                    binding.noItemFound.setVisibility(View.VISIBLE);
                }
                // Every response branch ends with the progress dialog hidden.
                showProgressDialog(false);
            }

            @Override
            public void onFailure(@NonNull Call<BrandedMealResponse> call, @NonNull Throwable t) {
                showProgressDialog(false);
                binding.foodsLayout.setVisibility(View.GONE);
                binding.noItemFound.setVisibility(View.VISIBLE);
                // Every failure shows the empty state; only a no-connectivity failure also opens a
                // dialog.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    @Override
    protected int getLayoutById() {
        return R.layout.add_recipe_genric_fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
