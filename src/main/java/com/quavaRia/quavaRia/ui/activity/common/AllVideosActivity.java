/*
 * Shows video playlists in three fixed tabs (coaching, cooking and fitness), each backed by a
 * VideoFragment in a ViewPager. initUi starts the playlist request, builds the tabs and wires the
 * bottom bar. The response is split by each entry's type into the ictv, cooking and fitness lists,
 * which are stored in stringArrayListMap, and the ictv list is pushed into the first fragment.
 * After that, each page selection looks up the list for that position and hands it to the matching
 * fragment through setDataForFragment. Bottom-bar taps post a tab name on the default EventBus and
 * finish.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;
import com.quavaRia.quavaRia.databinding.ActivityAllVideosBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.VideoPlaylistResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.fragments.commonFragments.VideoFragment;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllVideosActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityAllVideosBinding mActivityAllVideosBinding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private CommonFragmentAdapter commonFragmentAdapter;
    /**
     * Tab titles in page order. Indexes 0, 1 and 2 line up with the ictv, cooking and fitness
     * positions used by setDataForFragment.
     */
    private ArrayList<String> itemList = new ArrayList<>();
    String userPhase;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_all_videos;
    }

    /**
     * Filled only after a 200 response; until then get returns null for every key.
     */
    Map<String, ArrayList<VideoPlaylistResponse.PlayList>> stringArrayListMap = new HashMap<>();
    /**
     * Each response appends to these lists, and the same list instances are stored in the map.
     */
    ArrayList<VideoPlaylistResponse.PlayList> ictv = new ArrayList<>();
    ArrayList<VideoPlaylistResponse.PlayList> cooking = new ArrayList<>();
    ArrayList<VideoPlaylistResponse.PlayList> fitness = new ArrayList<>();

    @Override
    protected void initUi() {
        mActivityAllVideosBinding = (ActivityAllVideosBinding) viewBaseBinding;
        // The progress bar stays up until the playlist callback fires, in either onResponse or
        // onFailure.
        showProgressBar(true);
        CallForPlaylist();

        viewPager = mActivityAllVideosBinding.viewPagerVideos;
        tabLayout = mActivityAllVideosBinding.tabLayout;
        commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager());
        itemList.add(getString(R.string.coching));
        itemList.add(getString(R.string.cooking));
        itemList.add(getString(R.string.fitness));
        viewPager.addOnPageChangeListener(this);
        // A limit equal to the tab count (3) keeps every page's fragment alive while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(itemList.size());
        setupViewPager(viewPager, tabLayout, itemList);
        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");

        mActivityAllVideosBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mActivityAllVideosBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mActivityAllVideosBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mActivityAllVideosBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mActivityAllVideosBinding.bottomBarLayout.llAddView.setOnClickListener(this);
        mActivityAllVideosBinding.bottomBarLayout.viewHome.setVisibility(View.VISIBLE);
        mActivityAllVideosBinding.bottomBarLayout.viewProgress.setVisibility(View.INVISIBLE);
        mActivityAllVideosBinding.bottomBarLayout.viewJournal.setVisibility(View.INVISIBLE);
        mActivityAllVideosBinding.bottomBarLayout.viewClinic.setVisibility(View.INVISIBLE);

        mActivityAllVideosBinding.bottomBarLayout.llHomeView.setBackgroundColor(getResources().getColor(R.color.grey_200));
        mActivityAllVideosBinding.bottomBarLayout.llProgressView.setBackgroundColor(getResources().getColor(R.color.white));
        mActivityAllVideosBinding.bottomBarLayout.llJournalView.setBackgroundColor(getResources().getColor(R.color.white));
        mActivityAllVideosBinding.bottomBarLayout.llClinicView.setBackgroundColor(getResources().getColor(R.color.white));
        mActivityAllVideosBinding.toolbarMain.titleTv.setText("VIDEOS");
    }

    private void CallForPlaylist() {
        AppRetrofit.getInstance().apiServices.apiGetPlaylist().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);

                // Only status 200 is parsed. A 401 shows the logout dialog, and any other status
                // only hides the progress bar.
                if (response.code() == 200) {
                    // The body is a bare array; wrap it in an object so Gson can map it onto VideoPlaylistResponse
                    String json = "{allPlyalist:" + String.valueOf(response.body()) + "}";
                    VideoPlaylistResponse apiResponse = new Gson().fromJson(json, VideoPlaylistResponse.class);
                    if (apiResponse != null && apiResponse.allPlaylist != null) {
                        for (int i = 0; i < apiResponse.allPlaylist.size(); i++) {
                            // Matching ignores case, so a type of "Cooking" goes to the cooking
                            // list. Entries whose type matches none of the three names are
                            // dropped.
                            if (apiResponse.allPlaylist.get(i).type.equalsIgnoreCase("ictv")) {
                                ictv.add(apiResponse.allPlaylist.get(i));
                            } else if (apiResponse.allPlaylist.get(i).type.equalsIgnoreCase("cooking")) {
                                cooking.add(apiResponse.allPlaylist.get(i));
                            } else if (apiResponse.allPlaylist.get(i).type.equalsIgnoreCase("fitness")) {
                                fitness.add(apiResponse.allPlaylist.get(i));
                            }
                        }
                        stringArrayListMap.put("ictv", ictv);
                        stringArrayListMap.put("cooking", cooking);
                        stringArrayListMap.put("fitness", fitness);
                        // Only the first tab is filled right away; the other tabs receive data
                        // when their page is selected.
                        setDataForFragment(stringArrayListMap.get("ictv"), "ictv");

                    }
                } else if (response.code() == 401 && getActivity() != null) {
                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);

                // Failures other than lost connectivity only hide the progress bar.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());

                }
            }
        });
    }


    /**
     * Adds one new VideoFragment per title in list order and links the tab strip to the pager, so
     * tab i shows fragment i. MODE_FIXED shows all tabs at once across the width.
     */
    private void setupViewPager(ViewPager viewPager, TabLayout tabLayout, ArrayList<String> itemListMain) {

        for (int i = 0; i < itemListMain.size(); i++) {
            commonFragmentAdapter.addFragment(new VideoFragment(), itemListMain.get(i));
        }

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        viewPager.setAdapter(commonFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    private void setDataForFragment(ArrayList<VideoPlaylistResponse.PlayList> playlist, String type) {
        // Targets the fragment whose tab position matches type.
        int position = "cooking".equals(type) ? 1 : "fitness".equals(type) ? 2 : 0;
        // getItem returns the fragment stored at that index by setupViewPager, so setupViewPager
        // must have run before this is called.
        VideoFragment videoFragment = (VideoFragment) commonFragmentAdapter.getItem(position);
        videoFragment.refreshListStylist(playlist, type);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The list is pushed to the fragment again on every selection. Before a successful
        // response the map lookup yields null, and that null is passed through to the fragment.
        if (position == 0) {
            setDataForFragment(stringArrayListMap.get("ictv"), "ictv");

        } else if (position == 1) {
            setDataForFragment(stringArrayListMap.get("cooking"), "cooking");

        } else if (position == 2) {
            setDataForFragment(stringArrayListMap.get("fitness"), "fitness");
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    @Override
    public void onClick(View v) {
        // Each handler posts the tab's event name and finishes without setting an activity result;
        // unmatched ids do nothing.
        switch (v.getId()) {
            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                finish();
                break;
            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                finish();
                break;
            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                finish();
                break;
            case R.id.ll_progress_view:
                EventBus.getDefault().post("progress");
                finish();
                break;
            case R.id.ll_home_view:
                EventBus.getDefault().post("home");
                finish();
                break;

        }
    }
}
