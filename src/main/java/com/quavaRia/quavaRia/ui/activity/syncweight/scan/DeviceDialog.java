package com.quavaRia.quavaRia.ui.activity.syncweight.scan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.quavaRia.quavaRia.R;

import java.util.List;

import zalvotia.net.cn.iweightlibrary.entity.BroadData;

/**
 * Lists the scales found by a scan so the user can pick one. Tapping a scale hands it to the
 * listener's connect(); "Scan again" closes the list and asks the listener to scan once more.
 */
public class DeviceDialog extends Dialog {

    /**
     * Implemented by the screen that scans: scan() starts a scan, stop() ends it, and connect()
     * connects to the chosen scale.
     */
    public interface OnDeviceScanListener {
        void scan();

        void stop();

        void connect(BroadData broadData);
    }

    private final OnDeviceScanListener listener;
    private final List<BroadData> listValues;

    public DeviceDialog(Context context, OnDeviceScanListener listener, List<BroadData> listValues) {
        super(context);
        this.listener = listener;
        this.listValues = listValues;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_device_list);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        ListView listView = findViewById(R.id.lv_device_list);
        // The adapter reads the scanning screen's own list, so refreshed signal values show up.
        listView.setAdapter(new DeviceListAdapter(getContext(), listValues));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BroadData broadData = (BroadData) parent.getItemAtPosition(position);
            dismiss();
            if (listener != null && broadData != null) {
                listener.connect(broadData);
            }
        });

        Button scanAgain = findViewById(R.id.btn_device_scan);
        scanAgain.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.scan();
            }
        });
    }
}
