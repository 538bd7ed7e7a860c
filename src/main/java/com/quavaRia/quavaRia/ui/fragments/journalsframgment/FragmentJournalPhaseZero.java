/*
 * Lets the user send a first message to a coach at one of their clinics, plus a video and a
 * learn-more link. Tapping contact clinic starts a chain: fetch clinics, keep those whose
 * shortcode starts with "ip_", fetch again to collect their coaches, then open a dialog where a
 * coach, subject and message are chosen. Sending creates a thread with the subject, then posts the
 * message into it using the returned thread id. Each request shows the progress dialog and hides
 * it in both callbacks. An HTTP 401 anywhere brings up the logout dialog.
 */
package com.quavaRia.quavaRia.ui.fragments.journalsframgment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CoachListAdapter;
import com.quavaRia.quavaRia.databinding.FragmentJournalZeroBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.YoutubeActivity;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ChooseClinicActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentJournalPhaseZero extends BaseFragment implements CoachListAdapter.onClickPosition {
    private FragmentJournalZeroBinding mFragmentJournalZeroBinding;
    private RelativeLayout relSelectQuantity, relDropDown;
    /**
     * An empty string means no coach is picked yet, and the send button refuses to proceed while
     * it stays empty.
     */
    private String coachId = "";
    private RelativeLayout rLayouts, rLayout;
    private RecyclerView recyclerCoaches;
    private EditText mEditTextMessage, mEditTextSubject;
    private TextView buttonSaveNote, inputLayout;
    private ImageView ivClose;
    private UserModelResponse userModelResponse;
    /**
     * Guard that keeps a second contact dialog from opening. It is cleared when the dialog opens
     * and set again only by the close icon or a successful send.
     */
    private boolean ishow = true;
    /**
     * The same list object is handed to CoachListAdapter, so refilling it in getCoachesListing
     * changes what a newly built adapter shows.
     */
    private ArrayList<ClinicAndCoachListModel.CoachDetail> providers = new ArrayList<>();
    /**
     * Filtered "ip_" clinics from the last 200 response. It is cleared before every refill.
     */
    private ArrayList<ClinicAndCoachListModel> clinicsData = new ArrayList<>();
    Dialog dialogContactClinic;

    @Override
    protected void initUi() {
        mFragmentJournalZeroBinding = (FragmentJournalZeroBinding) viewDataBinding;
        Gson gson = new Gson();
        // The parsed user data supplies client.id for thread creation later. It is read once, when
        // the UI is built.
        userModelResponse = gson.fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mFragmentJournalZeroBinding.llVideo.setOnClickListener(v -> {
            // Disabling the row for one second stops a quick double tap from starting two player
            // activities.
            mFragmentJournalZeroBinding.llVideo.setEnabled(false);
            new Handler().postDelayed(() -> mFragmentJournalZeroBinding.llVideo.setEnabled(true), 1000L);
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                intent.putExtra("videoLink", "f9ftdLycp1M");
                getActivity().startActivity(intent);
            }
        });
        mFragmentJournalZeroBinding.tvLearn.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.product.example"));
                getActivity().startActivity(intent);
            }
        });
        mFragmentJournalZeroBinding.tvContactClinic.setOnClickListener(this);
        providers.clear();
    }

    /**
     * Fetches clinics and keeps only those whose organization shortcode starts with "ip_". If
     * there are none, or no entry has providers, the user is asked to add a clinic;
     * otherwise coaches are fetched. A 200 with a null body shows nothing.
     */
    private void getClinicListing() {
        // Each callback below hides the progress dialog first, whatever the outcome.
        showProgressDialog(true);
        AppRetrofit.getInstance().apiServices.getClinicAndCoach().enqueue(new Callback<ArrayList<ClinicAndCoachListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ClinicAndCoachListModel>> call, Response<ArrayList<ClinicAndCoachListModel>> response) {
                showProgressDialog(false);
                // Only 200 and 401 are acted on; any other status just hides the progress dialog.
                if (response.code() == 200) {
                    clinicsData.clear();
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            // Providers of every entry are checked, before filtering. Only when
                            // none has providers is the user prompted for a clinic.
                            if (ClinicAndCoachListModel.hasAnyProviders(response.body())) {
                                ArrayList<ClinicAndCoachListModel> temp = new ArrayList<>(response.body());
                                for (int i = 0; i < temp.size(); i++) {
                                    // Example: shortcodes "ip_north" and "xy_south" keep only
                                    // "ip_north". If every entry is dropped, clinicsData is empty
                                    // and the add-clinic alert shows instead of the coach request.
                                    if (temp.get(i).getOrganizationShortcode().startsWith("ip_")) {
                                        clinicsData.add(temp.get(i));
                                    }
                                }
                                if (clinicsData.isEmpty()) {
                                    showAlertToAddClinic();
                                } else {
                                    // The coach list comes from a second request to the same
                                    // endpoint, not from clinicsData.
                                    getCoachesListing();
                                }
                            } else {
                                showAlertToAddClinic();
                            }
                        } else {
                            showAlertToAddClinic();
                        }
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ClinicAndCoachListModel>> call, Throwable t) {
                showProgressDialog(false);
                // Only a lost connection shows a dialog; other failures end silently with the
                // progress dialog hidden.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
            }
        });
    }

    private void showAlertToAddClinic() {
        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(getString(R.string.app_name_inside));
            alertDialog.setMessage(getString(R.string.no_clinic_assigned));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes),
                    (dialog, which) -> {
                        Intent intent = new Intent(getActivity(), ChooseClinicActivity.class);
                        // Opens clinic selection with request code 2253 so its result comes back
                        // to this fragment.
                        startActivityForResult(intent, 2253);
                        dialog.dismiss();
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no).toUpperCase(),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        }
    }

    /**
     * Calls the same endpoint again and takes coaches from every entry of that response whose
     * shortcode starts with "ip_". The dialog opens even with no coaches; then none can be
     * picked and sending stays blocked.
     */
    private void getCoachesListing() {
        showProgressDialog(true);
        AppRetrofit.getInstance().apiServices.getClinicAndCoach().enqueue(new Callback<ArrayList<ClinicAndCoachListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ClinicAndCoachListModel>> call, Response<ArrayList<ClinicAndCoachListModel>> response) {
                showProgressDialog(false);
                if (response.code() == 200) {
                    // Start from an empty list so repeated requests don't duplicate coaches
                    providers.clear();
                    // Walks the whole new response again and applies the same "ip_" prefix test,
                    // since clinicsData from the first call is not reused.
                    for (ClinicAndCoachListModel clinic : response.body()) {
                        if (clinic.getOrganizationShortcode().startsWith("ip_")) {
                            providers.addAll(clinic.getProviders());
                        }
                    }

                    // Runs even when providers ended up empty, in which case the list has nothing
                    // to pick.
                    showDialogClinicContact();

                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ClinicAndCoachListModel>> call, Throwable t) {
                showProgressDialog(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
            }
        });
    }

    private void showDialogClinicContact() {
        // While a dialog is up, ishow is false, so later contact taps still run both requests but
        // open nothing.
        if (getActivity() != null && ishow) {
            ishow = false;
            // Clears any coach picked in an earlier dialog, so a fresh selection is required each
            // time.
            coachId = "";
            dialogContactClinic = new Dialog(getActivity());
            dialogContactClinic.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside taps cannot dismiss it. Only the close icon and a successful send
            // can, and both reset ishow; any other dismissal would leave ishow false and block
            // every later dialog.
            dialogContactClinic.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogContactClinic);
            if (dialogContactClinic.getWindow() != null) {
                dialogContactClinic.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogContactClinic.setContentView(R.layout.contact_clinic_dialog);
            relSelectQuantity = (RelativeLayout) dialogContactClinic.findViewById(R.id.rel_select_quantity);
            inputLayout = (TextView) dialogContactClinic.findViewById(R.id.input_layout);
            relDropDown = (RelativeLayout) dialogContactClinic.findViewById(R.id.rel_drop_down);
            recyclerCoaches = (RecyclerView) dialogContactClinic.findViewById(R.id.recycler_qty);
            rLayouts = dialogContactClinic.findViewById(R.id.r_layouts);
            rLayout = dialogContactClinic.findViewById(R.id.r_layout);
            buttonSaveNote = dialogContactClinic.findViewById(R.id.button_save_note);
            ivClose = dialogContactClinic.findViewById(R.id.iv_close);
            mEditTextMessage = (EditText) dialogContactClinic.findViewById(R.id.et_description);
            mEditTextSubject = (EditText) dialogContactClinic.findViewById(R.id.et_sub);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerCoaches.setLayoutManager(mLayoutManager);
            // The header tap shows or hides the coach drop-down list.
            relSelectQuantity.setOnClickListener(v -> {
                if (relDropDown.getVisibility() == View.VISIBLE) {
                    relDropDown.setVisibility(View.GONE);
                } else {
                    relDropDown.setVisibility(View.VISIBLE);
                }
            });
            buttonSaveNote.setOnClickListener(view -> {
                // Checks run in order, coach then subject then message, and only the first failure
                // shows its snackbar. Text is trimmed, so a subject of only spaces counts as
                // blank.
                if (!TextUtils.isEmpty(coachId)) {
                    if (!TextUtils.isEmpty(mEditTextSubject.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(mEditTextMessage.getText().toString().trim())) {
                            callServiceCreateThread(coachId, mEditTextSubject.getText().toString().trim(), mEditTextMessage.getText().toString().trim());
                            // The dialog closes as soon as the request starts, before the server
                            // answers. If creating the thread fails, the typed subject and message
                            // are gone.
                            dialogContactClinic.dismiss();
                            ishow = true;
                        } else {
                            if (getActivity() != null) {
                                Utility.showTSnackBar(getActivity(), getString(R.string.message_can_not_be_blank));
                            }
                        }
                    } else {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), getString(R.string.subject_can_not_be_blank));
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_select_coach));
                    }
                }
            });

            // The adapter reports a tapped coach back through onclick on this fragment.
            CoachListAdapter adapter = new CoachListAdapter(getActivity(), providers, this);
            recyclerCoaches.setAdapter(adapter);
            ivClose.setOnClickListener(v -> {
                ishow = true;
                dialogContactClinic.dismiss();
            });
            dialogContactClinic.show();
        }

    }

    private void callServiceCreateThread(String coachId, String subject, String msg) {
        showProgressDialog(true);
        // Only the subject goes with thread creation; the message body is posted separately once
        // the thread id is known.
        AppRetrofit.getInstance().apiServices.apiAddThread(userModelResponse.client.id, coachId, subject).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressDialog(false);
                if (response.code() == 200) {
                    try {
                        // String.valueOf turns a null body into "null", which JSONObject rejects,
                        // so that case lands in the catch and nothing further is sent.
                        JSONObject jObject = new JSONObject(String.valueOf(response.body()));
                        if (jObject.has("threadId")) {
                            // Example: {"threadId":42} gives getString "42", which
                            // callServiceFirstMessage parses to 42. The parse runs inside this
                            // try, so a non-numeric id is caught here and no message is sent.
                            callServiceFirstMessage(jObject.getString("threadId"), msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressDialog(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    private void callServiceFirstMessage(String threadId, String msg) {
        RequestBean requestBean = new RequestBean();
        // The server-side thread id is an int here, though it arrives as a string.
        requestBean.threadId = Integer.parseInt(threadId);
        requestBean.content = msg;

        Call<JsonElement> sendMessageCall = AppRetrofit.getInstance().apiServices.apiSendMessage(requestBean);
        showProgressDialog(true);
        sendMessageCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressDialog(false);
                if (response.code() == 200) {

                    try {
                        JSONObject jObject = new JSONObject(String.valueOf(response.body()));
                        // The confirmation shows only if the reply has a "message" key; any other
                        // 200 body passes silently.
                        if (jObject.has("message")) {
                            if (getActivity() != null) {
                                Utility.showTSnackBarColor(getActivity(), getStringFromResource(R.string.msg_sent_to_clinic));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressDialog(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());

                }
            }
        });
    }

    @Override
    public void onclick(String coachName, String coachId) {
        // Stores the id that the send button checks and shows the chosen name in the selector
        // field.
        this.coachId = coachId;
        inputLayout.setText(coachName);
        // Toggles the drop-down the same way the header tap does.
        if (relDropDown.getVisibility() == View.VISIBLE) {
            relDropDown.setVisibility(View.GONE);
        } else {
            relDropDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_contact_clinic is the only view registered with this listener in initUi; the
            // other views use lambdas.
            case R.id.tv_contact_clinic:
                getClinicListing();
                break;
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_journal_zero;
    }
}
