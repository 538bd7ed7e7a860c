/*
 * Shows the user's phase, today's date and how many of the day's supplement doses are marked
 * taken, as an "x/y" count and a percentage ring. initUi parses a bundled JSON asset into
 * supplementJsonData and then calls getSupplements, because the response callback writes taken
 * counts into that parsed data. The callback copies values from the first server record onto the
 * matching catalogue entries, and setDataForSupplements sums totals and taken counts over every
 * entry. getSupplements runs again after any activity result, so the figures are fetched anew when
 * the edit screen returns.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentHomeSupplementBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GetSupplementResponse;
import com.quavaRia.quavaRia.pojo.SupplementJsonData;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addsupplements.AddSupplementsActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSupplementFragment extends BaseFragment {
    /**
     * Cast from the base class's generic binding in initUi, and null until then.
     */
    private FragmentHomeSupplementBinding mSupplementBinding;
    /**
     * Short name of each catalogue entry, in asset order, filled once in initUi.
     */
    private ArrayList<String> mSupplementList = new ArrayList<>();
    /**
     * Sums recomputed by setDataForSupplements; a non-200 response shows whatever they last held,
     * which is 0/0 before any successful load.
     */
    private int total, consumed;
    /**
     * currentDate holds the day used for the request and the value passed to the edit screen;
     * readJsonFile keeps the raw asset text.
     */
    private String currentDate = "", readJsonFile = "";
    /**
     * Shared with the network callback, which overwrites each matched entry's taken value in
     * place, so counts carry over between fetches.
     */
    private SupplementJsonData supplementJsonData;


    @Override
    protected void initUi() {
        mSupplementBinding = ((FragmentHomeSupplementBinding) viewDataBinding);
        String userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        // An unset or empty phase is shown as phase 0.
        if (!TextUtils.isEmpty(userPhase)) {
            mSupplementBinding.tvPhase.setText(getString(R.string.phase_value, userPhase));
        } else {
            mSupplementBinding.tvPhase.setText(getString(R.string.phase_value, "0"));
        }
        String localTime = Utility.getNewCurrentDate("dd MMMM, yyyy");
        mSupplementBinding.tvCurrentDate.setText(localTime);


        try {
            // Stops before reading the asset when the fragment has no activity or binding.
            if (getActivity() == null || mSupplementBinding == null) return;
            readJsonFile = Utility.readAssetJSONFile("supplement.json", getActivity());

            Gson gson = new Gson();
            supplementJsonData = gson.fromJson(readJsonFile, SupplementJsonData.class);
            for (int i = 0; i < supplementJsonData.getResources().getString().size(); i++) {
                mSupplementList.add(supplementJsonData.getResources().getString().get(i).getShortName());
            }
            // Must run after the asset is parsed, since the response handler iterates
            // supplementJsonData.
            getSupplements();
            mSupplementBinding.btnEdit.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), AddSupplementsActivity.class);
                intent.putExtra("currentDate", currentDate);
                // The result handler ignores both the request code and the result code.
                startActivityForResult(intent, 553);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fetches again for every returning result, cancelled or not.
        getSupplements();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_home_supplement;
    }

    private void getSupplements() {
        // currentDate starts as "" and is never set to null, so this always replaces it with the
        // current day in yyyy-MM-dd form.
        if (currentDate != null || currentDate.isEmpty())
            currentDate = Utility.getLocalTime(System.currentTimeMillis(), "yyyy-MM-dd");

        // The same day is sent as both ends of the range, with "day" as the period.
        Call<JsonElement> call = AppRetrofit.getInstance().apiServices.apigGetSupplemets(currentDate, "day", currentDate);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);
                if (response.code() == 200) {
                    // Wraps the raw body under an unquoted "data" key so Gson can map it onto
                    // GetSupplementResponse; a body like [{...}] becomes { data:[{...}] }.
                    String json = "{ data:" + response.body() + "}";
                    Gson gson = new Gson();
                    GetSupplementResponse getSupplementResponse = gson.fromJson(json, GetSupplementResponse.class);
                    // The loop runs only when at least one record came back, and only the first
                    // record is read; with none, every taken value stays as it was.
                    for (int i = 0; !getSupplementResponse.getData().isEmpty() && i < supplementJsonData.getResources().getString().size(); i++) {
                        // Enzyme is matched by entry name and the rest by entry code, both
                        // ignoring case; an entry matching none keeps its earlier taken value.
                        if (supplementJsonData.getResources().getString().get(i).getName().equalsIgnoreCase("enzyme")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getEnzymes());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("multiVitamin")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getMultivitamin());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("calMag")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getCalmag());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("omega3")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getOmega3());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("potassium")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getPotassium());
                        } else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("salt")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getSalt());
                        }
                        //antioxidant
                        else if (supplementJsonData.getResources().getString().get(i).getCode().equalsIgnoreCase("antiOxidant")) {
                            supplementJsonData.getResources().getString().get(i).setTaken(getSupplementResponse.getData().get(0).getAntioxidant());
                        }
                    }
                    setDataForSupplements(supplementJsonData);
                } else if (response.code() == 401 ) {
                    // A 401 shows the logout dialog only while the fragment is attached.
                    if(getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    // Any other status leaves the ring unchanged and rewrites the last computed
                    // count.
                    mSupplementBinding.complianceObservations.setText(consumed + "/" + total);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                showProgressBar(false);
                // A detached fragment ignores failures, and only a no-connectivity failure
                // produces a dialog; other failures are silent.
                if (getActivity() == null) return;
                if (throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Sums total and taken over all catalogue entries and shows them as a whole-number percentage
     * and an "x/y" label; nothing is drawn if the binding is gone.
     */
    private void setDataForSupplements(SupplementJsonData supplementJsonData) {
        if (mSupplementBinding != null) {
            total = 0;
            consumed = 0;
            for (int i = 0; i < supplementJsonData.getResources().getString().size(); i++) {
                total = total + supplementJsonData.getResources().getString().get(i).getTotal();
                consumed = consumed + supplementJsonData.getResources().getString().get(i).getTaken();
            }
            // Integer division truncates: totals 3+2+1 = 6 and taken 2+2+1 = 5 give 500 / 6 = 83.
            int percent = consumed * 100 / total;
            mSupplementBinding.circleProgressBar.setProgress(percent);
            String status = consumed + "/" + total;
            mSupplementBinding.complianceObservations.setText(status);
        }
    }

}
