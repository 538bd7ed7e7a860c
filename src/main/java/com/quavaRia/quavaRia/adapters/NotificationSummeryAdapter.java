/*
 * Renders account notifications as rows showing a title, a description and an optional phase
 * label, with a top separator on the first row and a bottom separator on the last. Type 0 rows
 * open a video dialog when tapped. Other rows, and the close icon on any row, go through
 * notifyClick to notificationDelete, which calls the delete-notification API and updates the list
 * once the call succeeds. Tapped non-video rows then pass their actionType to the Controller. The
 * same Controller also receives the item count as a string whenever getItemCount runs. The adapter
 * keeps the caller's list reference, so its removals and clears change that list too.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.Controller;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.AccountSummeryModel;
import com.quavaRia.quavaRia.utils.AlertToastUtils;

import java.util.ArrayList;

public class NotificationSummeryAdapter extends RecyclerView.Adapter<NotificationSummeryAdapter.ViewHolder> {

    private Context mContext;
    ArrayList<AccountSummeryModel.Notification> notificationArrayList;
    /**
     * Overwritten with the thumbnail of each type 0 row as it is bound, so it holds the most
     * recently bound video row's thumbnail, which is not necessarily the row later tapped;
     * notificationDelete reads it when status is 1.
     */
    private  String videoImg="https://media.example/thumbnails/video.jpg";
    Controller controller;
    public NotificationSummeryAdapter(Context mContext, ArrayList<AccountSummeryModel.Notification> notificationArrayList,Controller controller) {
        this.mContext = mContext;
        this.notificationArrayList = notificationArrayList;
        this.controller = controller;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Holders are recycled, so both separators are reset before the position checks.
            // Otherwise a holder first used at position 0 would keep its top separator when
            // rebound further down the list.
            holder.view.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            // Default icon for every row; type 0 rows replace it with the video icon below.
            holder.ivLeft.setImageResource(R.drawable.ic_lightbulb_icon);
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            }
            // In a one-item list, position 0 is both first and last, so both separators show.
            if (position == notificationArrayList.size() - 1) {
                holder.view1.setVisibility(View.VISIBLE);
            }
            holder.tvNotificationBody.setText(notificationArrayList.get(position).getTemplate().getDescription());
            holder.mNotifiTextView.setText(notificationArrayList.get(position).getTemplate().getTitle());
            // The phase label stays hidden unless the phase is non-null and not an empty string.
            holder.tvTitle.setVisibility(View.GONE);
            if(notificationArrayList.get(position).getTemplate().getPhase()!=null&&!notificationArrayList.get(position).getTemplate().getPhase().equals("")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(notificationArrayList.get(position).getTemplate().getPhase());
            }

            // Reset on every bind because type 0 rows clear this image with resource 0, and a
            // recycled holder would otherwise keep a blank close icon.
            holder.ivClose.setImageResource(R.drawable.ic_plus_with_circle);
            if (notificationArrayList.get(position).getType() == 0) {
                holder.tvTitle.setText(notificationArrayList.get(position).getTemplate().getPhase());
                holder.ivClose.setImageResource(0);
                holder.ivLeft.setImageResource(R.drawable.video);
                videoImg = notificationArrayList.get(position).getThumbnail();
                // A video row's tap opens the dialog directly with its title, id and thumbnail,
                // does not delete the notification, and passes a callback that does nothing.
                holder.llRow.setOnClickListener(view -> {
                    new AlertToastUtils().videoDialog(mContext, selectedServing -> {

                    },notificationArrayList.get(position).getTemplate().getTitle(),notificationArrayList.get(position).getId(), notificationArrayList.get(position).getThumbnail());
                });
            } else {
                holder.llRow.setOnClickListener(view -> {
                    // Status 2 means that after a successful delete, the notification's actionType
                    // is forwarded to the Controller.
                    notifyClick(notificationArrayList.get(position),position,2);
                });
            }


            // Status 0 deletes the notification with no follow-up action; this listener is set for
            // video rows as well.
            holder.ivClose.setOnClickListener(view -> {
                notifyClick(notificationArrayList.get(position),position,0);
            });
        }catch (Exception e){
            // Any exception during binding is printed and the row keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }


    private void notifyClick(AccountSummeryModel.Notification notification,int position,int status){
            // The id is read through the list position captured at bind time. It matches the
            // notification argument only while the list has not shifted since that bind.
            notificationDelete(notificationArrayList.get(position).getId(),position,status,notification);
    }


    public void notificationDelete(String id, int position, int status, AccountSummeryModel.Notification notification) {
        // A null or empty id becomes "", which the success callback treats as a request to clear
        // the whole list.
        id = TextUtils.isEmpty(id) ? "" : id;
        // The anonymous callback can only capture effectively final variables, and id was just
        // reassigned, so a final copy is taken.
        String finalId = id;
        AppRetrofit.getInstance().apiServices.deleteNotification(id).enqueue(new ApiCallBack<>(mContext, new ApiResponseErrorCallback() {
            @Override
            public void getApiResponse(Object response, int flag) {
                // an empty id deletes all notifications
                if (finalId.equals("")){
                    notificationArrayList.clear();
                }else {
                // Removes the notification that was tapped, if it is still in the list.
                notificationArrayList.remove(notification);}
                // A full refresh, which also rebinds the remaining rows so the first and last
                // separators move to the new ends.
                notifyDataSetChanged();
                if (status == 1) {
                    // Status 1 reopens the video dialog for the deleted notification, using
                    // videoImg as the thumbnail.
                    new AlertToastUtils().videoDialog(mContext, selectedServing -> {

                            },notification.getTemplate().getTitle(),notification.getId(), videoImg);
                } else if (status == 2){
                    // TextUtils.isEmpty already returns true for null, so the null test only makes
                    // the rule explicit; an empty actionType sends nothing.
                    if (notification.actionType != null && !TextUtils.isEmpty(notification.actionType)) {
                        controller.callback(notification.actionType);
                    }
                }
            }
            // On failure the list and the UI are left unchanged.
            @Override
            public void getApiError(Throwable throwable, int flag) {

            }
        }, 0, true));
    }

    @Override
    public int getItemCount() {
        try {
            // RecyclerView can call this many times per layout pass, so the Controller may receive
            // the same count repeatedly. Any exception, such as one from a null controller, is
            // swallowed so that the count is still returned.
            controller.callback(String.valueOf(notificationArrayList.size()));
        }catch (Exception e){
            
        }
        return notificationArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNotifiTextView, tvNotificationBody,tvTitle;
        ImageView ivClose, ivLeft;
        LinearLayout llRow;
        /**
         * view is the top separator, shown only at position 0, and view1 is the bottom separator,
         * shown only at the last position.
         */
        View view,view1;

        public ViewHolder(View itemView) {
            super(itemView);
            mNotifiTextView = (TextView) itemView.findViewById(R.id.tvNotificationHead);
            tvNotificationBody = (TextView) itemView.findViewById(R.id.tvNotificationBody);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            ivClose = (ImageView) itemView.findViewById(R.id.ivClose);
            llRow = (LinearLayout) itemView.findViewById(R.id.llRow);
            ivLeft = (ImageView) itemView.findViewById(R.id.ivLeft);
            view = itemView.findViewById(R.id.view);
            view1 = itemView.findViewById(R.id.view1);

        }
    }


}
