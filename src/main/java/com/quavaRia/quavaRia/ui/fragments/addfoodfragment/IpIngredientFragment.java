/*
 * Loads the "ip" meal list from the server and shows it as a vertical list in the ingredient
 * picker. initUi reads the saved user phase, sets up the list and requests the unfiltered data.
 * callApiGetData hides the keyboard, shows a progress dialog and sends either the full or the
 * filtered request, depending on whether the query is empty. On a 200 reply with meals it builds a
 * new list and adapter; an empty reply only hides the list. A 401 offers logout and a connectivity
 * failure shows a no-connection dialog.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddIngredientAdapter;
import com.quavaRia.quavaRia.databinding.FragmentIpIngredientBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpIngredientFragment extends BaseFragment {

    private FragmentIpIngredientBinding binding;
    private AddIngredientAdapter mealAdapter;
    /**
     * Read once in initUi and sent as the last argument of both requests, so it must be set before
     * callApiGetData runs.
     */
    String userPhase;
    private ArrayList<MealsListResponse.Meals> meals = new ArrayList<>();

    @Override
    protected void initUi() {

        binding = (FragmentIpIngredientBinding) viewDataBinding;
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        binding.recyclerIpFood.setLayoutManager(new LinearLayoutManager(getContext()));
        callApiGetData("");
    }

    @Override
    public void onClick(View v) {}

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_ip_ingredient;
    }

    /**
     * The keyboard and progress dialog are handled only while attached to an activity, but every
     * reply path below dismisses the dialog. TextUtils.isEmpty treats both null and "" as empty,
     * so either one takes the full-list endpoint.
     */
    public void callApiGetData(String ip) {
        if(getActivity()!=null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            showProgressDialog(true);
        }
        // An empty query loads the full list, anything else goes through the filtered endpoint
        Call<MealsListResponse> call;
        if (TextUtils.isEmpty(ip))
            call = AppRetrofit.getInstance().apiServices.apigetIpData(ip, "all", "ip", "0", userPhase);
        else
            call = AppRetrofit.getInstance().apiServices.apigetIpDtFiltered(ip, "all", "ip", "0", userPhase);
        call.enqueue(new Callback<MealsListResponse>() {
            @Override
            public void onResponse(Call<MealsListResponse> call, Response<MealsListResponse> response) {
                if (response.code() == 200) {
                    // A 200 with no body, null meals or zero meals counts as empty. The list is
                    // hidden, not cleared, so the previous adapter stays attached.
                    if (response.body() != null && response.body().meals != null && response.body().meals.size() > 0) {
                        try {
                            if (binding != null && binding.recyclerIpFood != null) {
                                binding.recyclerIpFood.setVisibility(View.VISIBLE);
                                // A new list and adapter replace the old ones on each successful
                                // load. The adapter needs the host cast to
                                // SelectIngredientsActivity; under any other host the cast throws,
                                // the catch below logs it, and the list is left visible with its
                                // old adapter.
                                meals = new ArrayList<>();
                                meals.addAll(response.body().meals);
                                mealAdapter = new AddIngredientAdapter(getContext(), meals, (SelectIngredientsActivity) getActivity(), "ipp");
                                binding.recyclerIpFood.setAdapter(mealAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showProgressDialog(false);
                    } else {
                        showProgressDialog(false);
                    try {
                        if (binding != null && binding.recyclerIpFood != null) {
                            binding.recyclerIpFood.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                } else if(response.code() == 401){
                    showProgressDialog(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(Objects.requireNonNull(getActivity()));
                    }
                } else {
                    showProgressDialog(false);
                }
            }

            @Override
            public void onFailure(Call<MealsListResponse> call, Throwable t) {
                showProgressDialog(false);
                // Other failures only dismiss the dialog, with no message.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if(getActivity() != null){
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }
}
