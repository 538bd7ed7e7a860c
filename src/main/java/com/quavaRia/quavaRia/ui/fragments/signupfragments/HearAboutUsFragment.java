/*
 * Asks how the user heard about the app through a spinner whose first entry is a "select" prompt.
 * The selected entry's text is copied into a separate TextView. Tapping that TextView or the arrow
 * view opens the spinner with a simulated click. validStepFour reads only the TextView and rejects
 * empty text or the prompt before storing the choice. Reflection on Spinner's private mPopup field
 * sets the dropdown height, and a private adapter hides the label on the prompt row.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentHearAboutUsBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class HearAboutUsFragment extends BaseFragment {
    private FragmentHearAboutUsBinding mHearAboutUsBinding;
    /**
     * Positions in this list are spinner positions. Index 0 must stay the prompt, because
     * validStepFour compares the selected text against it.
     */
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    protected void initUi() {
        mHearAboutUsBinding = (FragmentHearAboutUsBinding) viewDataBinding;

        // Clearing first stops a repeated initUi on the same instance from appending a second copy
        // of the options.
        strings.clear();
        strings.add(mContext.getString(R.string.select));
        strings.add(mContext.getString(R.string.friend_family));
        strings.add(mContext.getString(R.string.search_engine));
        strings.add(mContext.getString(R.string.fb));
        strings.add(mContext.getString(R.string.youtube));
        strings.add(mContext.getString(R.string.local_clinic_advertizing));
        strings.add(getString(R.string.workplace_wellness));
        strings.add(mContext.getString(R.string.other));

        try {
            // The height is set through a private framework field. If the field is missing or
            // inaccessible, or isn't a ListPopupWindow, the exception is printed and the popup
            // keeps its default height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(mHearAboutUsBinding.llMainLayout);
            // ListPopupWindow.setHeight takes pixels, so 700 is a pixel height, not
            // density-independent units.
            popupWindow.setHeight(700);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), strings);
        mHearAboutUsBinding.llMainLayout.setAdapter(adapter);
        mHearAboutUsBinding.llMainLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int spinner_pos, long id) {
                // Spinner normally reports its initial selection (position 0) after layout, so the
                // TextView starts out showing the prompt text.
                mHearAboutUsBinding.tvSpinnerText.setText(strings.get(spinner_pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Both the arrow and the text forward to performClick on the spinner, which opens its
        // dropdown as if the spinner were tapped.
        findViewById(R.id.spinner_down_arrow).setOnClickListener(v -> {
            if (mHearAboutUsBinding != null && mHearAboutUsBinding.llMainLayout != null) {
                mHearAboutUsBinding.llMainLayout.performClick();
            }
        });
        mHearAboutUsBinding.tvSpinnerText.setOnClickListener(v -> {
            if (mHearAboutUsBinding != null && mHearAboutUsBinding.llMainLayout != null) {
                mHearAboutUsBinding.llMainLayout.performClick();

            }
        });

    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_hear_about_us;
    }

    @Override
    public void onClick(View v) {

    }


    //validation of info about us page
    public boolean validStepFour() {
        // Empty text and the prompt text both show the same message. Only another entry is trimmed
        // and saved as hearAboutUs.
        if (TextUtils.isEmpty(mHearAboutUsBinding.tvSpinnerText.getText().toString())) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_about));
            return false;
        } else if (mHearAboutUsBinding.tvSpinnerText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.select))) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_about));
            return false;
        } else
            ProfileSetupBean.getInstance().hearAboutUs = mHearAboutUsBinding.tvSpinnerText.getText().toString().trim();
        return true;

    }

    /**
     * getDropDownView isn't overridden, so BaseAdapter builds dropdown rows with getView too. The
     * prompt row's hidden label therefore applies in the dropdown as well as in the closed
     * spinner.
     */
    private class SpinnerAdapter extends BaseAdapter implements android.widget.SpinnerAdapter {
        ArrayList<String> categoryListAdapter = new ArrayList<>();

        private Context mActivity;
        private LayoutInflater inflater;

        SpinnerAdapter(Context mActivity, ArrayList<String> s) {
            // The adapter keeps a reference to the fragment's own list rather than its initial
            // empty list. Changes to the fragment's strings therefore show up in the spinner after
            // a data refresh.
            categoryListAdapter = s;
            this.mActivity = mActivity;
            this.inflater = (LayoutInflater) this.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return categoryListAdapter.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryListAdapter.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change if the list order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                // Inflating with a null parent ignores the row root's layout parameters from XML.
                // The holder is attached as a tag so recycled rows skip the findViewById calls.
                convertView = inflater.inflate(R.layout.spinner_rows_hear_about, null);
                holder = new ViewHolder();
                holder.txtTitle = (TextView) convertView.findViewById(R.id.tv_type_category);
                holder.row = (RelativeLayout) convertView.findViewById(R.id.rel_category_row);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Visibility is set both ways because recycled views can carry a hidden label from
            // position 0 into another position.
            if (position == 0) {
                holder.txtTitle.setVisibility(View.GONE);
            } else {
                holder.txtTitle.setVisibility(View.VISIBLE);
            }
            holder.txtTitle.setText(categoryListAdapter.get(position));

            return convertView;
        }

        private class ViewHolder {
            TextView txtTitle;
            RelativeLayout row;
        }
    }
}
