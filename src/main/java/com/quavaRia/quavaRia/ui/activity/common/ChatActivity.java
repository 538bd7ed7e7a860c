/*
 * Loads the chat messages of the thread named by the "threadId" extra, shows them in a
 * RecyclerView through MultiViewTypeAdapter, and sends new messages typed by the user. Sending
 * works from the keyboard action or the send image; both go through callServiceFirstMessage, which
 * posts the text and, on success, calls getRoomChat to reload the whole thread. getRoomChat
 * refills the shared chats list, tags each message with a formatted date, reverses the list and
 * rebuilds the adapter. A layout listener watches the soft keyboard and scrolls to the last
 * message each time it opens.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.MultiViewTypeAdapter;
import com.quavaRia.quavaRia.databinding.ActivityChatBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GetRoomChatFeed;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity shows the messages of a chat thread and lets the user send new ones
 */
public class ChatActivity extends BaseActivity implements MultiViewTypeAdapter.deleteMessage {
    /**
     * Shared list: getRoomChat refills it in place and hands it to the adapter, and the keyboard
     * listener reads its size to find the last index.
     */
    private ArrayList<GetRoomChatFeed.Chat> chats = new ArrayList<>();
    private RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private MultiViewTypeAdapter multiViewTypeAdapter;
    private String threadId;
    private TextView nameOnStatus;
    private ActivityChatBinding mChatBinding;
    /**
     * Remembers the keyboard state so the scroll runs only when the keyboard goes from closed to
     * open, not on every layout pass.
     */
    private boolean isKeyboardShowing;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initUi() {

        // The cast holds because getLayoutById returns activity_chat, whose binding onCreate
        // stored in viewBaseBinding before calling initUi.
        mChatBinding = ((ActivityChatBinding) viewBaseBinding);
        recycler = mChatBinding.recyclerView;
        nameOnStatus = mChatBinding.toolbarMain.titleTv;
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // Only the "sub" extra is shown; the "title" extra decides whether the header gets a name
        // at all.
        if (getIntent().hasExtra("title")) {
            String title = getIntent().getStringExtra("title");
            String userName = getIntent().getStringExtra("sub");
            nameOnStatus.setText(userName);
        } else {
            nameOnStatus.setText("");
        }

        // Without this extra threadId stays null, and both requests use it.
        if (getIntent().hasExtra("threadId")) {
            threadId = getIntent().getStringExtra("threadId");
        }
        /**
         * to perform the action click on keyboard
         */
        mChatBinding.chatInputMsg.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mChatBinding.chatInputMsg.setOnEditorActionListener((v, actionId, event) -> {

            // && binds tighter than ||, so an Enter key-down is one case next to the two IME
            // actions. Returning true consumes the event; false leaves other actions to the
            // system.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // The trim check makes whitespace-only input show a snackbar instead of sending,
                // and the trimmed text is what gets sent.
                if (!TextUtils.isEmpty(mChatBinding.chatInputMsg.getText().toString().trim())) {
                    showProgressBar(true);
                    AppUtils.INSTANCE.hideKeyBoard(ChatActivity.this);
                    callServiceFirstMessage(threadId, mChatBinding.chatInputMsg.getText().toString().trim());
                } else {
                    Utility.showTSnackBar(this, getString(R.string.please_enter_some_message));
                }
                return true;
            }
            return false;
        });

