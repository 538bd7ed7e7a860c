/*
 * Lists the user's recorded moods for a chosen span of days, using a shared view model that
 * fetches and publishes them. The initial span is 90 days. The radio buttons request 90, 180, 365
 * or 1095 days ending today, and the observer rebuilds the list each time new data arrives. An
 * empty or null result shows a "no mood" message in place of the list.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.MoodListAdapter;
import com.quavaRia.quavaRia.databinding.MoodProgressFragmentBinding;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.viewModel.MoodProgressViewModel;

import java.util.Collections;

public class MoodProgressFragment extends BaseFragment {
    private MoodProgressFragmentBinding binding;
    private MoodProgressViewModel viewModel;
    /**
     * True after the "all" option is chosen, false after any other.
     */
    private Boolean isAllClicked = false;

    @Override
    protected void initUi() {
        binding = (MoodProgressFragmentBinding) viewDataBinding;
        // Obtained through the activity, so the same view model is shared with that activity.
        viewModel = MoodProgressViewModel.getInstance(getActivity());
        binding.topBar.llGraphList.setVisibility(View.GONE);
        binding.moodRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Requested before the observer is registered; LiveData hands the latest value to an
        // observer when it starts observing.
        getList(90);
        addObserver();

        binding.topBar.weeklyRadio.setOnClickListener(v -> {
            isAllClicked = false;
            getList(90);
        });
        binding.topBar.monthlyRadio.setOnClickListener(v -> {
            isAllClicked = false;
            getList(180);
        });
        binding.topBar.yearlyRadio.setOnClickListener(v -> {
            isAllClicked = false;
            getList(365);
        });
        binding.topBar.allRadio.setOnClickListener(v -> {
            isAllClicked = true;
            // The "all" option asks for 1095 days ending today.
            viewModel.getListOfAllMood(123, Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 1095), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"));
        });
    }

    private void getList(int day) {
        // The start date is worked out by Utility.getDate from the current time and the day count;
        // the end date is today in yyyy-MM-dd form.
        viewModel.getListOfAllMood(123, Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", day), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"));
    }

    private void addObserver() {
        // Each emission builds a new adapter rather than updating the old one.
        viewModel.getMood().observe(this, moodResponses -> {
            if (moodResponses == null || moodResponses.size() == 0) {
                binding.noMoodFound.setVisibility(View.VISIBLE);
                binding.moodRecycler.setVisibility(View.GONE);
                return;
            }
            // Reverses the received list in place before showing it.
            Collections.reverse(moodResponses);
            binding.noMoodFound.setVisibility(View.GONE);
            binding.moodRecycler.setVisibility(View.VISIBLE);
            MoodListAdapter moodListAdapter = new MoodListAdapter(mContext, moodResponses);
            binding.moodRecycler.setAdapter(moodListAdapter);
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayoutById() {
        return R.layout.mood_progress_fragment;
    }
}
