/*
 * Loads an organization's dieters from the network, lets a coach filter them by typed text or sort
 * them by last name, email, phase title or creation date, and starts a weight reading either for a
 * listed dieter or for a quick read entered in a dialog. initUi reads the intent extras, wires the
 * click handlers and calls getDieterList. The response callback builds a DieterListAdapter over
 * dieterList, which SortList later rewrites in place. Both reading paths meet in
 * methodCallSyncAddWeightActivity, which picks a scale screen from the stored scale type and sends
 * height, age, gender and a QuickReadModel as extras. Results come back through onActivityResult
 * under request codes 593 and 100.
 */
package com.quavaRia.quavaRia.ui.activity.coachType;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.DieterListAdapter;
import com.quavaRia.quavaRia.constants.SharedPrefConstants;
import com.quavaRia.quavaRia.databinding.MasterCoachActivityBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.QuickReadModel;
import com.quavaRia.quavaRia.pojo_coach.DieterListResponseModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.HeightActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.NewScaleActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.SyncAddWeightActivity;
import com.quavaRia.quavaRia.utils.AlertToastUtils;
import com.quavaRia.quavaRia.utils.AppUtil;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import retrofit2.Call;

/**
 * Acts as its own listener for every outside event: network results arrive through
 * ApiResponseErrorCallback, search typing through TextWatcher, row sync taps through
 * DieterListAdapter.SyncWeight, and measurement values through MeasurementCallback.
 */
public class MasterCoachActivity extends BaseActivity implements ApiResponseErrorCallback, TextWatcher, DieterListAdapter.SyncWeight, MeasurementSize.MeasurementCallback {
    public static String data;
    private MasterCoachActivityBinding binding;
    private DieterListAdapter adapter;
    private Dialog dialog;
    /**
     * Direction toggle for the name sort only, flipped between 0 and 1 on each tap of the name
     * option. It is a different variable from SortList's own shortBy, which holds the chosen key.
     */
    private int shortBy = 0;
    /**
     * Read from the "isOnly" extra, false when absent. When true, the back control opens the
     * logout dialog instead of going back, and it shows a different icon.
     */
    private Boolean isOnly;
    private String organizationId, shortCode, organizationName;
    /**
     * SortList clears and refills this list after sorting, then notifies the adapter that
     * getApiResponse built over it. A successful response replaces the whole list.
     */
    private ArrayList<DieterListResponseModel.DieterDataModel> dieterList = new ArrayList<>();
    /**
     * Starting height handed to the height picker after conversion to feet. It is put back to
     * "153" when the quick-read dialog is closed and whenever the scale screen returns.
     */
    private String heightInCm = "153";
    private View dieterTabIndicator;
    private View quickReadTabIndicator;

    public MasterCoachActivity() {
    }

    @Override
    protected int getLayoutById() {
        return R.layout.master_coach_activity;
    }

