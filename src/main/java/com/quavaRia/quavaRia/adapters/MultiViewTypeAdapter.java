/*
 * Renders a chat thread with two kinds of rows. Messages whose account matches the signed-in
 * user's client id use the sent layout, and all others use the received layout. The constructor
 * parses the stored user_data JSON before calling loadPic, which needs the client id to request
 * the user's avatar. The image arrives asynchronously; it is then kept in imageBitmap and the
 * whole list is rebound so sent rows can show it. Binding compares each message with the one above
 * it to decide whether to show the date tag and the avatar, which groups consecutive messages.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.GetRoomChatFeed;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.ChatActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MultiViewTypeAdapter extends RecyclerView.Adapter {
    Context mContext;
    ArrayList<GetRoomChatFeed.Chat> chat;
    /**
     * Stays null until loadPic's request completes, and sent rows bind without it until then.
     */
    private Bitmap imageBitmap;
    /**
     * Read once in the constructor. getItemViewType and onBindViewHolder both compare accounts
     * against its client id with equalsIgnoreCase, so they always agree on a row's type.
     */
    private final UserModelResponse userModelResponse;
    private deleteMessage mDeleteMessage;

    public MultiViewTypeAdapter(ChatActivity chatActivity, ArrayList<GetRoomChatFeed.Chat> chat) {
        this.mContext = chatActivity;
        this.chat = chat;
        mDeleteMessage = chatActivity;
        // Must run before loadPic, which builds the avatar request from client.id.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance()
                .getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        loadPic();
    }

    private void loadPic() {
        // Universal Image Loader keeps the avatar in its memory and disc caches.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        String url = "https://api.example/api/2.0/account/" + userModelResponse.client.id + "/avatar";
        // No target view is passed, so the loaded bitmap reaches the adapter only through this
        // listener.
        ImageLoader.getInstance().loadImage(url, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                imageBitmap = loadedImage;
                // Rebinds all rows so that rows already on screen pick up the bitmap.
                notifyDataSetChanged();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                // On failure imageBitmap stays null, and sent rows keep whatever image their
                // layout provides.
                System.out.println(failReason);
            }

        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getItemViewType only ever returns 0 or 1, so each item gets one of these two holders.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.sent_right, parent, false);
                return new SentTypeViewHolder(view);
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.received_left, parent, false);
                return new ReceivedTypeViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects the sent layout and 1 the received layout; the account match ignores case.
        if (chat.get(position).getAccount().equalsIgnoreCase(userModelResponse.client.id)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final GetRoomChatFeed.Chat chat = this.chat.get(position);
        if (chat != null) {
            // Repeats the getItemViewType test, so the cast below matches the holder that was
            // created for this position.
            if (chat.getAccount().equalsIgnoreCase(userModelResponse.client.id)) {
                SentTypeViewHolder sentTypeViewHolder = (SentTypeViewHolder) holder;
                sentTypeViewHolder.txtType.setText(chat.getContent());
                sentTypeViewHolder.txtDate.setText(chat.getTag());

                // A date tag shows on the first row and wherever the tag differs from the previous
                // row's tag. For example, tags x, x, y are shown on rows 0 and 2, and row 1 is
                // GONE.
                if (position == 0) {
                    sentTypeViewHolder.txtDate.setVisibility(View.VISIBLE);
                } else {
                    if (!this.chat.get(position).getTag().equalsIgnoreCase(this.chat.get(position - 1).getTag())) {
                        sentTypeViewHolder.txtDate.setVisibility(View.VISIBLE);
                    } else {
                        sentTypeViewHolder.txtDate.setVisibility(View.GONE);
                    }
                }
                // The avatar follows the same rule, keyed on account, so a run of messages from
                // one sender shows it once. Later rows in the run use INVISIBLE, which keeps the
                // view's space so the row layout does not shift.
                if (position == 0) {
                    sentTypeViewHolder.send_right_pic.setVisibility(View.VISIBLE);
                    // Until the avatar has loaded, the view is made visible without a new bitmap.
                    if (imageBitmap != null) {
                        sentTypeViewHolder.send_right_pic.setImageBitmap(imageBitmap);
                    }
                } else {
                    if (!this.chat.get(position).getAccount().equalsIgnoreCase(this.chat.get(position - 1).getAccount())) {
                        sentTypeViewHolder.send_right_pic.setVisibility(View.VISIBLE);
                        if (imageBitmap != null) {
                            sentTypeViewHolder.send_right_pic.setImageBitmap(imageBitmap);
                        }
                    } else {
                        sentTypeViewHolder.send_right_pic.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                ReceivedTypeViewHolder receivedTypeViewHolder = (ReceivedTypeViewHolder) holder;
                receivedTypeViewHolder.txtType.setText(chat.getContent());
                receivedTypeViewHolder.txtDate.setText(chat.getTag());
                if (position == 0) {
                    receivedTypeViewHolder.txtDate.setVisibility(View.VISIBLE);
                } else {
                    if (!this.chat.get(position).getTag().equalsIgnoreCase(this.chat.get(position - 1).getTag())) {
                        receivedTypeViewHolder.txtDate.setVisibility(View.VISIBLE);
                    } else {
                        receivedTypeViewHolder.txtDate.setVisibility(View.GONE);
                    }
                }

                // Received rows only toggle the avatar's visibility; no image is set here.
                if (position == 0) {
                    receivedTypeViewHolder.send_right_pic.setVisibility(View.VISIBLE);
                } else {
                    if (!this.chat.get(position).getAccount().equalsIgnoreCase(this.chat.get(position - 1).getAccount())) {
                        receivedTypeViewHolder.send_right_pic.setVisibility(View.VISIBLE);
                    } else {
                        receivedTypeViewHolder.send_right_pic.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return chat.size();
    }

    /**
     * Builds a fresh TLS context and installs its socket factory as the process-wide default for
     * HttpsURLConnection. Any failure is only printed.
     */
    private void trustEveryone() {
        try {
            // Default trust managers and hostname verification of the platform
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(
                    context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SentTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;
        TextView txtDate;
        CircleImageView send_right_pic;
        RelativeLayout mRelativeLayoutroot;

        public SentTypeViewHolder(View itemView) {
            super(itemView);
            txtType = itemView.findViewById(R.id.type);
            txtDate = itemView.findViewById(R.id.timeText);
            mRelativeLayoutroot = itemView.findViewById(R.id.rel_root);
            send_right_pic = itemView.findViewById(R.id.sent_right_pic);
        }
    }


    public static class ReceivedTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;
        TextView txtDate;
        CircleImageView send_right_pic;

        public ReceivedTypeViewHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.timeText);
            txtType = itemView.findViewById(R.id.type);
            send_right_pic = itemView.findViewById(R.id.recieve_right_pic);
        }
    }

    /**
     * Callback that carries a message id; the constructor stores ChatActivity as its
     * implementation.
     */
    public interface deleteMessage {
        void deleteMessageId(String id);
    }
}
