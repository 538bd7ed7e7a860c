/*
 * Lists message threads in a RecyclerView, one row per thread, showing its subject, a joined name
 * and the time of the last message. The constructor takes the MessageThreadActivity both as
 * context and as the onClick listener, so row taps go back to that activity with the name, the
 * thread id and the subject. Rows are bound straight from the list passed in, so changes to that
 * list show only after the adapter is notified.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.AllThreadsResponse;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.MessageThreadActivity;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;

public class ThreadAdapterMessages extends RecyclerView.Adapter<ThreadAdapterMessages.ViewHolder> {
    private Context mContext;
    ArrayList<AllThreadsResponse.Threads> thread;
    private onClick mOnClick;


    /**
     * Callback for a tapped row. It receives the joined name, the thread id and the subject.
     */
    public interface onClick {
        void onRowClick(String nameClinic, String threadId, String subject);
    }

    public ThreadAdapterMessages(MessageThreadActivity mContext, ArrayList<AllThreadsResponse.Threads> thread) {
        this.mContext = mContext;
        this.thread = thread;
        this.mOnClick = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_threads, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.lastMessage.setText(thread.get(position).getSubject());
        // Uses only the first element of each name array, so both arrays must be non-empty or
        // get(0) throws.
        holder.tvNameCoach.setText(thread.get(position).getFirstnamearray().get(0) + " " + thread.get(position).getLastnamearray().get(0));
        // Parses the last message date as a UTC ISO-8601 timestamp with milliseconds. It then
        // shows that time in local time as hour, minute, AM/PM marker, month and day.
        holder.time.setText(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDateUtc(thread.get(position).getLastmessagedate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "hh:mm a MMM dd"));
        // The listener reads the list at the bound position when the row is tapped. It builds the
        // same name string that the row shows.
        holder.mRelativeLayoutRoot.setOnClickListener(view -> mOnClick.onRowClick(thread.get(position).getFirstnamearray().get(0) + " " + thread.get(position).getLastnamearray().get(0), thread.get(position).getId(), thread.get(position).getSubject()));

    }

    @Override
    public int getItemCount() {
        return thread.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRelativeLayoutRoot;
        private LinearLayout llNameMessage;
        private TextView tvNameCoach;
        private TextView time;
        private TextView lastMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelativeLayoutRoot = itemView.findViewById(R.id.rel_root);
            llNameMessage = itemView.findViewById(R.id.ll_name_message);
            tvNameCoach = itemView.findViewById(R.id.tv_name_coach);
            time = itemView.findViewById(R.id.time);
            lastMessage = itemView.findViewById(R.id.last_message);


        }
    }
}
