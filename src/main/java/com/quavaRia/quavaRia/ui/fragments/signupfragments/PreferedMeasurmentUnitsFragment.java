/*
 * Offers four unit choices as tappable labels, only one of which can be selected, and records the
 * choice in the shared ProfileSetupBean. A click on a label sets exactly one flag, and
 * updateDataUI restyles all four labels from those flags. validStepFive later turns the selected
 * flag into a preference string, or shows a snackbar when nothing was chosen. The flags persist
 * between calls, so validStepFive reflects the most recent tap.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentMeasurmentUnitsBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.utils.AppUtils;

public class PreferedMeasurmentUnitsFragment extends BaseFragment {
    private FragmentMeasurmentUnitsBinding mMeasurmentUnitsBinding;
    /**
     * Selection flags. onClick sets exactly one of them to true, and all four start false, so
     * validStepFive fails until a label is tapped.
     */
    private boolean isMetric, isCanadian, isBritish, isUs;
    /**
     * Display text for the chosen unit, set from string resources by validStepFive.
     */
    private String measurement = "";

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_measurment_units;
    }

    @Override
    protected void initUi() {
        mMeasurmentUnitsBinding = (FragmentMeasurmentUnitsBinding) viewDataBinding;
        // The fragment itself is the click listener for all four labels, so every tap is routed to
        // onClick.
        mMeasurmentUnitsBinding.flowlayout.tvBritish.setOnClickListener(this);
        mMeasurmentUnitsBinding.flowlayout.tvCanadian.setOnClickListener(this);
        mMeasurmentUnitsBinding.flowlayout.tvMetric.setOnClickListener(this);
        mMeasurmentUnitsBinding.flowlayout.tvUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch clears the other three flags before setting its own. This keeps at most one
        // flag true, so the if-else chains in updateDataUI and validStepFive see a single
        // selection. Clicks from any other view id fall through and change nothing.
        switch (view.getId()) {
            case R.id.tv_metric:
                isMetric = true;
                isCanadian = false;
                isBritish = false;
                isUs = false;
                updateDataUI();
                break;
            case R.id.tv_canadian:
                isMetric = false;
                isCanadian = true;
                isBritish = false;
                isUs = false;
                updateDataUI();
                break;
            case R.id.tv_british:
                isMetric = false;
                isCanadian = false;
                isBritish = true;
                isUs = false;
                updateDataUI();
                break;
            case R.id.tv_us:
                isMetric = false;
                isCanadian = false;
                isBritish = false;
                isUs = true;
                updateDataUI();
                break;
        }
    }

    /**
     * Gives the selected label the filled background with white text, and resets the other three
     * to the hollow background with black text. All four labels are restyled on every call, so an
     * earlier highlight never lingers. With no flag set, nothing is restyled.
     */
    private void updateDataUI() {
        if (isMetric) {
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvUs.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setBackgroundResource(R.drawable.background_primary_high_coirner);
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvUs.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        } else if (isCanadian) {
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setBackgroundResource(R.drawable.background_primary_high_coirner);
            mMeasurmentUnitsBinding.flowlayout.tvUs.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mMeasurmentUnitsBinding.flowlayout.tvUs.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else if (isBritish) {
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setBackgroundResource(R.drawable.background_primary_high_coirner);
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvUs.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvUs.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else if (isUs) {
            mMeasurmentUnitsBinding.flowlayout.tvBritish.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setBackgroundResource(R.drawable.rect_hollow_white);
            mMeasurmentUnitsBinding.flowlayout.tvUs.setBackgroundResource(R.drawable.background_primary_high_coirner);
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setBackgroundResource(R.drawable.rect_hollow_white);

            mMeasurmentUnitsBinding.flowlayout.tvBritish.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvCanadian.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            mMeasurmentUnitsBinding.flowlayout.tvUs.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mMeasurmentUnitsBinding.flowlayout.tvMetric.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    /**
     * Checks the flags in the order British, Canadian, metric, US, and maps them to "uk", "us",
     * "metric" and "us". The Canadian and US choices therefore store the same preference value,
     * while measurement gets a different resource text for each.
     */
    public boolean validStepFive() {
        if (isBritish) {
            measurement = mContext.getString(R.string.british_stone);
            ProfileSetupBean.getInstance().measurementPreference = "uk";

            return true;
        } else if (isCanadian) {
            measurement = mContext.getString(R.string.canadian_km);
            ProfileSetupBean.getInstance().measurementPreference = "us";
            return true;
        } else if (isMetric) {
            measurement = mContext.getString(R.string.metric_kg);
            ProfileSetupBean.getInstance().measurementPreference = "metric";
            return true;
        } else if (isUs) {
            measurement = mContext.getString(R.string.us_pound);
            ProfileSetupBean.getInstance().measurementPreference = "us";
            return true;
        } else {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_measurement_pref));
            return false;
        }
    }
}
