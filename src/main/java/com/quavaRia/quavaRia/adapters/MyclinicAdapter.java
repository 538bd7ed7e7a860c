/*
 * Feeds a ViewPager with one page per clinic, showing the organization name, the date the clinic
 * was joined and a message button. instantiateItem inflates and fills a page, adds it to the
 * container and returns the view itself as the page key. isViewFromObject checks that key by
 * identity, and destroyItem removes it. Button taps go to the FragmentMyClinic passed in, which
 * must implement onMessageClicked.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentMyClinic;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;

public class MyclinicAdapter extends PagerAdapter {
    private ArrayList<ClinicAndCoachListModel> mListBanner;
    private Context mContext;
    private FragmentMyClinic mFragmentMyClinic;
    private onMessageClicked mMessageClicked;

    public MyclinicAdapter(FragmentActivity activity, ArrayList<ClinicAndCoachListModel> mListBanner, FragmentMyClinic mFragmentMyClinic) {
        this.mListBanner = mListBanner;
        mContext = activity;
        this.mFragmentMyClinic = mFragmentMyClinic;
        // The same fragment is kept both as the owner and as the click callback.
        mMessageClicked = mFragmentMyClinic;
    }

    @Override
    public int getCount() {
        return mListBanner.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned from instantiateItem, so this cast needs item_clinics to
        // have a FrameLayout root.
        container.removeView((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View mView = LayoutInflater.from(container.getContext()).inflate(
                R.layout.item_clinics, container, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        mViewHolder.clinicName.setText(mListBanner.get(position).getOrganizationName());
        // Keeps the text before the first T, which reduces a timestamp to its yyyy-MM-dd part;
        // without a T the whole string is used.
        String date = mListBanner.get(position).getCreatedAt().split("T")[0];
        // The date goes through DateTimeStatus.getTimeStampFromDate with pattern yyyy-MM-dd.
        // Utility.getLocalDateFormat then turns it back into text as MMM dd, yyyy, after the
        // joined_on string.
        mViewHolder.joinedDate.setText(mContext.getResources().getString(R.string.joined_on) + " " + Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(date, "yyyy-MM-dd"), "MMM dd, yyyy"));
        mViewHolder.buttonMessage.setOnClickListener(view -> {
            // position is captured for each page, so each button reports its own clinic model and
            // name.
            mMessageClicked.onMeassageClick(mListBanner.get(position), mListBanner.get(position).getOrganizationName());
        });
        container.addView(mView);
        return mView;
    }

    protected class ViewHolder {
        private TextView clinicName, joinedDate;
        private Button buttonMessage;

        public ViewHolder(View v) {
            clinicName = v.findViewById(R.id.clinic_name);
            joinedDate = v.findViewById(R.id.joined_date);
            buttonMessage = v.findViewById(R.id.button_message);
        }
    }

    public interface onMessageClicked {
        void onMeassageClick(ClinicAndCoachListModel clinicModel, String clinicName);
    }
}
