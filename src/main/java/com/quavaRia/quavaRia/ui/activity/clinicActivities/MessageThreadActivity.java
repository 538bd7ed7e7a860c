/*
 * Lists the signed-in client's message threads, opens a tapped thread in ChatActivity, and lets
 * the client start a new thread with a coach through a dialog. The client id comes from the
 * "user_data" JSON in preferences, and the coach list arrives as JSON in the intent. A new thread
 * is built in a chain: apiAddThread returns a threadId, callServiceFirstMessage then sends the
 * typed message into it, and a successful reply reloads the thread list. The chosen coach is kept
 * in the coachId field, which the coach adapter's onclick callback sets and the dialog's send
 * button reads. Bottom-bar taps post a string on the default EventBus and close the screen.
 */
package com.quavaRia.quavaRia.ui.activity.clinicActivities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CoachListAdapter;
import com.quavaRia.quavaRia.adapters.ThreadAdapterMessages;
import com.quavaRia.quavaRia.databinding.ActivityClinicMessageThreadsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AllThreadsResponse;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.activity.common.ChatActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onclick is called by CoachListAdapter when a coach row in the dialog is picked, and onRowClick
 * by ThreadAdapterMessages when a thread row is tapped; onClick(View) serves as the listener for
 * the toolbar and bottom-bar views set in initUi.
 */
public class MessageThreadActivity extends BaseActivity implements CoachListAdapter.onClickPosition, ThreadAdapterMessages.onClick {

