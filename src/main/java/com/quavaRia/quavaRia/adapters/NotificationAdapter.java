/*
 * Backs the notification list. A tap on a row's heading opens the video list when the stored
 * userPhase is set and is not 0. Its item count is fixed at zero, so RecyclerView requests no rows
 * from it.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity;
import com.quavaRia.quavaRia.ui.activity.others.NotificationActivity;

import java.util.Objects;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The notification activity becomes the context used later to start AllVideosActivity.
     */
    public NotificationAdapter(NotificationActivity notificationActivity) {
        mContext = notificationActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mNotifiTextView.setOnClickListener(view -> {
            // TextUtils.isEmpty treats null as empty, so the first read screens out both null and
            // empty phases. The second read compares the phase to 0, ignoring case. Any other
            // value starts AllVideosActivity.
            if (!(TextUtils.isEmpty(AppPreferences.Companion.getMIntance()
                    .getStringFromSharedPreferce("userPhase")))) {
                if (!(Objects.requireNonNull(AppPreferences.Companion.getMIntance()
                        .getStringFromSharedPreferce("userPhase")).equalsIgnoreCase("0"))) {
                    Intent intent = new Intent(mContext, AllVideosActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNotifiTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNotifiTextView = itemView.findViewById(R.id.tvNotificationHead);
        }
    }
}
