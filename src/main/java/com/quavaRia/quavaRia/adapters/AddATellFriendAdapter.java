package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.AddATellFriendModel;

import java.util.ArrayList;

/**
 * Lists the friends entered so far on the tell-a-friend form, one row with name and email each.
 * The list is shared with the caller, which adds to it and then calls notifyDataSetChanged.
 */
public class AddATellFriendAdapter extends RecyclerView.Adapter<AddATellFriendAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<AddATellFriendModel> friends;

    public AddATellFriendAdapter(Context context, ArrayList<AddATellFriendModel> friends) {
        this.mContext = context;
        this.friends = friends;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tell_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddATellFriendModel friend = friends.get(position);
        holder.tvName.setText(String.format("%s %s", friend.getFirstName(), friend.getLastName()));
        holder.tvEmail.setText(friend.getEmail());
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvEmail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_friend_name);
            tvEmail = itemView.findViewById(R.id.tv_friend_email);
        }
    }
}
