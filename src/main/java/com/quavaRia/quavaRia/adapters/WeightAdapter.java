/*
 * Pages through synced scale readings, one page per WeightSyncResponse, showing each entry's type
 * label and value. The flag set through setType decides, for each entry, whether a missing data
 * value is shown instead as a weight read from bodyFat. The flag is read only inside
 * instantiateItem, so setType affects only pages built after the call.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.WeightSyncResponse;

import java.util.ArrayList;

public class WeightAdapter extends PagerAdapter {
    private Context mContext;

    private ArrayList<WeightSyncResponse> mListBanner;
    /**
     * When set, entries the older scale screen filled (no data, the weight text in bodyFat) are
     * shown as weight pages.
     */
    private boolean scaleReadingType;

    public WeightAdapter(Context mContext, ArrayList<WeightSyncResponse> mListBanner) {
        this.mListBanner = mListBanner;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return mListBanner.size();
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        // Casts the page back to RelativeLayout, so the root of the inflated item layout must be
        // that type.
        pager.removeView((RelativeLayout) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weight_sync_data, container, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Example with the flag set: an entry whose data is null and whose bodyFat holds 72.5
        // shows the weight label and "72.5". With the flag clear, the same entry shows its type
        // and the text "null".
        if (scaleReadingType && mListBanner.get(position).data == null) {
            viewHolder.tv_data_type.setText(mContext.getString(R.string.weight));
            viewHolder.tv_data_weight.setText(mListBanner.get(position).bodyFat + "");
        } else {
            viewHolder.tv_data_type.setText(mListBanner.get(position).type);
            viewHolder.tv_data_weight.setText(mListBanner.get(position).data + "");
        }

        container.addView(view);
        return view;
    }

    public void setType(boolean scaleReadingType) {
        this.scaleReadingType = scaleReadingType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    protected class ViewHolder {
        private TextView tv_data_weight;
        private TextView tv_data_type;

        public ViewHolder(View view) {
            tv_data_weight = view.findViewById(R.id.tv_data_weight);
            tv_data_type = view.findViewById(R.id.tv_data_type);

        }
    }

}
