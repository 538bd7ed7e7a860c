/*
 * Shows a daily supplement checklist. A bundled supplement.json asset supplies the supplements and
 * their daily totals, and a server call for the chosen date fills in how many of each were taken.
 * initUi parses the asset into supplementJsonData, which later steps share. getSupplements fetches
 * the day's record and copies its counts into that same object, then setDataForSupplements writes
 * per-supplement counters, an overall taken/total text and a percentage ring. The date comes from
 * refreshListList or defaults to today, and a response is dropped if that date changed while the
 * request was in flight.
 */
package com.quavaRia.quavaRia.ui.fragments.journalsframgment;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentSupplementBinding;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GetSupplementResponse;
import com.quavaRia.quavaRia.pojo.SupplementJsonData;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * viewDataBinding, mContext and showProgressBar used below are not declared here, so they come
 * from BaseFragment.
 */
public class SupllementsFragment extends BaseFragment {

    private FragmentSupplementBinding mSupplementBinding;
    /**
     * Day to show; stays empty until refreshListList supplies one or getSupplements fills in
     * today's date as yyyy-MM-dd.
     */
    private String currentDate = "";
    /**
     * Short names of the asset entries in asset order, rebuilt on each initUi run.
     */
    private ArrayList<String> mSupplementList = new ArrayList<>();
    private String readJsonFile = "";
    /**
     * Shared between steps: initUi replaces it, the response handler writes taken counts into its
     * entries, and setDataForSupplements reads totals and taken counts back.
     */
    private SupplementJsonData supplementJsonData;


