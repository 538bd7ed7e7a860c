/*
 * Lets the user pick a height by scrolling a list and returns it as a feet-and-inches string under
 * "clientHeight". A starting "height" extra such as "5'7''" is turned into total inches and used
 * to choose the initial scroll position. While the list scrolls, the middle visible position is
 * turned into text by getHeight and shown in tvHeightText. The next button runs validStepSix,
 * which reads that label, so the returned value is whatever the label shows. A tooltip image
 * switches between two animations for as long as the screen runs.
 */
package com.quavaRia.quavaRia.ui.activity.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.HeightAdapter;
import com.quavaRia.quavaRia.customui.CoustomLinearLayoutManager;
import com.quavaRia.quavaRia.databinding.ActivityHeightBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

public class HeightActivity extends BaseActivity implements Animation.AnimationListener {
    private RecyclerView recyclerview;
    private ActivityHeightBinding mHeightBinding;
    /**
     * Mirrors the label text after each scroll; validStepSix reads it again before use.
     */
    private String heightValue = "";
    /**
     * Filled only by a passing validStepSix, and this is the value returned to the caller.
     */
    private String clientHeight = "";
    /**
     * Height string from the "height" extra; it stays empty when the extra is absent.
     */
    private String tempHeight = "";
    private Animation topToBottom, bottomToTop;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_height;
    }

    /**
     * Rounds to the given number of decimal places by scaling by 10^places, rounding to a long and
     * scaling back: round(5.678, 2) gives 567.8, then 568, then 5.68. A negative place count
     * throws IllegalArgumentException.
     */
    public double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    protected void initUi() {
        mHeightBinding = (ActivityHeightBinding) viewBaseBinding;
        recyclerview = findViewById(R.id.recyclerview);
        // This layout manager supplies setScrollEnabled, which the scroll listener below uses to
        // halt scrolling past a limit.
        CoustomLinearLayoutManager linearLayoutManager = new CoustomLinearLayoutManager(this);

        recyclerview.setLayoutManager(linearLayoutManager);
        HeightAdapter heightAdapter = new HeightAdapter();
        recyclerview.setAdapter(heightAdapter);

        if (getIntent() != null) {
            if (getIntent().getStringExtra("height") != null)
                tempHeight = getIntent().getStringExtra("height");
        }
        if (!TextUtils.isEmpty(tempHeight)) {
            // Feet come before the first apostrophe and inches after it. "5'7''" splits to "5" and
            // "7" because split drops trailing empty parts, giving 5 * 12 + 7 = 67 inches and
            // scroll position 95 − 67 = 28.
            String[] height = tempHeight.split("'");
            String tempHeightValue = height[0];
            String oldHeight = height[1].replace("''", "").trim();
            int totalHeight = Integer.parseInt(tempHeightValue) * 12;
            totalHeight = totalHeight + Integer.parseInt(oldHeight);
            int scrollToHeight = 95 - totalHeight;
            recyclerview.scrollToPosition(scrollToHeight);
        }
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The label reflects the middle visible row: with rows 40 to 66 visible, position
                // 53 is read, and getHeight turns it into "5'7''".
                int middlePosition = (firstVisibleItemPosition + lastVisibleItemPosition) / 2;
                // The label is updated only while the first visible row is below 109.
                if (firstVisibleItemPosition < 109) {
                    mHeightBinding.tvHeightText.setText(getHeight(middlePosition) + "");
                }
                // Scrolling down with the first visible row past 70 turns scrolling off and stops
                // any fling; it is turned back on when the list goes idle.
                if (dy > 0) {
                    if (firstVisibleItemPosition > 70) {
                        linearLayoutManager.setScrollEnabled(false);
                        mHeightBinding.recyclerview.stopScroll();
                    }
                }
                heightValue = mHeightBinding.tvHeightText.getText().toString();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        // Re-enables the scrolling that the downward limit in onScrolled may have
                        // turned off.
                        linearLayoutManager.setScrollEnabled(true);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;
                }
            }
        });
        mHeightBinding.fabNextButton.setOnClickListener(view-> {
            if (validStepSix()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("clientHeight", clientHeight);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        mHeightBinding.toolbarMain.ivBack.setOnClickListener(v-> finish());
        bottomToTop = AnimationUtils.loadAnimation(this, R.anim.bounce);
        topToBottom = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
        bottomToTop.setAnimationListener(this);
        topToBottom.setAnimationListener(this);
        mHeightBinding.tooltipImage.startAnimation(bottomToTop);
    }

    public boolean validStepSix() {
        // Reads the label again so the check sees exactly what is shown; an empty label fails with
        // the height_is_required message.
        heightValue = mHeightBinding.tvHeightText.getText().toString();
        if (TextUtils.isEmpty(heightValue)) {
            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.height_is_required));
            return false;
        } else {
            clientHeight = heightValue;
            return true;
        }
    }

    /**
     * Turns a list position into feet and inches totalling 120 − position. For example, 53 gives
     * 9 − 4 = 5 ft and remainder 5, which maps to 7'', so the result is "5'7''". A remainder of 0
     * adds a foot: 24 gives "8'0''".
     */
    private String getHeight(int position) {
        String ft = "";
        String inchess = "";
        int finalHeightInInchess = 0;
        int finalFt = 0;
        // Each 12 rows lower the feet by one from a top of 9; position 0 and negative positions
        // keep 9 feet.
        if (position > 0) {
            int feetFromTop = position / 12;
            finalFt = 9 - feetFromTop;
            ft = "" + finalFt;
        } else {
            finalFt = 9;
            ft = "" + finalFt;
        }
        // A negative position gives a negative remainder, which reaches default and yields an
        // empty string.
        finalHeightInInchess = position % 12;
        switch (finalHeightInInchess) {
            case 1:
                inchess = "11''";
                break;
            case 2:
                inchess = "10''";
                break;
            case 3:
                inchess = "9''";
                break;
            case 4:
                inchess = "8''";
                break;
            case 5:
                inchess = "7''";
                break;
            case 6:
                inchess = "6''";
                break;
            case 7:
                inchess = "5''";
                break;
            case 8:
                inchess = "4''";
                break;
            case 9:
                inchess = "3''";
                break;
            case 10:
                inchess = "2''";
                break;
            case 11:
                inchess = "1''";
                break;
            case 12:
                ft = "" + (Integer.parseInt(ft)+1);
                inchess = "0''";
                break;
            // A remainder of 0 means a whole number of feet, so the foot count rises by one:
            // position 0 gives "10'0''".
            case 0:
                ft = "" + (Integer.parseInt(ft)+1);
                inchess = "0''";
                break;
            default:
                return "";
        }
        return ft + "'" + inchess;
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each animation's end starts the other, so the tooltip loops between the bounce and
        // top_to_bottom animations.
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
