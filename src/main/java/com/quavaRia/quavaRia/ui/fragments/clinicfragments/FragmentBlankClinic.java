/*
 * Shows a "learn more" link and a "contact clinic" button, and lets the user message a coach.
 * Tapping the button fetches the clinic-and-coach list. If no entry has providers, or the list is
 * empty, the user is offered ChooseClinicActivity. Otherwise a second fetch fills `providers` and
 * opens a dialog where the user picks a coach, enters a subject and a message, and sends them.
 * Sending first creates a thread, then posts the message into the returned thread id. The dialog
 * code and the adapter callback share `coachId`, the dialog views and `isShow`, while the button's
 * enabled state blocks repeat taps during the flow.
 */
package com.quavaRia.quavaRia.ui.fragments.clinicfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.quavaRia.quavaRia.databinding.FragmentClinicZeroBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ChooseClinicActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBlankClinic extends BaseFragment implements CoachListAdapter.onClickPosition{
    /**
     * Cast from `viewDataBinding` in `initUi`, so every method that touches the screen's views
     * depends on `initUi` having run first.
     */
    private FragmentClinicZeroBinding mFragmentJournalZeroBinding;
    private UserModelResponse userModelResponse;
    /**
     * Backs the `CoachListAdapter` built in `showDialogClinicContact`; `getCoachesListing` clears
     * and refills it before the dialog opens.
     */
    private ArrayList<ClinicAndCoachListModel.CoachDetail> providers=new ArrayList<>();
    /**
     * Filled in `getClinicListing` with the fetched entries whose shortcode starts with "ip_",
     * after being cleared on each 200 response.
     */
    private ArrayList<ClinicAndCoachListModel> clinicsData=new ArrayList<>();
    /**
     * The dialog and the view fields below are looked up again each time the dialog is built, so
     * they refer to the most recent dialog.
     */
    private Dialog dialogContactClinic;
    private TextView inputLayout;
    private RelativeLayout relDropDown,rLayouts,rLayout,relSelectQuantity;
    private RecyclerView recyclerCoaches;
    private TextView buttonSaveNote;
    private ImageView ivClose;
    /**
     * Empty means no coach has been picked yet; it is reset when the dialog is built, set by
     * `onclick`, and checked before sending.
     */
    private String coachId="";
    /**
     * True while no contact dialog is open. `showDialogClinicContact` sets it false, and only the
     * close icon or a valid send set it back to true, so a later response cannot stack a second
     * dialog.
     */
    private boolean isShow=true;
    private EditText mEditTextSubject,mEditTextMessage;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_clinic_zero;
    }

    @Override
    protected void initUi() {
        mFragmentJournalZeroBinding = (FragmentClinicZeroBinding) viewDataBinding;
        // The stored user is JSON under "user_data"; its `client.id` is later sent by
        // `callServiceCreateThread`.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mFragmentJournalZeroBinding.tvLearn.setOnClickListener(view1 -> {
            // Disabling the link for one second ignores quick repeat taps that would otherwise
            // open the browser more than once.
            mFragmentJournalZeroBinding.tvLearn.setEnabled(false);
            new Handler().postDelayed(() -> mFragmentJournalZeroBinding.tvLearn.setEnabled(true), 1000);
            if (getActivity() != null) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, (Uri.parse("http://" + "www.learnmore.example")));
                getActivity().startActivity(browserIntent);
            }
        });
        // Clicks on this button reach the fragment's own `onClick`, which starts the fetch.
        mFragmentJournalZeroBinding.tvContactClinic.setOnClickListener(this);
        providers.clear();
    }

    /**
     * First of two requests. The progress bar shown here stays up on the provider path until
     * `getCoachesListing` hides it; every other outcome hides it in this method.
     */
    private void getClinicListing() {
        showProgressBar(true);
        AppRetrofit.getInstance().apiServices.getClinicAndCoach().enqueue(new Callback<ArrayList<ClinicAndCoachListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ClinicAndCoachListModel>> call, Response<ArrayList<ClinicAndCoachListModel>> response) {
                // Only 200 counts as success. A 401 shows the logout dialog, and any other code
                // re-enables the button so the user can retry.
                if (response.code() == 200) {
                    clinicsData.clear();
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            // Providers of every entry are checked; only when none has providers
                            // is the user prompted for a clinic.
                            if (ClinicAndCoachListModel.hasAnyProviders(response.body())) {
                                // The button stays disabled through the second request and while
                                // the dialog is open; closing or sending from the dialog
                                // re-enables it.
                                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(false);
                                ArrayList<ClinicAndCoachListModel> tempList = new ArrayList<>();
                                tempList.addAll(response.body());
                                // For entries with shortcodes "ip_a" and "xy", only the "ip_a"
                                // entry is kept.
                                for (int i = 0; i < tempList.size(); i++) {
                                    if (tempList.get(i).getOrganizationShortcode().startsWith("ip_")) {
                                        clinicsData.add(tempList.get(i));
                                    }
                                }
                                // The progress bar is still showing at this point; the next
                                // request's callbacks hide it.
                                getCoachesListing();
                            } else {
                                // No entry has providers, so the user is prompted to add a clinic
                                // instead of being shown the dialog.
                                showProgressBar(false);
                                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                                if (getActivity() != null) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                    alertDialog.setTitle(mContext.getString(R.string.app_name_inside));
                                    alertDialog.setMessage(mContext.getString(R.string.dont_have_clinic));
                                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.add_clinic), (dialog, which) -> {
                                        Intent intent = new Intent(getActivity(), ChooseClinicActivity.class);
                                        // The result comes back to `onActivityResult`, which only
                                        // forwards it to the superclass.
                                        startActivityForResult(intent, 2253);
                                        dialog.dismiss();
                                    });
                                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialog.show();
                                }
                            }
                        } else {
                            // An empty list gets the same add-clinic prompt as a list without
                            // providers.
                            showProgressBar(false);
                            mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                            if (getActivity() != null) {
                                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                alertDialog.setTitle(mContext.getString(R.string.app_name_inside));
                                alertDialog.setMessage(mContext.getString(R.string.dont_have_clinic));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.add_clinic), (dialog, which) -> {
                                    Intent intent = new Intent(getActivity(), ChooseClinicActivity.class);
                                    startActivityForResult(intent, 2253);
                                    dialog.dismiss();
                                });
                                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                            }
                        }
                    } else {
                        showProgressBar(false);
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    showProgressBar(false);
                    mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ClinicAndCoachListModel>> call, Throwable t) {
                showProgressBar(false);
                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                // Only a no-connectivity failure shows a dialog; other failures just hide the
                // progress bar and restore the button.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Calls the same clinic-and-coach endpoint again and replaces the list the dialog's adapter
     * shows with the providers of every entry whose shortcode starts with "ip_". The progress bar
     * started in getClinicListing is hidden here.
     */
    private void getCoachesListing() {
        AppRetrofit.getInstance().apiServices.getClinicAndCoach().enqueue(new Callback<ArrayList<ClinicAndCoachListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ClinicAndCoachListModel>> call, Response<ArrayList<ClinicAndCoachListModel>> response) {
                // Hiding the progress bar before branching covers every response code.
                showProgressBar(false);
                if (response.code()==200) {
                    if (response.body() != null) {
                        // Clearing first keeps repeated taps from duplicating coaches. Two "ip_"
                        // clinics with 2 and 3 providers give 5 rows.
                        providers.clear();
                        for (ClinicAndCoachListModel clinic : response.body()) {
                            if (clinic.getOrganizationShortcode().startsWith("ip_")) {
                                providers.addAll(clinic.getProviders());
                            }
                        }
                    }
                    // Runs on any 200, using whatever `providers` holds at that point.
                    showDialogClinicContact();
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ClinicAndCoachListModel>> call, Throwable t) {
                showProgressBar(false);
                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }


    /**
     * Builds a fresh dialog on each call, but only when `isShow` says none is open; repeat calls
     * while one is open do nothing.
     */
    private void showDialogClinicContact() {
        if (getActivity() != null) {
            if (isShow) {
                isShow=false;
                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(false);
                dialogContactClinic = new Dialog(getActivity());
                dialogContactClinic.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back or an outside tap cannot close it. Only the close icon
                // or a valid send dismiss it, and both reset `isShow` and the button.
                dialogContactClinic.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialogContactClinic);
                if (dialogContactClinic.getWindow() != null) {
                    dialogContactClinic.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Clears any coach picked in an earlier dialog so it cannot be sent by mistake.
                coachId = "";
                dialogContactClinic.setContentView(R.layout.contact_clinic_dialog);

                relSelectQuantity = dialogContactClinic.findViewById(R.id.rel_select_quantity);
                inputLayout = dialogContactClinic.findViewById(R.id.input_layout);
                relDropDown = dialogContactClinic.findViewById(R.id.rel_drop_down);
                recyclerCoaches = dialogContactClinic.findViewById(R.id.recycler_qty);
                rLayouts = dialogContactClinic.findViewById(R.id.r_layouts);
                rLayout = dialogContactClinic.findViewById(R.id.r_layout);
                buttonSaveNote = dialogContactClinic.findViewById(R.id.button_save_note);
                ivClose = dialogContactClinic.findViewById(R.id.iv_close);
                mEditTextMessage = dialogContactClinic.findViewById(R.id.et_description);
                mEditTextSubject = dialogContactClinic.findViewById(R.id.et_sub);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerCoaches.setLayoutManager(layoutManager);
                // Tapping the selector toggles the coach list open or closed.
                relSelectQuantity.setOnClickListener(v -> {
                    if (relDropDown.getVisibility() == View.VISIBLE) {
                        relDropDown.setVisibility(View.GONE);
                    } else {
                        relDropDown.setVisibility(View.VISIBLE);
                    }
                });

                buttonSaveNote.setOnClickListener(view -> {
                    // Checks run in a fixed order: coach, then subject, then message. The first
                    // failure shows a snackbar and keeps the dialog open; the trimmed text means
                    // whitespace-only input counts as blank.
                    if (TextUtils.isEmpty(coachId)) {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_coach));
                        }
                    } else if (TextUtils.isEmpty(mEditTextSubject.getText().toString().trim())) {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.subject_can_not_be_blank));
                        }
                    } else if (TextUtils.isEmpty(mEditTextMessage.getText().toString().trim())) {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.message_can_not_be_blank));
                        }
                    } else {
                        // The request runs asynchronously, so the dialog closes at once without
                        // waiting for it; `callServiceFirstMessage` reports success later.
                        callServiceCreateThread(coachId, mEditTextSubject.getText().toString().trim(), mEditTextMessage.getText().toString().trim());
                        mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                        dialogContactClinic.dismiss();
                        isShow=true;
                    }
                });
                // The adapter reports each pick through `onclick`, with this fragment passed in as
                // the listener.
                CoachListAdapter adapter = new CoachListAdapter(getActivity(), providers, this);
                recyclerCoaches.setAdapter(adapter);

                ivClose.setOnClickListener(view -> {
                    mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
                    dialogContactClinic.dismiss();
                    isShow=true;
                });

                dialogContactClinic.show();
            }
        } else {
            // With no activity, no dialog can be shown, so the button is re-enabled for another
            // try.
            mFragmentJournalZeroBinding.tvContactClinic.setEnabled(true);
        }
    }

    /**
     * Only creates the thread from the client id, provider id and subject; the message text is
     * carried along and sent by `callServiceFirstMessage` once a "threadId" comes back. A 200
     * response without that key ends the flow silently.
     */
    private void callServiceCreateThread(String providerId, String subject, String msg) {
        AppRetrofit.getInstance().apiServices.apiAddThread(userModelResponse.client.id, providerId, subject).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    try {
                        // The Gson body is turned into a string and parsed again with org.json; a
                        // `JSONException` is printed and dropped.
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(response.body()));
                        if (jsonObject1.has("threadId")) {
                            callServiceFirstMessage(jsonObject1.getString("threadId"), msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    private void callServiceFirstMessage(String threadId, String msg) {
        RequestBean requestBean = new RequestBean();
        // The thread id must be a decimal integer string, because `Integer.parseInt` throws
        // `NumberFormatException` otherwise.
        requestBean.threadId = Integer.parseInt(threadId);
        requestBean.content = msg;
        AppRetrofit.getInstance().apiServices.apiSendMessage(requestBean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(response.body()));
                        // The success snackbar appears only when the response JSON has a "message"
                        // key.
                        if (jsonObject1.has("message")) {
                            if (getActivity()!=null) {
                                Utility.showTSnackBarColor(getActivity(), getStringFromResource(R.string.msg_sent_to_clinic));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if(getActivity()!=null){
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onclick(String coachName,String coachId) {
        // Stores the picked coach for the send check and shows the name in the selector. It uses
        // the current dialog's views, so it relies on `showDialogClinicContact` having built them.
        this.coachId = coachId;
        inputLayout.setText(coachName);
        // Toggling here closes the list the selector opened, so one pick both selects the coach
        // and collapses the dropdown.
        if (relDropDown.getVisibility() == View.VISIBLE) {
            relDropDown.setVisibility(View.GONE);
        } else {
            relDropDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the contact button is handled. It is disabled before the fetch so that repeat taps
        // cannot start parallel requests.
        switch (view.getId()) {
            case R.id.tv_contact_clinic:
                mFragmentJournalZeroBinding.tvContactClinic.setEnabled(false);
                getClinicListing();
                break;
        }
    }
}
