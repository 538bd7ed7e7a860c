/*
 * Computes a user's BMR through a remote service after the user picks an activity level in a
 * dialog. Labels are English when the stored "Language" preference is "en" or missing, and French
 * otherwise. After a two-second loader, calculateBMR sends stored weight, height, age, exercise
 * quantity and a gender flag. The reply comes back through getApiResponse, which replaces the
 * level dialog with a two-page results pager (BMR, suggested daily calories) that flips every two
 * seconds. getApiError restores the form so the user can retry, and "calculate again" reopens the
 * level dialog.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.CirclePageIndicator;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.BMRResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

public class BMRCalculatorActivity extends BaseActivity implements ApiResponseErrorCallback {

    /**
     * Recreated on every tap of the activity-level field, so it always uses the current label
     * array.
     */
    ListPopupWindow listPopupWindow;
    private Dialog dialogSetActivityLevel;
    private String[] activityLevelArray;
    /**
     * Holds the chosen label exactly as displayed; getExerciseQuantity matches that text against
     * both languages.
     */
    private String selectedActivityLevel;
    /**
     * Both label arrays share one order, so index i means the same level in each language and maps
     * to the same quantity.
     */
    String[] activityLevelArray_en = {"Little to no exercise", "Light exercise", "Moderate exercise", "Heavy exercise", "Very heavy exercise"};
    String[] activityLevelArray_fr = {"Peu ou pas d'exercice", "Exercice léger", "Exercice modéré", "Exercice lourd", "Exercice très lourd"};

    @Override
    protected int getLayoutById() {
        return R.layout.activity_bmr_calculator;
    }

    @Override
    protected void initUi() {
        openActivityLevelDialog();
    }

    @Override
    public void onBackPressed() {
        if (dialogSetActivityLevel != null) {
            dialogSetActivityLevel.dismiss();
        }
        super.onBackPressed();
    }

    private void openActivityLevelDialog() {

        String languageFromSharedPreferces = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("Language");
        // Only "en" (any case) selects English; any other stored value, such as "fr" or "de",
        // selects French.
        if (languageFromSharedPreferces != null && !TextUtils.isEmpty(languageFromSharedPreferces)) {
            if (languageFromSharedPreferces.equalsIgnoreCase("en")) {
                activityLevelArray = activityLevelArray_en;
            } else {
                activityLevelArray = activityLevelArray_fr;
            }
        } else {
            activityLevelArray = activityLevelArray_en;
        }

        if (getActivity() != null) {
            dialogSetActivityLevel = new Dialog(getActivity());
            dialogSetActivityLevel.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogSetActivityLevel.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogSetActivityLevel);
            if (dialogSetActivityLevel.getWindow() != null) {
                dialogSetActivityLevel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogSetActivityLevel.setContentView(R.layout.dialog_bmr_activity_level);

            final View loaderLayout = dialogSetActivityLevel.findViewById(R.id.loader_layout);
            final View activityLevelLayout = dialogSetActivityLevel.findViewById(R.id.activity_level_layout);

            final TextView buttonCalculate = dialogSetActivityLevel.findViewById(R.id.button_calculate);
            // An empty selection only shows a message. Otherwise the button is disabled and the
            // form is swapped for the loader; getApiError reverses all three changes.
            buttonCalculate.setOnClickListener(v -> {
                if (TextUtils.isEmpty(selectedActivityLevel)) {
                    Utility.showTSnackBar(v, R.string.please_select_your_activity_level);
                    return;
                }

                buttonCalculate.setClickable(false);
                activityLevelLayout.setVisibility(View.GONE);
                loaderLayout.setVisibility(View.VISIBLE);

                // Waits 2000 ms so the loader stays visible before the request is made.
                new Handler().postDelayed(() -> {
                    calculateBMR();
                }, 2000);
            });

            final TextView inputLayout = dialogSetActivityLevel.findViewById(R.id.input_layout);
            inputLayout.setOnClickListener(anchor -> {
                listPopupWindow = new ListPopupWindow(getActivity());
                listPopupWindow.setAdapter(new ArrayAdapter<>(
                        getActivity(),
                        R.layout.list_item,
                        activityLevelArray));
                listPopupWindow.setAnchorView(anchor);
                // Caps the popup's height with a dimension resource so a long list scrolls inside
                // it instead of growing.
                listPopupWindow.setHeight((int) (getResources().getDimension(R.dimen.margin_200)));
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener((view, itemView, itemPosition, itemId) -> {
                    // itemPosition indexes the same array given to the adapter, so the stored
                    // label and the shown text always agree.
                    selectedActivityLevel = activityLevelArray[itemPosition];
                    inputLayout.setText(activityLevelArray[itemPosition]);
                    listPopupWindow.dismiss();
                });
                listPopupWindow.show();
            });

            final View ivClose = dialogSetActivityLevel.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                dialogSetActivityLevel.dismiss();
                finish();
                overridePendingTransition(0, 0);
            });
            dialogSetActivityLevel.show();
        }
    }

    /**
     * Shows the results for one calculation. "Calculate again" reopens the level dialog, while the
     * close icon finishes the activity.
     */
    private void showBMRResults(long bmr, int calorie) {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_bmr_results);

            final ViewPager bmrPager = dialog.findViewById(R.id.bmr_results_pager);
            BMRPagerAdapter adapter = new BMRPagerAdapter(bmr, calorie);
            bmrPager.setAdapter(adapter);

            final CirclePageIndicator circlePageIndicator = dialog.findViewById(R.id.civ_pager);
            circlePageIndicator.setViewPager(bmrPager);

            final Handler handler = new Handler();
            // Flips between page 0 and page 1 every 2000 ms and reposts itself each time, so the
            // loop runs until its callbacks are removed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bmrPager.getCurrentItem() == 1) {
                        bmrPager.setCurrentItem(0, true);
                    } else {
                        bmrPager.setCurrentItem(1, true);
                    }
                    handler.postDelayed(this, 2000);
                }
            }, 2000);
            // removeCallbacksAndMessages(null) clears every pending post on this handler, so the
            // flip loop stops once the dialog is gone.
            dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));

            final TextView buttonCalculateAgain = dialog.findViewById(R.id.button_calculate_again);
            buttonCalculateAgain.setOnClickListener(v -> {
                dialog.dismiss();
                openActivityLevelDialog();
            });

            final View ivClose = dialog.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
            });
            // Showing a dialog for a finishing activity is skipped, and any exception from show()
            // is only logged.
            if (!isFinishing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the handler after the 2000 ms delay. The fifth argument is true for any gender
     * string other than exactly "male", so "female" and "Male" both give true. ApiCallBack returns
     * results to this activity with request code 123.
     */
    private void calculateBMR() {
        String userBdayString = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_BDAY");
        String userGenderString = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_GENDER");
        String userHeightString = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_HEIGHT");
        String userWeightString = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_weight_in_gms");

        int age = calculateAge(userBdayString);

        AppRetrofit.getClient()
                .create(ApiServices.class)
                .getBMRValue(userWeightString, userHeightString, String.valueOf(age), getExerciseQuantity(), !userGenderString.equals("male"))
                .enqueue(new ApiCallBack<BMRResponse>(this, this, 123));
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (response != null) {
            BMRResponse bmrResponse = (BMRResponse) response;
            if (dialogSetActivityLevel != null) {
                dialogSetActivityLevel.dismiss();
            }
            showBMRResults(bmrResponse.getBmr(), bmrResponse.getCalorie());
        }
    }

    @Override
    public void getApiError(Throwable t, int requestCode) {
        showToast("Something went wrong.");
        if (dialogSetActivityLevel != null) {
            dialogSetActivityLevel.findViewById(R.id.loader_layout).setVisibility(View.GONE);
            dialogSetActivityLevel.findViewById(R.id.activity_level_layout).setVisibility(View.VISIBLE);
            dialogSetActivityLevel.findViewById(R.id.button_calculate).setClickable(true);
        }
    }

    /**
     * Maps the displayed label to the quantity string sent to the service. For example, "Exercice
     * modéré" and "Moderate exercise" both give "4". Any label not listed gives "0".
     */
    private String getExerciseQuantity() {
        switch (selectedActivityLevel) {
            case "Little to no exercise":
            case "Peu ou pas d'exercice":
                return "0";
            case "Light exercise":
            case "Exercice léger":
                return "2";

            case "Moderate exercise":
            case "Exercice modéré":
                return "4";

            case "Heavy exercise":
            case "Exercice lourd":
                return "6";

            case "Very heavy exercise":
            case "Exercice très lourd":
                return "8";

            default:
                return String.valueOf(0);
        }
    }

    /**
     * Parses a stored birthday such as "1990-05-17" with the yyyy-MM-dd pattern and passes its
     * epoch milliseconds to Utility.getAge.
     */
    private int calculateAge(String userBDay) {
        return Utility.getAge(Utility.formatDateStringToDate(userBDay, "yyyy-MM-dd").getTime());
    }

    /**
     * Fixed two-page adapter: page 0 shows the BMR value and page 1 shows the suggested daily
     * calories.
     */
    private class BMRPagerAdapter extends PagerAdapter {

        private final long mBmrRounded;
        private final int mCalorie;

        BMRPagerAdapter(long bmrRounded, int calorie) {

            mBmrRounded = bmrRounded;
            mCalorie = calorie;

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated root view itself, so a page's key object and
            // its view are the same instance.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final LayoutInflater inflater = LayoutInflater.from(getActivity());
            final ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.layout_bmr_results, container, false);
            // The page must be added to the container here, because the pager does not attach
            // returned views by itself.
            container.addView(layout);

            final TextView bmrValue = layout.findViewById(R.id.bmr_value);
            final TextView bmrLabel = layout.findViewById(R.id.bmr_label);

            switch (position) {
                case 0:
                    bmrValue.setText(String.format("%s", mBmrRounded + ""));
                    bmrLabel.setText(R.string.bmr);
                    break;

                case 1:
                    bmrValue.setText(String.format("%s", mCalorie + ""));
                    bmrLabel.setText(getString(R.string.suggested_daily_calories));
                    break;
            }
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
