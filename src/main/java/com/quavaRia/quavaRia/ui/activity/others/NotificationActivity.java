/*
 * Shows the notifications list under a toolbar that has a visible close icon, which finishes the
 * activity. The list is a vertical RecyclerView filled by a NotificationAdapter built with this
 * activity as its context.
 */
package com.quavaRia.quavaRia.ui.activity.others;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.NotificationAdapter;
import com.quavaRia.quavaRia.databinding.ActivityNotificationBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding mNotificationBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initUi() {
        // Casts the base class binding; the views below are reached only through this field.
        mNotificationBinding = (ActivityNotificationBinding) viewBaseBinding;
        mNotificationBinding.toolbarMain.ivClose.setVisibility(View.VISIBLE);
        mNotificationBinding.recyclerNotification.setLayoutManager(new LinearLayoutManager(this));
        mNotificationBinding.recyclerNotification.setAdapter(new NotificationAdapter(this));
        mNotificationBinding.toolbarMain.titleTv.setText("Notifications");
        // The close icon has its own lambda, so its click does not go through onClick.
        mNotificationBinding.toolbarMain.ivClose.setOnClickListener(view -> finish());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