    @Override
    protected void initUi() {
        // viewBaseBinding is cast to this screen's generated binding. The binding must match the
        // layout named in getLayoutById, or this cast fails.
        binding = (MasterCoachActivityBinding) viewBaseBinding;
        isOnly = getIntent().getBooleanExtra("isOnly", false);
        organizationId = getIntent().getStringExtra("id");
        shortCode = getIntent().getStringExtra("shortCode");
        organizationName = getIntent().getStringExtra("organizationName");

          // The two tab underline views are looked up by id rather than through binding and are
          // only recoloured in tabBackground.
          dieterTabIndicator = findViewById(R.id.v1);
        quickReadTabIndicator = findViewById(R.id.v2);
        binding.LLShortBy.setOnClickListener(v -> {
            // The toggle decides open or closed by comparing the label with two literal strings.
            // Every localized value of R.string.hide must equal one of them, or each tap keeps
            // opening the drawer.
            if (!binding.tvShortBy.getText().equals("Hide") && !binding.tvShortBy.getText().equals("Cacher")) {
                binding.tvShortBy.setText(getStringFromResource(R.string.hide));
                binding.ivShortBy.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_tool));
                binding.tabList1.coachShortBy.bottomDrawer.setVisibility(View.VISIBLE);
                binding.tabList1.etDieterSearch.setVisibility(View.VISIBLE);
                // Clearing the search text fires onTextChanged, which runs the adapter filter with
                // an empty query.
                binding.tabList1.etDieterSearch.setText("");
            } else {
                binding.tvShortBy.setText(getStringFromResource(R.string.sort_by));
                binding.ivShortBy.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                binding.tabList1.coachShortBy.bottomDrawer.setVisibility(View.GONE);
                // On closing, the search box stays visible and its text is left as it is.
                binding.tabList1.etDieterSearch.setVisibility(View.VISIBLE);
            }
        });
        binding.tabList2.tvQuickRead.setOnClickListener(v -> {
            quickRead();
        });
        binding.backTv.setOnClickListener(v -> {
            // When isOnly is true, back means logging out, so the coach is asked first rather than
            // leaving the screen.
            if (isOnly) {
                showDialogLogout();
            } else {
                onBackPressed();
            }
        });

        if (isOnly){
            binding.ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.open_book_ic));
        }
        // The layout manager is set before the list request, so the adapter installed later by
        // getApiResponse can lay out at once.
        binding.tabList1.dieterListRcv.setLayoutManager(new LinearLayoutManager(this));
        // The search listener is attached before any adapter exists. onTextChanged checks for a
        // null adapter to cover that gap.
        binding.tabList1.etDieterSearch.addTextChangedListener(this);
        getDieterList();
    }

    /**
     * Builds a new dialog on every tap and stores it in the dialog field, where onActivityResult
     * and measurementUnit later look up its fields. Any exception during setup is printed and the
     * dialog is not shown.
     */
    private void quickRead() {
        try {
            dialog = new Dialog(this, R.style.MaterialDialogSheet);
            dialog.setCancelable(false);

            // Android requires the window feature to be requested before setContentView, so these
            // two calls cannot swap order.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_quick_read);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            Spinner spHeightType = dialog.findViewById(R.id.sp_height_type);
            Spinner spGender = dialog.findViewById(R.id.sp_gender);
            TextView et_height = dialog.findViewById(R.id.et_height);
            EditText et_age = dialog.findViewById(R.id.et_age);
            setupGenderSpinner(spGender);
            setupHeightSpinner(spHeightType);

            // Opens the height picker with heightInCm converted to feet. The chosen height comes
            // back through onActivityResult under request code 593.
            dialog.findViewById(R.id.et_height).setOnClickListener(v -> {
                Intent intent = new Intent(this, HeightActivity.class);
                intent.putExtra("height", AppUtils.INSTANCE.centimeterToFeet(heightInCm));
                startActivityForResult(intent, 593);
            });

            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                // Closing discards the quick read and restores the default height so the next
                // dialog starts from it.
                heightInCm = "153";
                dialog.dismiss();
            });

            TextView tvNext = dialog.findViewById(R.id.next);
            tvNext.setText(getStringFromResource(R.string.next));
            // The checks run in order and the first failure shows a snackbar and keeps the dialog
            // open. Height must be non-empty; height containing a dot must pass validateHeight;
            // age must be non-empty, a valid integer and between 4 and 105 inclusive; and gender
            // must be past the hint entry. For example, age "3" fails the range check and "106"
            // fails too.
            dialog.findViewById(R.id.next).setOnClickListener(v -> {

                if (TextUtils.isEmpty(et_height.getText().toString().trim())) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), this.getString(R.string.height_is_required));
                } else if (et_height.getText().toString().contains(".") && !AppUtils.INSTANCE.validateHeight(et_height.getText().toString())) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), this.getStringFromResource(R.string.please_enter_valid_height));
                } else if (TextUtils.isEmpty(et_age.getText().toString().trim())) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), this.getStringFromResource(R.string.please_enter_age));
                } else if (!AppUtils.INSTANCE.validateIntegerNumber(et_age.getText().toString().trim()) || Integer.parseInt(et_age.getText().toString()) < 4 || Integer.parseInt(et_age.getText().toString()) > 105) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), this.getStringFromResource(R.string.please_enter_valid_age));
                } else if (!spGender.getSelectedItem().toString().equals(getStringFromResource(R.string.male_sync)) && !spGender.getSelectedItem().toString().equals(getStringFromResource(R.string.female_sync))) {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), this.getStringFromResource(R.string.please_enter_gender));
                } else {
                    // Subtraction binds before the string concatenation because the expression is
                    // evaluated left to right, so age 30 gives the current year minus 30 followed
                    // by the fixed month-day literal. The birth date keeps only the year derived
                    // from the age.
                    String dateofBirth = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(et_age.getText().toString()) + "-05-06";
                    // The height text is converted from feet to centimetres and sent with unit
                    // "CM". The gender label is mapped to "Male" or "Female", no dieter model is
                    // attached, and the sync type is "quick_read".
                    dataBind(Float.parseFloat(AppUtil.convertftToCM(et_height.getText().toString())), "CM", dateofBirth, spGender.getSelectedItem().toString().equals(this.getStringFromResource(R.string.male_sync)) ? "Male" : "Female", null, "quick_read");
                    dialog.dismiss();
                }

            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry 0 is a hint, not a choice: it is disabled in the dropdown and shown grey. The Next
     * handler's gender check relies on the hint text differing from both the male and female
     * strings.
     */
    private void setupGenderSpinner(Spinner spGender) {
        final String[] data = new String[]{getStringFromResource(R.string.gender), getStringFromResource(R.string.male_sync), getStringFromResource(R.string.female_sync)};
        final ArrayList<String> dataList = new ArrayList<>(Arrays.asList(data));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, dataList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be used for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(ContextCompat.getColor(MasterCoachActivity.this, R.color.grey_500));
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spGender.setAdapter(spinnerAdapter);
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    // Show the selected item in black
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(MasterCoachActivity.this, R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Offers centimetres and inches with both entries enabled and drawn black. Unlike the gender
     * spinner, it has no hint entry, so position 0 is a real choice.
     */
    private void setupHeightSpinner(Spinner spHeightType) {
        final String[] data = new String[]{getStringFromResource(R.string.cm_coach), getStringFromResource(R.string.inch)};
        final ArrayList<String> dataList = new ArrayList<>(Arrays.asList(data));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.height_spinner_item, dataList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spHeightType.setAdapter(spinnerAdapter);
        spHeightType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    // Show the selected item in black
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(MasterCoachActivity.this, R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void measurementUnit(MeasurementSize.MeasurementsUnit unit) {
        // Looks the age field up in the most recent quick-read dialog, so it needs quickRead to
        // have created that dialog first. It writes only the whole part of the measurement.
        TextView et_age = dialog.findViewById(R.id.et_age);
        et_age.setText(String.valueOf(unit.getWholeValue()));

    }

    /**
     * Both reading paths enter here: onSyncClick with a dieter model and quickRead with none. The
     * arguments pass straight through.
     */
    private void dataBind(float height, String unit, String age, String gender, DieterListResponseModel.DieterDataModel model, String loginType) {
        methodCallSyncAddWeightActivity(height, unit, age, gender, model, loginType);

    }

    private void methodCallSyncAddWeightActivity(float height, String unit, String age, String gender, DieterListResponseModel.DieterDataModel model, String loginType) {
        String scaleType = AppPreferences.getMIntance().getStringFromSharedPreferce(SharedPrefConstants.SCALE_TYPE);
        // With no scale type stored the coach is asked first; the answer is stored and that scale
        // opens, closing the dialog opens none.
        if (TextUtils.isEmpty(scaleType)) {
            new AlertToastUtils().showDialogScaleType(this, type -> {
                AppPreferences.getMIntance().setStringInSharedPreference(SharedPrefConstants.SCALE_TYPE, type);
                // The retry runs after the chosen type has been saved, so the second pass skips
                // this branch and opens a scale screen.
                methodCallSyncAddWeightActivity(height, unit, age, gender, model, loginType);
            });
            return;
        }
        Intent intent = null;
        // Only the exact value "new_scale" selects NewScaleActivity; any other stored value opens
        // SyncAddWeightActivity.
        if (scaleType.equals("new_scale")) {
            intent = new Intent(this, NewScaleActivity.class);
        } else {
            intent = new Intent(this, SyncAddWeightActivity.class);
        }
        Bundle extras = new Bundle();


        QuickReadModel quickReadModel = new QuickReadModel();
        quickReadModel.setAge(age);
        quickReadModel.setGender(gender);
        // The model's login type is fixed to "COACH" whichever path started the reading.
        quickReadModel.setLoginType("COACH");
        quickReadModel.setOrganizationId(organizationId);
        quickReadModel.setOrganizatioName(organizationName);

        // The unit is compared with the localized inch label. When it matches, the height is
        // converted to centimetres; either way the (int) cast truncates, so 170.9 becomes 170.
        if (unit.trim().equals(getStringFromResource(R.string.inch))) {
            extras.putInt("height", (int) AppUtil.inctToCm(height));
            quickReadModel.setHeight((int) AppUtil.inctToCm(height));
        } else {
            extras.putInt("height", (int) height);
            quickReadModel.setHeight((int) height);
        }
        // Contact and account fields are filled only for a listed dieter. A quick read leaves them
        // unset in the model.
        if (model != null) {
            quickReadModel.setMailId(model.getEmail());
            quickReadModel.setFirstName(model.getFirstName());
            quickReadModel.setSecondName(model.getLastName());
            quickReadModel.setMobileNo(model.getPhone());
            quickReadModel.setAccount(model.getId());
        }
        extras.putString("loginType", "COACH");
        extras.putString("syncType", loginType);
        extras.putString("age", age);
        extras.putString("gender", gender);
        extras.putSerializable("model", quickReadModel);
        intent.putExtras(extras);
        // Request code 100 makes onActivityResult reset heightInCm when the scale screen returns.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A height-picker result is applied only when it is OK and carries "clientHeight". Its
        // text is written into the open dialog's height field, which the Next handler later
        // converts from feet.
        if ((resultCode == RESULT_OK) && (requestCode == 593)) {
            if (data != null) {
                if (data.hasExtra("clientHeight")) {
                    TextView et_height = dialog.findViewById(R.id.et_height);
                    et_height.setText(data.getStringExtra("clientHeight"));
                    AppUtil.convertftToCM(data.getStringExtra("clientHeight"));
                }
            }
        }
        // Checked apart from the result code, so the height default is restored even when the
        // scale screen is cancelled.
        if (requestCode == 100) {
            heightInCm = "153";
        }
    }

    /**
     * The tapped view's id picks the sort. All four options are first reset to the unselected look
     * and their arrows hidden, then only the tapped one is highlighted.
     */
    public void short_by(View v) {

        binding.tabList1.coachShortBy.nameLayout.setBackground(getResources().getDrawable(R.drawable.cloud_burst_stroke_round_left));
        binding.tabList1.coachShortBy.emailLayout.setBackground(getResources().getDrawable(R.drawable.cloud_burst_stroke_round_left));
        binding.tabList1.coachShortBy.phaseLayout.setBackground(getResources().getDrawable(R.drawable.cloud_burst_stroke_round_left));
        binding.tabList1.coachShortBy.dateLayout.setBackground(getResources().getDrawable(R.drawable.cloud_burst_stroke_round_left));
        binding.tabList1.coachShortBy.shortByName.setTextColor(getResources().getColor(R.color.grey_900));
        binding.tabList1.coachShortBy.shortByEmail.setTextColor(getResources().getColor(R.color.grey_900));
        binding.tabList1.coachShortBy.shortByPhase.setTextColor(getResources().getColor(R.color.grey_900));
        binding.tabList1.coachShortBy.shortByDate.setTextColor(getResources().getColor(R.color.grey_900));
        binding.tabList1.coachShortBy.shortByNameArrow.setVisibility(View.GONE);
        binding.tabList1.coachShortBy.shortByPhaseArrow.setVisibility(View.GONE);
        binding.tabList1.coachShortBy.shortByEmailArrow.setVisibility(View.GONE);
        binding.tabList1.coachShortBy.shortByDateArrow.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.name_layout:
                binding.tabList1.coachShortBy.nameLayout.setBackground(getResources().getDrawable(R.drawable.button_background_green));
                binding.tabList1.coachShortBy.shortByName.setTextColor(getResources().getColor(R.color.white));
                binding.tabList1.coachShortBy.shortByNameArrow.setVisibility(View.VISIBLE);
                // The first name tap starts SortList(0), descending by last name with the up
                // arrow. The next tap starts SortList(1), ascending with the down arrow, and so on
                // alternately.
                if (shortBy == 0) {
                    shortBy = shortBy + 1;
                    binding.tabList1.coachShortBy.shortByNameArrow.setImageResource(R.drawable.arrow_up_full);
                    new SortList(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    shortBy = shortBy - 1;
                    binding.tabList1.coachShortBy.shortByNameArrow.setImageResource(R.drawable.arrow_down_full);
                    new SortList(1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // This scroll runs before the background sort finishes. onPostExecute scrolls to
                // the top again once the new order is in place.
                binding.tabList1.dieterListRcv.scrollToPosition(0);
                break;
            case R.id.email_layout:
                binding.tabList1.coachShortBy.emailLayout.setBackground(getResources().getDrawable(R.drawable.button_background_green));
                binding.tabList1.coachShortBy.shortByEmail.setTextColor(getResources().getColor(R.color.white));
                // Email, phase and date sorts always run ascending and show no arrow, and they
                // leave the name toggle untouched.
                new SortList(2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case R.id.phase_layout:
                binding.tabList1.coachShortBy.phaseLayout.setBackground(getResources().getDrawable(R.drawable.button_background_green));
                binding.tabList1.coachShortBy.shortByPhase.setTextColor(getResources().getColor(R.color.white));
                new SortList(3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case R.id.date_layout:
                binding.tabList1.coachShortBy.dateLayout.setBackground(getResources().getDrawable(R.drawable.button_background_green));
                binding.tabList1.coachShortBy.shortByDate.setTextColor(getResources().getColor(R.color.white));
                new SortList(4).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }
    }

    /**
     * Maps the tab ids to 1 for the dieter list and 2 for quick read. Any other id does nothing.
     */
    public void ChangeTab(View view) {
        switch (view.getId()) {
            case R.id.dieter_tab:
                tabBackground(1);
                break;
            case R.id.quick_read_tab:
                tabBackground(2);
                break;

        }
    }

    /**
     * Both tabs and indicators are first painted white and then only the selected one is coloured.
     * An argument other than 1 or 2 leaves both unselected without changing which view is shown.
     */
    private void tabBackground(int i) {
        binding.bottomTab.dieterTab.setBackgroundColor(getResources().getColor(R.color.white));
        binding.bottomTab.quickReadTab.setBackgroundColor(getResources().getColor(R.color.white));
        dieterTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        quickReadTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        if (i == 1) {
            binding.bottomTab.dieterTab.setBackgroundColor(getResources().getColor(R.color.bottom_tabcolor));
            dieterTabIndicator.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            quickReadTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            binding.bottomTab.ivTab1.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            binding.bottomTab.ivTab2.setImageTintList(ContextCompat.getColorStateList(this, R.color.black));
            binding.bottomTab.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.bottomTab.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.black));

            binding.dieterListView.setVisibility(View.VISIBLE);
            binding.quickReadView.setVisibility(View.GONE);
            binding.LLShortBy.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            binding.bottomTab.quickReadTab.setBackgroundColor(getResources().getColor(R.color.bottom_tabcolor));
            quickReadTabIndicator.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            dieterTabIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            binding.bottomTab.ivTab1.setImageTintList(ContextCompat.getColorStateList(this, R.color.black));
            binding.bottomTab.ivTab2.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            binding.bottomTab.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.bottomTab.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            binding.quickReadView.setVisibility(View.VISIBLE);
            binding.dieterListView.setVisibility(View.GONE);
            // The sort control belongs to the dieter list, so it is hidden while the quick-read
            // view is showing.
            binding.LLShortBy.setVisibility(View.GONE);

        }

    }

    /**
     * The sort control is made unclickable until a response arrives, so no sort can run on an
     * empty list. Request code 123 is passed to ApiCallBack, and the result comes back through
     * getApiResponse or getApiError.
     */
    private void getDieterList() {
        binding.LLShortBy.setClickable(false);
        showProgressBar(true);
        ApiServices apiServices = AppRetrofit.getClient().create(ApiServices.class);
        Call<DieterListResponseModel> call = apiServices.getDieterList(organizationId);
        call.enqueue(new ApiCallBack<>(this, this, 123));
    }

    @Override
    public void getApiResponse(Object responseBody, int requestCode) {
        // The sort control is re-enabled first and disabled again below only when the body is
        // null.
        binding.LLShortBy.setClickable(true);
        showProgressBar(false);
        if (responseBody != null) {
            DieterListResponseModel model = (DieterListResponseModel) responseBody;
            if (model != null) {
                if (model.getData() != null) {
                    // Each successful load replaces dieterList and installs a new adapter,
                    // dropping any earlier sort or filter state.
                    dieterList = model.getData();
                    adapter = new DieterListAdapter(this, dieterList);
                    binding.tabList1.dieterListRcv.setAdapter(adapter);
                    binding.tabList1.etDieterSearch.setVisibility(View.VISIBLE);
                } else if (model.getCode().equals("Unauthorized")) {
                    logout();
                }
            } else {
                binding.tabList1.etDieterSearch.setVisibility(View.GONE);
                showToast(getStringFromResource(R.string.something_went_wrong));
            }
        } else {
            binding.tabList1.etDieterSearch.setVisibility(View.GONE);
            binding.LLShortBy.setClickable(false);
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        showProgressBar(false);
    }

    private void showDialogLogout() {
        // This local dialog shadows the field of the same name, so opening the logout prompt does
        // not replace the quick-read dialog that onActivityResult reads.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logout);
        TextView button_yes = dialog.findViewById(R.id.button_yes);
        TextView button_no = dialog.findViewById(R.id.button_no);
        button_yes.setText(getStringFromResource(R.string.logout));
        button_no.setText(getStringFromResource(R.string.cancel_logout));
        button_yes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        button_no.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        button_yes.setOnClickListener(view -> {
            logout();
            dialog.dismiss();
        });
        button_no.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void logout() {
        // All stored preferences are cleared, including the scale type, so the next reading will
        // ask for a scale again. finish() removes this screen from the back stack.
        AppPreferences.Companion.getMIntance().clearAllAppPrefrences();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty query closes the sort drawer and puts the label back to "sort by"; an
        // empty query leaves the drawer as it is.
        if (!binding.tabList1.etDieterSearch.getText().toString().equals("")) {
            binding.tvShortBy.setText(getStringFromResource(R.string.sort_by));
            binding.ivShortBy.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
            binding.tabList1.coachShortBy.bottomDrawer.setVisibility(View.GONE);
        }
        // The adapter is read from the RecyclerView rather than the field. It is null until the
        // first successful load, and then typing does nothing.
        DieterListAdapter adapter = (DieterListAdapter) binding.tabList1.dieterListRcv.getAdapter();
        if (adapter != null) {
            adapter.getFilter().filter(s);

        }
    }

    @Override
    public void onSyncClick(DieterListResponseModel.DieterDataModel item) {
        // A listed dieter is read with their stored height in centimetres, their birthday cut to a
        // date, their own gender value and the sync type "sync_dieter".
        dataBind(item.getHeight(), "CM", dateFormat(item.getBirthday()), item.getGender(), item, "sync_dieter");
    }

    private String dateFormat(String birthday) {

        // Expects an ISO-8601 timestamp with milliseconds and an offset, for example
        // "…T10:15:30.000+02:00". The result is formatted in the device's default time zone, so
        // the day can differ from the one written when the offsets differ.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        Date testDate = null;
        try {
            testDate = simpleDateFormat.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(testDate);

    }

    /**
     * Takes a "yyyy-MM-dd" date and returns the age in whole years as text. Text that cannot be
     * parsed gives "0".
     */
    public static String getAge(String dateOfBirth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "0";
        }
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.setTime(date);
        dob.set(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        // Starts from the year difference and lowers it by one if the birthday's day of the year
        // is still ahead. For example, a birthday on day 100 with today on day 90 gives one less
        // than the year difference.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // Not yet had the birthday this year
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age = age - 1;
        }
        return String.valueOf(age);
    }

    /**
     * Sorts a copy of dieterList off the main thread, then puts the new order into dieterList and
     * refreshes the adapter on the main thread. Its shortBy picks the key and is separate from the
     * activity field of the same name.
     */
    public class SortList extends AsyncTask<String, String, Boolean> {
        /**
         * 0 and 1 are last name descending and ascending, 2 is email, 3 is phase title and 4 is
         * creation time. Any other value leaves the copy in its old order.
         */
        private int shortBy;
        private ArrayList<DieterListResponseModel.DieterDataModel> sorted;

        SortList(int shortBy) {
            this.shortBy = shortBy;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(true);
            // The copy is taken on the main thread before the background step, so doInBackground
            // never touches dieterList itself.
            sorted = new ArrayList<>(dieterList);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            switch (shortBy) {
                case 0:
                    // The arguments are swapped relative to case 1, which reverses the order.
                    // Upper-casing makes the comparison ignore letter case.
                    Collections.sort(sorted, (p1, p2) -> p2.getLastName().toUpperCase().compareTo(p1.getLastName().toUpperCase())); // Sorting
                    break;
                case 1:
                    Collections.sort(sorted, (p1, p2) -> p1.getLastName().toUpperCase().compareTo(p2.getLastName().toUpperCase())); // Sorting
                    break;
                case 2:
                    // Email and phase title are compared as stored, so upper case sorts before
                    // lower case.
                    Collections.sort(sorted, (p1, p2) -> p1.getEmail().compareTo(p2.getEmail())); // Sorting
                    break;
                case 3:
                    Collections.sort(sorted, (p1, p2) -> p1.getCurrentPhaseTitle().compareTo(p2.getCurrentPhaseTitle())); // Sorting
                    break;
                case 4:
                    // Each creation timestamp is turned into an epoch value by
                    // AppUtil.convertToEpoch, and those values are compared, so entries are
                    // ordered oldest first.
                    Collections.sort(sorted, (p1, p2) -> AppUtil.convertToEpoch(p1.getCreatedAt()).compareTo(AppUtil.convertToEpoch(p2.getCreatedAt()))); // Sorting
                    break;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            showProgressDialog(false);
            // The list is cleared and refilled on the main thread, then the adapter is told that
            // its whole data set changed.
            dieterList.clear();
            dieterList.addAll(sorted);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            binding.tabList1.dieterListRcv.scrollToPosition(0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