    /**
     * Starts as an empty model and is replaced only when the intent carries a "providers" extra.
     */
    private ClinicAndCoachListModel coachesListingResponse = new ClinicAndCoachListModel();
    /**
     * Filled once in initUi; each opening of the dialog hands this same list to a new
     * CoachListAdapter.
     */
    private ArrayList<ClinicAndCoachListModel.CoachDetail> cochesList = new ArrayList<>();
    /**
     * Parsed from the stored "user_data" string; Gson returns null when that string is null, and
     * the null checks before each thread request guard that case.
     */
    private UserModelResponse userModelResponse;
    /**
     * The dialog and the views below are looked up again every time showDialogCoaches runs;
     * onclick touches inputLayout and relDropDown, so it relies on the dialog having been built
     * first.
     */
    private Dialog dialogContactClinic;
    private RelativeLayout relSelectQuantity;
    private TextView inputLayout;
    private RelativeLayout relDropDown, rLayouts, rLayout;
    private RecyclerView recyclerCoaches;
    private TextView buttonSaveNote;
    private ImageView ivClose;
    private EditText mEditTextSubject;
    private EditText mEditTextMessage;
    /**
     * An empty coachId means no coach is chosen yet, which the send button rejects; it is never
     * reset, so a pick survives closing and reopening the dialog.
     */
    private String coachId = "", title = "";
    /**
     * Shared with ThreadAdapterMessages, which is given this list itself; each successful load
     * clears and refills it.
     */
    private ArrayList<AllThreadsResponse.Threads> threads = new ArrayList<>();
    private ActivityClinicMessageThreadsBinding mMessageThreadsBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_clinic_message_threads;
    }

    @Override
    protected void initUi() {
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mMessageThreadsBinding = (ActivityClinicMessageThreadsBinding) viewBaseBinding;
        if (userModelResponse != null && userModelResponse.client != null)
            CallServiceGetThreads();
        mMessageThreadsBinding.toolbarMain.ivAdd.setOnClickListener(this);
        mMessageThreadsBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mMessageThreadsBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mMessageThreadsBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mMessageThreadsBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mMessageThreadsBinding.bottomBarLayout.llAddView.setOnClickListener(this);
        // The title is read from "titles" only when "providers" is present; otherwise it stays the
        // empty string.
        if (getIntent().hasExtra("providers")) {
            title = getIntent().getStringExtra("titles");
            coachesListingResponse = new Gson().fromJson(getIntent().getStringExtra("providers"), ClinicAndCoachListModel.class);
        }
        // Adds to whatever the list already holds.
        cochesList.addAll(coachesListingResponse.getProviders());
        mMessageThreadsBinding.toolbarMain.titleTv.setText(title);

    }

    private void CallServiceGetThreads() {
        AppRetrofit.getInstance().apiServices.apiGetAllThreads(userModelResponse.client.id).enqueue(new Callback<AllThreadsResponse>() {
            @Override
            public void onResponse(Call<AllThreadsResponse> call, Response<AllThreadsResponse> response) {
                // Only a 200 updates the list; a 401 leads to the logout dialog, and other codes
                // are ignored.
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    threads.clear();
                    threads.addAll(response.body().getThreads());
                    // With rows, a fresh layout manager and adapter are installed on each load;
                    // with none, an existing adapter is told to redraw so stale rows disappear,
                    // and if no adapter exists yet nothing is shown.
                    if (threads.size() > 0) {
                        mMessageThreadsBinding.recyclerCoachesThreads.setLayoutManager(new LinearLayoutManager(MessageThreadActivity.this));
                        mMessageThreadsBinding.recyclerCoachesThreads.setAdapter(new ThreadAdapterMessages(MessageThreadActivity.this, threads));
                    } else if (mMessageThreadsBinding.recyclerCoachesThreads.getAdapter() != null) {
                        mMessageThreadsBinding.recyclerCoachesThreads.getAdapter().notifyDataSetChanged();
                    }
                } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    showProgressBar(false);
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<AllThreadsResponse> call, Throwable t) {
                showProgressBar(false);
                // Only a no-connectivity failure shows a dialog; any other failure just hides the
                // progress bar.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add: {
                showDialogCoaches();
            }
            break;
            case R.id.ll_home_view:
                // Each bottom-bar tab posts its own string key and closes this screen, leaving the
                // tab change to whatever subscriber handles that string.
                EventBus.getDefault().post("home");
                finish();
                break;
            case R.id.ll_progress_view:
                EventBus.getDefault().post("progress");
                finish();
                break;
            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                finish();
                break;
            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                finish();
                break;
            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                finish();
                break;
        }
    }

    private void showDialogCoaches() {
        if (getActivity() != null) {
            // Not cancelable, so back or an outside tap does not close it; only the close icon or
            // a valid send dismisses it.
            dialogContactClinic = new Dialog(getActivity());
            dialogContactClinic.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogContactClinic.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogContactClinic);
            dialogContactClinic.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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


            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            recyclerCoaches.setLayoutManager(linearLayoutManager2);

            // The header row toggles the coach drop-down open and shut.
            relSelectQuantity.setOnClickListener(view -> {
                if (relDropDown.getVisibility() == View.VISIBLE) {
                    relDropDown.setVisibility(View.GONE);
                } else {
                    relDropDown.setVisibility(View.VISIBLE);
                }
            });

            buttonSaveNote.setOnClickListener(view -> {
                // Checks run in order coach, subject, message, and the first one missing shows its
                // snackbar while the dialog stays open; for example, a chosen coach with subject "
                // " trims to empty and gives the subject error.
                if (!TextUtils.isEmpty(coachId)) {
                    if (!TextUtils.isEmpty(mEditTextSubject.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(mEditTextMessage.getText().toString().trim())) {
                            // The dialog closes as soon as the request is queued, before the
                            // server answers.
                            callServiceCreateThread(coachId, mEditTextSubject.getText().toString().trim(), mEditTextMessage.getText().toString().trim());
                            dialogContactClinic.dismiss();
                        } else {
                            Utility.showTSnackBar(this, getString(R.string.message_can_not_be_blank));
                        }
                    } else {
                        Utility.showTSnackBar(this, getString(R.string.subject_can_not_be_blank));
                    }
                } else {
                    Utility.showTSnackBar(this, getString(R.string.please_select_coach));
                }

            });

            // The activity is passed both as the adapter's context and as its click callback.
            CoachListAdapter dropDownAdapterRows = new CoachListAdapter(this, cochesList, this);
            recyclerCoaches.setAdapter(dropDownAdapterRows);
            ivClose.setOnClickListener(view -> {
                dialogContactClinic.dismiss();
            });
            dialogContactClinic.show();
        }
    }

    private void callServiceCreateThread(String toId, String subject, String message) {
        // Only the subject goes with the create call; the message body waits in the closure until
        // a threadId comes back.
        AppRetrofit.getInstance().apiServices.apiAddThread(userModelResponse.client.id, toId, subject).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    try {
                        // The JsonElement's string form is re-parsed with org.json; a reply
                        // without "threadId" ends the chain silently, and no message is sent.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        if (jsonObject.has("threadId")) {
                            callServiceFirstMessage(jsonObject.getString("threadId"), message);
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    showProgressBar(false);
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the thread list each time the screen returns to the front, e.g. after leaving
        // ChatActivity. initUi also requests it, so the first start issues two requests. Like
        // initUi, this call first checks for a stored client.
        if (userModelResponse != null && userModelResponse.client != null)
            CallServiceGetThreads();
    }

    private void callServiceFirstMessage(String threadId, String message) {
        RequestBean requestBean = new RequestBean();
        // threadId must be a decimal integer string, e.g. "42" becomes 42.
        requestBean.threadId = Integer.parseInt(threadId);
        requestBean.content = message;
        AppRetrofit.getInstance().apiServices.apiSendMessage(requestBean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == HttpsURLConnection.HTTP_OK) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        // The list reloads and the server's own "message" text is shown only when
                        // the reply contains that key.
                        if (jsonObject.has("message")) {
                            CallServiceGetThreads();
                            Utility.showTSnackBarColor(MessageThreadActivity.this, jsonObject.getString("message"));
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    showProgressBar(false);
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of RESULT_FIRST_USER posts "home" and closes this screen. The request
        // code is not checked.
        if (resultCode == RESULT_FIRST_USER) {
            EventBus.getDefault().post("home");
            finish();
        }
    }

    @Override
    public void onclick(String title, String coachId) {
        // Storing the id here is what lets the send button's coach check pass; the picked title is
        // shown in the dialog's field.
        this.coachId = coachId;
        inputLayout.setText(title);
        // The same toggle as the header row, so picking from the open list closes it.
        if (relDropDown.getVisibility() == View.VISIBLE) {
            relDropDown.setVisibility(View.GONE);
        } else {
            relDropDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRowClick(String title, String threadId, String sub) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("threadId", threadId);
        intent.putExtra("sub", sub);
        // Request code 225 is not examined by onActivityResult, which reacts to the result code
        // alone.
        startActivityForResult(intent, 225);
    }
}
