/*
 * Collects up to five friends (first name, last name, email, note) in an entry dialog that opens
 * as soon as the screen starts, and sends them to the tell-a-friend service. Each accepted entry
 * is appended to dataModels, shown in the dialog's RecyclerView and written to
 * SharedPreferenceManager. Sending always reads the stored list rather than dataModels.
 * callServiceReferFriend posts the first stored entry, and on a 200 or 204 reply drops it, saves
 * the rest and calls itself again. When the last entry succeeds it shows a thank-you dialog, and
 * closing that dialog finishes the activity.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddATellFriendAdapter;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.AddATellFriendModel;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.SharedPreferenceManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTellAFriendActivity extends BaseActivity {

    /**
     * The entry dialog currently on screen. openDialog replaces it on each call; onBackPressed,
     * the close icon and the final successful send dismiss it.
     */
    private Dialog dialogContactClinic;
    /**
     * Friends entered on this screen. Both click paths keep it at five entries, and it is
     * rewritten to storage after every addition.
     */
    private ArrayList<AddATellFriendModel> dataModels = new ArrayList<>();

    @Override
    protected int getLayoutById() {
        return R.layout.activity_add_a_tell_friend;
    }

    /**
     * Method for initializing variables and UI components
     */
    @Override
    protected void initUi() {
        findViewById(R.id.tv_add_tell_friend).setOnClickListener(v -> {
            // Reaching exactly five entries blocks opening a new form and shows the limit message
            // instead.
            if (dataModels != null && dataModels.size() == 5) {
                Utility.showTSnackBar(getActivity(), getString(R.string.you_can_add_5));
            } else {
                openDialog();
            }
        });

        // Sends whatever is already stored, without taking a new entry from the form first.
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            callServiceReferFriend();
        });
        // Opens the form right away, so the user lands on the entry dialog rather than the bare
        // layout.
        openDialog();
    }

    @Override
    public void onBackPressed() {
        // Closes the dialog before the activity goes away, so its window is not left attached to a
        // finishing activity.
        if (dialogContactClinic != null){
            dialogContactClinic.dismiss();
        }
        super.onBackPressed();
    }

    private void openDialog() {
        if (getActivity() != null) {
            dialogContactClinic = new Dialog(getActivity());
            dialogContactClinic.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so touching outside the dialog does not close it; the close icon or
            // a fully successful send is needed.
            dialogContactClinic.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogContactClinic);
            if (dialogContactClinic.getWindow() != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialogContactClinic.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogContactClinic.setContentView(R.layout.user_contact_clinic);

            EditText etFirstName = dialogContactClinic.findViewById(R.id.et_first_name);
            EditText etLastName = dialogContactClinic.findViewById(R.id.et_last_name);
            EditText etEmail = dialogContactClinic.findViewById(R.id.et_email_address);
            EditText etNote = dialogContactClinic.findViewById(R.id.et_note);
            ImageView ivClose = dialogContactClinic.findViewById(R.id.iv_close);
            RelativeLayout relSendToClinic = dialogContactClinic.findViewById(R.id.rel_send_to_clinic);
            RelativeLayout rlAddMore = dialogContactClinic.findViewById(R.id.rl_add_more);

            RecyclerView recyclerView = dialogContactClinic.findViewById(R.id.friends_recycle_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AddATellFriendAdapter friendsAdapter = new AddATellFriendAdapter(this, dataModels);
            recyclerView.setAdapter(friendsAdapter);
            // The add-more listener receives the same four fields and adapter as the send handler
            // below, so both paths grow the same list and clear the same form.
            rlAddMore.setOnClickListener(new AddTellAFriendClickListener(this, etFirstName, etLastName, etEmail, etNote, friendsAdapter));

            // Send handler: validates and stores like add-more, but skips the five-entry check and
            // posts right away. Example: with two stored entries, a valid third entry is saved and
            // the chain of three requests starts.
            relSendToClinic.setOnClickListener(view -> {
                String firstName = etFirstName.getText().toString().trim();
                String lastName = etLastName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String note = etNote.getText().toString().trim();

                if (checkValidation(firstName, lastName, email)) {
                    AddATellFriendModel model = new AddATellFriendModel(firstName, lastName, email);
                    model.setNote(note);
                    dataModels.add(model);
                    // The list must be persisted before callServiceReferFriend runs, because that
                    // method reads entries from storage, not from dataModels.
                    SharedPreferenceManager.getInstance(AddTellAFriendActivity.this).saveTellAFriend(dataModels);
                    friendsAdapter.notifyDataSetChanged();
                    etFirstName.setText("");
                    etLastName.setText("");
                    etEmail.setText("");
                    etNote.setText("");
                    // Focus returns to the first field so the next friend can be typed at once.
                    etFirstName.requestFocus();
                    callServiceReferFriend();
                }
            });

            ivClose.setOnClickListener(view -> dialogContactClinic.dismiss());
            // setOnClickListener keeps only the last listener set, so the close icon dismisses the
            // dialog and also finishes the activity with no transition animation.
            ivClose.setOnClickListener(view -> {
                dialogContactClinic.dismiss();
                finish();
                overridePendingTransition(0, 0);
            });
            dialogContactClinic.show();
        }
    }

    /**
     * Add-more click: validates the form, appends the friend to the saved list and clears the
     * fields for the next entry. Called through AddTellAFriendClickListener.
     */
    void onAddMoreClick(EditText etFirstName, EditText etLastName, EditText etEmail,
                        EditText etNote, AddATellFriendAdapter friendsAdapter, View view) {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String note = etNote.getText().toString().trim();

        // The limit is tested before validation, so at five entries the fields keep their text and
        // no validation message appears.
        if (dataModels.size() >= 5) {
            Utility.showTSnackBar(getActivity(), getString(R.string.you_can_add_5));
        } else if (checkValidation(firstName, lastName, email)) {
            AddATellFriendModel model = new AddATellFriendModel(firstName, lastName, email);
            model.setNote(note);
            dataModels.add(model);
            SharedPreferenceManager.getInstance(AddTellAFriendActivity.this).saveTellAFriend(dataModels);
            friendsAdapter.notifyDataSetChanged();
            etFirstName.setText("");
            etLastName.setText("");
            etEmail.setText("");
            etNote.setText("");
            etFirstName.requestFocus();
        }
    }

    /**
     * Checks first name, then last name, then email; the first failure shows its message and
     * returns false. Names must match [a-zA-Z ]+, so "Anne Marie" passes but "José" or "O'Neil"
     * fails. If getActivity() is null, every check is skipped and true is returned.
     */
    private boolean checkValidation(String firstName, String lastName, String email) {
        if (getActivity() != null) {
            if (TextUtils.isEmpty(firstName)) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_first_name_validation));
                return false;
            } else if (firstName.trim().length() < 1) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_first_name_validation));
                return false;
            } else if (!(firstName.matches("[a-zA-Z ]+"))) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_first_name_validation));
                return false;
            } else if (TextUtils.isEmpty(lastName)) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_last_name_validation));
                return false;
            } else if (lastName.trim().length() < 1) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_last_name_validation));
                return false;
            } else if (!(lastName.matches("[a-zA-Z ]+"))) {
                Utility.showTSnackBar(getActivity(), getString(R.string.friend_last_name_validation));
                return false;
            } else if (!AppUtils.INSTANCE.validateEmailFields(email.trim())) {
                Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_valid_email));
                return false;
            }
        }
        return true;
    }

    /**
     * Sends one stored friend per request and re-enters itself after each success, so the progress
     * dialog is shown and hidden once per entry.
     */
    private void callServiceReferFriend() {
        showProgressDialog(true);
        Gson gson = new Gson();
        // Every saved entry gets the client id as its account, and the entries are sent one
        // request at a time, first entry first.
        ArrayList<AddATellFriendModel> tellAFriendModels = (ArrayList<AddATellFriendModel>) SharedPreferenceManager.getInstance(this).getTellAFriends();
        // The stored user data is JSON; Gson turns it into UserModelResponse so the client id can
        // be read from it.
        String userData = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");
        UserModelResponse userModelResponse = gson.fromJson(userData, UserModelResponse.class);
        String clientId = userModelResponse.client.id;
        for (AddATellFriendModel model : tellAFriendModels) {
            model.setAccount(clientId);
        }
        // Only the first entry is posted; the entries after it wait for this reply.
        AppRetrofit.getInstance().apiServices.apicallTellAFriends(tellAFriendModels.get(0)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                showProgressDialog(false);
                // The saved list is cleared on any HTTP response, success or not; after a success
                // the unsent entries are saved back. A network failure leaves it in place.
                SharedPreferenceManager.getInstance(AddTellAFriendActivity.this).saveTellAFriend(null);
                // Trace with stored entries A, B, C: A gets 200, so [B, C] is saved and the call
                // repeats; B gets 204, so [C] is saved; C succeeds while the list size is 1, so
                // the chain ends with the thank-you dialog.
                if (response.code() == 200 || response.code() == 204) {
                    if (tellAFriendModels.size() > 1) {
                        tellAFriendModels.remove(0);
                        SharedPreferenceManager.getInstance(AddTellAFriendActivity.this).saveTellAFriend(tellAFriendModels);
                        callServiceReferFriend();
                        return;
                    }
                    // The entry dialog is closed first, so only the thank-you dialog remains on
                    // screen.
                    dialogContactClinic.dismiss();
                    showDialogThankYou();
                } else {
                    response.code();
                }

            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // A failed call only hides the progress dialog; no message is shown and no retry
                // is scheduled.
                showProgressDialog(false);
            }
        });
    }

    /**
     * Builds the final confirmation. Both its buttons dismiss it, and the dismiss listener then
     * finishes the activity, so every way out of this dialog leaves the screen.
     */
    private void showDialogThankYou() {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.thank_you_dialog);
            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            RelativeLayout relSendToClinic = dialog.findViewById(R.id.rel_send_to_clinic);
            relSendToClinic.setOnClickListener(view -> dialog.dismiss());
            ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.setOnDismissListener(dialogInterface -> {
                finish();
                overridePendingTransition(0, 0);
            });
            dialog.show();
        }
    }
}
