/*
 * Lets the user pick a height by scrolling a vertical list, and turns the row halfway down the
 * visible rows into a feet-and-inches label. initUi sets up the layout manager, adapter and scroll
 * listener, jumps to row 60 and starts a looping tooltip animation. The scroll listener keeps
 * tvHeightText and heightValue in step, and validStepSix later copies heightValue into the shared
 * ProfileSetupBean singleton. setMenuVisibility can clear heightValue again, so validStepSix only
 * succeeds after a scroll has produced an accepted value.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.HeightAdapter;
import com.quavaRia.quavaRia.customui.CoustomLinearLayoutManager;
import com.quavaRia.quavaRia.databinding.FragmentHeightBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.utils.AppUtils;

public class HeightFragment extends BaseFragment implements ViewTreeObserver.OnScrollChangedListener, Animation.AnimationListener {
    private FragmentHeightBinding mHeightBinding;
    /**
     * Holds the last label shown in tvHeightText. It stays empty until the first onScrolled call,
     * and validStepSix treats an empty value as no choice made.
     */
    private String heightValue = "";
    /**
     * These are the two animations on tooltipImage. onAnimationEnd compares against these fields
     * by identity to decide which one to start next.
     */
    private Animation topToBottom, bottomToTop;

    /**
     * Rounds half up to the given number of decimal places by scaling by 10^places, rounding to a
     * long and scaling back. For example, 5.678 with 2 places becomes 567.8, then 568, then 5.68.
     * Negative places throw IllegalArgumentException.
     */
    public double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_height;
    }

    @Override
    protected void initUi() {
        mHeightBinding = (FragmentHeightBinding) viewDataBinding;
        final RecyclerView recyclerView = mHeightBinding.recyclerview;

        // The custom manager supplies setScrollEnabled, which the scroll listener uses to lock and
        // release scrolling.
        final CoustomLinearLayoutManager linearLayoutManager = new CoustomLinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);

        HeightAdapter heightAdapter = new HeightAdapter();
        recyclerView.setAdapter(heightAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                int position2 = linearLayoutManager.findLastVisibleItemPosition();

                // The label comes from the row halfway between the first and last visible rows.
                // For example, rows 55 to 65 give row 60 and the label 5'0''. From row 109 on, the
                // label stops changing.
                if (position < 109) {
                    mHeightBinding.tvHeightText.setText(getHeight((position2 + position) / 2) + "");
                }
                // Scrolling down with the first visible row past 107 locks scrolling and snaps to
                // row 108, which caps how far the list can go. onScrollStateChanged releases the
                // lock once the list is idle.
                if (dy > 0) {//check for scroll down
                    if (position > 107) {
                        linearLayoutManager.setScrollEnabled(false);
                        recyclerView.scrollToPosition(108);
                    }
                }
                // This copy runs on every scroll event, even when the label is unchanged, so
                // heightValue matches the visible text after any scroll.
                heightValue = mHeightBinding.tvHeightText.getText().toString();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    linearLayoutManager.setScrollEnabled(true);
                }
            }
        });


        // Starts the list near row 60, the row that getHeight maps to 5'0''.
        recyclerView.scrollToPosition(60);

        bottomToTop = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        topToBottom = AnimationUtils.loadAnimation(getContext(), R.anim.top_to_bottom);

        bottomToTop.setAnimationListener(this);
        topToBottom.setAnimationListener(this);
        // Starts the bounce half of the endless two-animation loop kept up by onAnimationEnd.
        mHeightBinding.tooltipImage.startAnimation(bottomToTop);
    }

    /**
     * Each time the fragment becomes visible, a value of exactly 5'0'' is cleared. validStepSix
     * then reports the height as required until a scroll sets a different label.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (heightValue.equalsIgnoreCase("5'0''"))
                heightValue = "";
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onScrollChanged() {

    }


    /**
     * Maps a row index to a label that drops by one inch per row. feet starts at 9 minus i/12, and
     * i%12 picks the inches, with remainder 0 adding one foot back. Traces: 0 gives 10'0'', 1
     * gives 9'11'', 12 gives 9'0'', 60 gives 5'0'', and 61 gives 4'11''. A negative index matches
     * no case and returns an empty string.
     */
    private String getHeight(int i) {
        int feet = 9;
        if (i > 0) {
            feet = feet - i / 12;
        }
        String height = "";

        switch (i % 12) {
            case 1:
                height = feet + "'11''";
                break;

            case 2:
                height = feet + "'10''";
                break;

            case 3:
                height = feet + "'9''";
                break;

            case 4:
                height = feet + "'8''";
                break;

            case 5:
                height = feet + "'7''";
                break;

            case 6:
                height = feet + "'6''";
                break;

            case 7:
                height = feet + "'5''";
                break;

            case 8:
                height = feet + "'4''";
                break;

            case 9:
                height = feet + "'3''";
                break;

            case 10:
                height = feet + "'2''";
                break;

            case 11:
                height = feet + "'1''";
                break;

            case 12:
                height = feet + "'0''";
                break;

            case 0:
                feet++;
                height = feet + "'0''";
                break;
        }

        return height;
    }

    /**
     * On success, writes heightValue into ProfileSetupBean.clientHeight. On an empty value it
     * shows a snackbar, but only while an activity is attached, and returns false.
     */
    public boolean validStepSix() {
        if (TextUtils.isEmpty(heightValue)) {
            if (getActivity() != null)
                AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.height_is_required));
            return false;
        } else {
            ProfileSetupBean.getInstance().clientHeight = heightValue;
            return true;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Whichever animation ends starts the other one, so the tooltip keeps moving with no end
     * condition.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == topToBottom) {
            mHeightBinding.tooltipImage.startAnimation(bottomToTop);
        } else if (animation == bottomToTop) {
            mHeightBinding.tooltipImage.startAnimation(topToBottom);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
