/*
 * List adapter that shows scanned BroadData devices as rows with a name, an address, a
 * signal-strength icon and a flag label. It reads straight from the list it is given, so changes
 * to that list appear once the adapter is notified. Rows reuse their views through a ViewHolder
 * kept in each row's tag.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight.scan;

import zalvotia.net.cn.iweightlibrary.entity.BroadData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavaRia.quavaRia.R;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * 扫描到的值
     */
    private final List<BroadData> listValues;
    /**
     * Marker for an unknown signal. Rows with this value hide the signal icon.
     */
    private static final int NO_RSSI = -1000;

    public DeviceListAdapter(Context context, List<BroadData> listValues) {
        this.context = context;
        this.listValues = listValues;
    }

    @Override
    public int getCount() {
        return listValues.size();
    }

    @Override
    public Object getItem(int position) {
        return listValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its child views looked up; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.device_list_row, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.address = (TextView) convertView.findViewById(R.id.address);
            viewHolder.rssi = (ImageView) convertView.findViewById(R.id.rssi);
            viewHolder.flag = (TextView) convertView.findViewById(R.id.flag);
            convertView.setTag(viewHolder);
        }

        viewHolder = (ViewHolder) convertView.getTag();
        BroadData bleDevice = (BroadData) getItem(position);
        String name = bleDevice.getName();

        // A null name shows the not_available string instead of empty text.
        viewHolder.name.setText(name == null ? context.getString(R.string.not_available) : name);
        viewHolder.address.setText(bleDevice.getAddress());

        if (bleDevice.getRssi() != NO_RSSI) {
            // RSSI is shifted by 127 and scaled by 147, so -127 dBm gives level 0 and 20 dBm gives
            // 100; for example, -60 gives 67 * 100 / 147 = 45 after truncation.
            int maxRssi = 147;
            float value = bleDevice.getRssi() + 127;
            int procent = (int) ((100 * value) / maxRssi);
            viewHolder.rssi.setImageLevel(procent);
            viewHolder.rssi.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row, unlike the flag, which is removed with
            // GONE.
            viewHolder.rssi.setVisibility(View.INVISIBLE);
        }

        viewHolder.flag.setVisibility(bleDevice.isBright() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    private class ViewHolder {
        private TextView name;
        private TextView address;
        private ImageView rssi;
        private TextView flag;
    }
}