    /**
     * Sums over all asset entries, recomputed by setDataForSupplements and reset to zero by
     * refreshListList; the last values are shown as they stand when the server answers with a code
     * other than 200 or 401.
     */
    private int total;
    private int consumed;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_supplement;
    }

    @Override
    protected void initUi() {
        if (getActivity() != null) {
            // The layout id from getLayoutById makes the base binding a FragmentSupplementBinding,
            // so the cast holds.
            mSupplementBinding = (FragmentSupplementBinding) viewDataBinding;
            mSupplementBinding.backTv.setOnClickListener(view -> getActivity().onBackPressed());
            // Cleared first because refreshListList runs initUi again, which would otherwise
            // append every name a second time.
            mSupplementList.clear();
            // An exception while reading or parsing the asset is only printed, and then
            // getSupplements is never called and the edit button gets no listener.
            try {
                if (getActivity() != null && mSupplementBinding != null) {
                    // Each run builds a fresh object from the asset, so taken counts written for a
                    // previous date are replaced by whatever the file holds.
                    readJsonFile = Utility.readAssetJSONFile("supplement.json", getActivity());
                    supplementJsonData = new Gson().fromJson(readJsonFile, SupplementJsonData.class);
                    for (int ii = 0; ii < supplementJsonData.getResources().getString().size(); ii++) {
                        mSupplementList.add(supplementJsonData.getResources().getString().get(ii).getShortName());
                    }
                    // The fetch starts only after supplementJsonData exists, because the response
                    // handler writes into it.
                    getSupplements();

                    mSupplementBinding.btnEdit.setOnClickListener(view -> {

                        Intent iAddBreadkfast = new Intent(getActivity(), AddBreakfastActivity.class);
                        iAddBreadkfast.putExtra("FROM_PAGE", "#SUPLLEMENT");
                        // The same page marker goes both into the intent extra and into a static
                        // field that other screens can read.
                        AppConstants.FROM_PAGE_CLICK = "#SUPLLEMENT";
                        iAddBreadkfast.putExtra("title", getString(R.string.add_your_meal));
                        iAddBreadkfast.putExtra("date", currentDate);
                        // Request code 5552 is not checked on return; any result triggers a
                        // refetch.
                        startActivityForResult(iAddBreadkfast, 5552);

                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refetches for every request and result code. supplementJsonData is not re-read here, so
        // entries keep their current taken counts until the response overwrites them.
        super.onActivityResult(requestCode, resultCode, data);
        getSupplements();

    }


    @Override
    public void onClick(View view) {

    }

    private void getSupplements() {
        // A null or empty date falls back to today, and the value is stored, so later calls and
        // the edit button reuse it.
        if (currentDate == null || currentDate.isEmpty())
            currentDate = Utility.getLocalTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Snapshot of the date sent with this request, compared in onResponse against the field,
        // which refreshListList may have changed meanwhile.
        final String requestDate = currentDate;
        AppRetrofit.getInstance().apiServices.apigGetSupplemets(currentDate, "day", currentDate).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Runs before the staleness check, so the indicator is cleared even when the
                // result is discarded.
                showProgressBar(false);
                // Example: a request for one date is still in flight when refreshListList switches
                // to the next day; requestDate and currentDate then differ, and the older answer
                // is ignored so it cannot overwrite the new day's counts.
                if (!requestDate.equals(currentDate))
                    return;

                if (response.code() == 200) {

                    // the response body is wrapped so it parses into GetSupplementResponse's "data" list
                    String jsonData = "{ data:" + response.body() + "}";

                    // Gson parses the string leniently, which is why the unquoted data key in the
                    // wrapper is accepted.
                    GetSupplementResponse nutritionalInformationResponseAPI = new Gson().fromJson(jsonData, GetSupplementResponse.class);


                    // The emptiness check sits in the loop condition, so with no records for the
                    // day no entry is touched and the entries keep their earlier taken counts.
                    // Only the first record is ever read.
                    for (int ii = 0; !nutritionalInformationResponseAPI.getData().isEmpty() && ii < supplementJsonData.getResources().getString().size(); ii++) {


                        // The enzyme entry is matched by name and the others by code; the first
                        // matching branch wins, and an entry matching none keeps its taken value.
                        if (supplementJsonData.getResources().getString().get(ii).getName().equalsIgnoreCase("enzyme")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getEnzymes());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("multiVitamin")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getMultivitamin());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("calMag")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getCalmag());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("omega3")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getOmega3());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("potassium")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getPotassium());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("salt")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getSalt());
                        } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("antiOxidant")) {
                            supplementJsonData.getResources().getString().get(ii).setTaken(nutritionalInformationResponseAPI.getData().get(0).getAntioxidant());
                        }

                    }
                    // Rendering runs even when the day had no records, showing the counts already
                    // held.
                    setDataForSupplements(supplementJsonData, nutritionalInformationResponseAPI.getData());

                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        // A 401 response only opens the logout dialog; the counters are left as
                        // they were.
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                } else {
                    // Any other status shows the totals from the last render, or 0/0 right after
                    // refreshListList.
                    mSupplementBinding.complianceObservations.setText(consumed + "/" + total);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                // Only a lost connection gets a dialog; any other failure just hides the progress
                // indicator.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Recomputes both sums from scratch and paints one counter view per known supplement; skipped
     * entirely when the binding is null.
     */
    private void setDataForSupplements(SupplementJsonData supplementJsonData, ArrayList<GetSupplementResponse.Data> data) {
        if (mSupplementBinding != null) {
            // Reset before summing, otherwise each refetch would add onto the previous totals.
            total = 0;
            consumed = 0;
            // Every entry counts toward the sums, including one that matches no counter view
            // below.
            for (int ii = 0; ii < supplementJsonData.getResources().getString().size(); ii++) {
                total += supplementJsonData.getResources().getString().get(ii).getTotal();
                consumed += supplementJsonData.getResources().getString().get(ii).getTaken();

                if (supplementJsonData.getResources().getString().get(ii).getName().equalsIgnoreCase("enzyme")) {

                    // Reaching or passing the entry's total gives the view the primary background
                    // colour. Otherwise the background is cleared and the text colour is set to
                    // black.
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        // String.format with %d gives the same text as the concatenation in the
                        // other branches, for example 2/2.
                        mSupplementBinding.tvEnzymes.setText(
                                String.format("%d/%d", supplementJsonData.getResources().getString().get(ii).getTaken(), supplementJsonData.getResources().getString().get(ii).getTotal()
                                ));
                        mSupplementBinding.tvEnzymes.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvEnzymes.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        // the layout gives the counters no background
                        mSupplementBinding.tvEnzymes.setBackground(null);
                        mSupplementBinding.tvEnzymes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }


                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("multiVitamin")) {
                    // Same rule as for enzymes: taken 2 of total 2 shows 2/2 on the primary
                    // colour, while taken 1 of 2 shows 1/2 with no background and black text.
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvVit.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvVit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvVit.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvVit.setBackground(null);
                        mSupplementBinding.tvVit.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }


                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("calMag")) {
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvCalMag.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvCalMag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvCalMag.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvCalMag.setBackground(null);
                        mSupplementBinding.tvCalMag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }

                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("omega3")) {
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvOmagea.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvOmagea.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvOmagea.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvOmagea.setBackground(null);
                        mSupplementBinding.tvOmagea.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }

                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("potassium")) {
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvPotassium.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvPotassium.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvPotassium.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvPotassium.setBackground(null);
                        mSupplementBinding.tvPotassium.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }

                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("salt")) {
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvSalt.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvSalt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvSalt.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvSalt.setBackground(null);
                        mSupplementBinding.tvSalt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }

                } else if (supplementJsonData.getResources().getString().get(ii).getCode().equalsIgnoreCase("antiOxidant")) {
                    if (supplementJsonData.getResources().getString().get(ii).getTaken() >= supplementJsonData.getResources().getString().get(ii).getTotal()) {
                        mSupplementBinding.tvAntiOxy.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvAntiOxy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        mSupplementBinding.tvAntiOxy.setText(supplementJsonData.getResources().getString().get(ii).getTaken() + "/" + supplementJsonData.getResources().getString().get(ii).getTotal());
                        mSupplementBinding.tvAntiOxy.setBackground(null);
                        mSupplementBinding.tvAntiOxy.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }
                }


            }
            // Integer division truncates the percentage: 5 taken of a total of 7 gives 500 / 7 =
            // 71.
            mSupplementBinding.circleProgressBar.setProgress(consumed * 100 / total);
            // Shows the raw sums next to the ring, for example 5/7 for the case above.
            mSupplementBinding.complianceObservations.setText(consumed + "/" + total);

        }

    }

    /**
     * Switches the screen to another day: stores the date, zeroes the sums and reruns initUi,
     * which re-reads the asset and starts a fresh fetch; responses still pending for the old date
     * are then discarded.
     */
    public void refreshListList(String mCurrentDate) {
        this.currentDate = mCurrentDate;
        total = 0;
        consumed = 0;
        initUi();
    }


}