        mChatBinding.toolbarMain.ivHome.setVisibility(View.VISIBLE);
        mChatBinding.toolbarMain.ivHome.setOnClickListener(v -> {
            // RESULT_FIRST_USER tells the caller the user left via the home icon.
            setResult(RESULT_FIRST_USER);
            finish();
        });
        // Shown before the first load; getRoomChat hides it in every success, error and failure
        // branch.
        showProgressBar(true);
        mChatBinding.sendImage.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mChatBinding.chatInputMsg.getText().toString().trim())) {
                showProgressBar(true);
                callServiceFirstMessage(threadId, mChatBinding.chatInputMsg.getText().toString().trim());
            } else {
                Utility.showTSnackBar(this, getString(R.string.please_enter_some_message));
            }
        });
        getRoomChat();
        checkKeyBoardVisibilityListener();
    }

    /**
     * sends the entered message to the thread and reloads the messages on success
     *
     * @param threadId: thread on which message will be sent
     * @param inputMessage: entered message sent by the user
     */
    private void callServiceFirstMessage(String threadId, String inputMessage) {
        RequestBean requestBean = new RequestBean();

        // The thread id goes into the request body as an int, while getRoomChat passes the same
        // string unchanged; a non-numeric value throws NumberFormatException here.
        requestBean.threadId = Integer.parseInt(threadId);
        requestBean.content = inputMessage;
        AppRetrofit.getInstance().apiServices.apiSendMessage(requestBean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared on every response code, so the typed text is gone even when the send did
                // not succeed.
                mChatBinding.chatInputMsg.setText("");
                // On 200 the progress bar stays visible; the reload from getRoomChat hides it once
                // the list is redrawn.
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        jsonObject.has("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getRoomChat();
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    showProgressBar(false);
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failures also clear the input; only NoConnectivityException gets a dialog, other
                // failures just hide the bar.
                mChatBinding.chatInputMsg.setText("");
                showProgressBar(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /**
     * to get all the messages by passing the threadId and get the messages if any available
     */
    private void getRoomChat() {
        AppRetrofit.getInstance().apiServices.apiGetAllMessages(threadId).enqueue(new Callback<GetRoomChatFeed>() {
            @Override
            public void onResponse(Call<GetRoomChatFeed> call, Response<GetRoomChatFeed> response) {
                if (response.code() == 200) {
                    // Clearing before addAll replaces the whole list, so repeated reloads after
                    // each send do not duplicate messages.
                    chats.clear();
                    chats.addAll(response.body().getMessages());

                    if (chats.size() > 0) {
                        for (int i = 0; i < chats.size(); i++) {
                            String date = chats.get(i).getCreated();
                            Date d = null;
                            // The 'Z' is a literal in the pattern, so setTimeZone to UTC is what
                            // makes the parsed time UTC; without it the device zone would shift
                            // every timestamp. A parse failure leaves d null and that message
                            // untagged.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            try {
                                d = sdf.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (d != null) {
                                chats.get(i).setTag(AppUtils.INSTANCE.getFormattedDate(d.getTime()));
                            }
                        }
                        // Reverses the server's order; the view then scrolls to the last index,
                        // which after reversal is the server's first message.
                        Collections.reverse(chats);
                        recycler.setVisibility(View.VISIBLE);
                        mChatBinding.tvBlankText.setVisibility(View.GONE);
                        // A new adapter is built on each reload rather than notifying the old one.
                        multiViewTypeAdapter = new MultiViewTypeAdapter(ChatActivity.this, chats);
                        recycler.setAdapter(multiViewTypeAdapter);
                        // Delayed 200 ms so the scroll runs after the new adapter has laid out its
                        // items; with 5 chats it scrolls to position 4.
                        new Handler().postDelayed(() -> recycler.smoothScrollToPosition(chats.size() - 1), 200);
                        showProgressBar(false);
                    } else {
                        // An empty thread hides the list and shows the blank text instead.
                        showProgressBar(false);
                        mChatBinding.tvBlankText.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }

                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    showProgressBar(false);
                }
            }

            @Override
            public void onFailure(Call<GetRoomChatFeed> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void deleteMessageId(String str) {

    }

    /**
     * scroll to the latest message when the keyboard pops up
     */
    private void checkKeyBoardVisibilityListener() {
        final RelativeLayout relativeLayoutMain = mChatBinding.chatActivity;
        // Runs on every global layout change, including the resize caused by the keyboard opening
        // or closing.
        relativeLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            relativeLayoutMain.getWindowVisibleDisplayFrame(r);
            int screenHeight = relativeLayoutMain.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            Log.d("Acme Wellness", "keypadHeight = " + keypadHeight);

            // Example: root height 2000 and r.bottom 1200 give keypadHeight 800, above 2000 × 0.15
            // = 300, so the keyboard counts as open.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;

                    if (chats != null) {
                        // Jumps straight to the last message so it stays visible above the
                        // keyboard.
                        mChatBinding.recyclerView.scrollToPosition(chats.size() - 1);
                    }
                }
            } else {
                // keyboard is closed
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;

                }
            }
        });
    }
}
