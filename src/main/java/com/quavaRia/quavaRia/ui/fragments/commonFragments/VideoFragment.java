/*
 * Lists the videos of one playlist chosen from a spinner and remembers the choice per tab key in
 * shared preferences. refreshListStylist loads the playlists into the spinner bound as
 * llMainLayout and restores the index last saved under the given key. Each selection saves its
 * index under that key and requests that playlist's videos. A successful reply refills, in place,
 * the list given to the HomeVideoAdapter built in initUi, then notifies the adapter. Spinner
 * positions index playList, and the recycler shows videos.
 */
package com.quavaRia.quavaRia.ui.fragments.commonFragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.HomeVideoAdapter;
import com.quavaRia.quavaRia.databinding.FragmentVideosBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AllPlayListVideos;
import com.quavaRia.quavaRia.pojo.VideoPlaylistResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends BaseFragment {

    private FragmentVideosBinding mFragmentVideosBinding;

    /**
     * Holds the same items, in the same order, as the spinner adapter, so a spinner position is
     * also an index here.
     */
    private ArrayList<VideoPlaylistResponse.PlayList> playList = new ArrayList<>();
    /**
     * This is the list object handed to HomeVideoAdapter. It is refilled in place rather than
     * replaced, so the adapter and this field keep referring to the same list.
     */
    private ArrayList<AllPlayListVideos.Videos> videos = new ArrayList<>();
    private HomeVideoAdapter homeVideoAdapter;
    String userPhase;
    /**
     * Key in shared preferences for the last selected spinner index. Starts as "ictv" and is
     * replaced by refreshListStylist.
     */
    private String tab = "ictv";



    @Override
    protected void initUi() {
        mFragmentVideosBinding = (FragmentVideosBinding) viewDataBinding;
        mFragmentVideosBinding.recyclerHomeVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeVideoAdapter = new HomeVideoAdapter(getActivity(), videos);
        mFragmentVideosBinding.recyclerHomeVideo.setAdapter(homeVideoAdapter);

        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");

        // limit the spinner dropdown height
        try {
            // Reads the Spinner's private mPopup field by reflection. The cast succeeds only when
            // that popup is a ListPopupWindow, as in dropdown mode. Any listed error leaves the
            // default height in place. setHeight takes pixels, so 900 is a pixel height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(mFragmentVideosBinding.llMainLayout);
            popupWindow.setHeight(900);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }

        // The filter icon forwards its tap to the spinner, which opens its list.
        mFragmentVideosBinding.ivFilter.setOnClickListener(v -> mFragmentVideosBinding.llMainLayout.performClick());

        mFragmentVideosBinding.llMainLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saved under the current tab key so refreshListStylist can restore the same
                // position next time.
                AppPreferences.Companion.getMIntance().setIntInSharedPreference(tab, i);
                // Spinner also reports the selection once an adapter is set, so this fetch runs
                // after refreshListStylist even without a tap.
                callGetVideosCategory(playList.get(i).id);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void callGetVideosCategory(String playlistId) {
        // The playlist id is sent with a fixed true and the string "placeDesc". The reply arrives
        // later on the main thread.
        AppRetrofit.getInstance().apiServices.apiGetAllCategoryVideos(true, playlistId, "placeDesc").enqueue(new Callback<AllPlayListVideos>() {
            @Override
            public void onResponse(Call<AllPlayListVideos> call, Response<AllPlayListVideos> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // An error model in a 200 body is shown as a snackbar, and the current
                        // list is left unchanged.
                        if (response.body().errorModel != null) {
                            if (getActivity() != null)
                                AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                        } else {
                            if (response.body().videos.size() > 0) {
                                mFragmentVideosBinding.recyclerHomeVideo.setVisibility(View.VISIBLE);
                                mFragmentVideosBinding.tvEmpty.setVisibility(View.GONE);
                                // Clear followed by addAll replaces the contents while keeping the
                                // list object the adapter uses.
                                videos.clear();
                                videos.addAll(response.body().videos);
                                // Each video's playlist field is blanked before display; the set
                                // call stores the same object back.
                                for (int counter = 0; counter < videos.size(); counter++) {
                                    AllPlayListVideos.Videos video = videos.get(counter);
                                    video.playlist = "";
                                    videos.set(counter, video);
                                }

                                homeVideoAdapter.notifyDataSetChanged();
                            } else {
                                // An empty reply only swaps visibility, so the previous items stay
                                // in the list behind the empty text.
                                mFragmentVideosBinding.recyclerHomeVideo.setVisibility(View.GONE);
                                mFragmentVideosBinding.tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        // Hides the progress bar shown by refreshListStylist. This is reached only
                        // when the 200 body is non-null.
                        showProgressBar(false);
                        if (tab.equalsIgnoreCase("ictv")) {

                        }
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AllPlayListVideos> call, Throwable t) {
                // Every failure hides the progress bar, but only a lost connection opens a dialog.
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_videos;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Works only while attached, with a bound spinner and at least one playlist. Otherwise nothing
     * changes, and any exception is printed and swallowed.
     */
    public void refreshListStylist(ArrayList<VideoPlaylistResponse.PlayList> playList, String tab) {
        try {
            if (getActivity() != null && mFragmentVideosBinding != null && mFragmentVideosBinding.llMainLayout != null) {
                if (playList != null && playList.size() > 0) {
                    showProgressBar(true);
                    // The playlists are copied into this fragment's own list, and the spinner
                    // adapter is built on that copy, so positions line up with playList.
                    this.playList.clear();
                    this.playList.addAll(playList);
                    SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), this.playList);
                    mFragmentVideosBinding.llMainLayout.setAdapter(adapter);
                    this.tab = tab;
                    // The stored value is a nullable Integer. When nothing is saved for this key,
                    // no selection is set and the spinner keeps position 0.
                    if (AppPreferences.Companion.getMIntance().getIntFromSharedPreferce(this.tab) != null) {
                        int selection = AppPreferences.Companion.getMIntance().getIntFromSharedPreferce(this.tab);
                        mFragmentVideosBinding.llMainLayout.setSelection(selection);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each playlist's name as a spinner row. The interface is written with its full name
     * because this nested class uses the same simple name. getDropDownView is not overridden, so
     * BaseAdapter uses this getView for the dropdown rows too.
     */
    private static class SpinnerAdapter extends BaseAdapter implements android.widget.SpinnerAdapter {

        ArrayList<VideoPlaylistResponse.PlayList> categoryListAdapter;
        private LayoutInflater inflater;

        SpinnerAdapter(Context context, ArrayList<VideoPlaylistResponse.PlayList> categoryList) {
            this.categoryListAdapter = categoryList;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return categoryListAdapter.size(); //returns total of items in the list
        }

        @Override
        public Object getItem(int position) {
            return categoryListAdapter.get(position); //returns list item at the specified position
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, because the playlists carry no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SpinnerAdapter.ViewHolder holder;
            // A new row is inflated only when there is no view to recycle; a recycled view keeps
            // its holder in its tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.spinner_rows_hear_about, null);
                holder = new SpinnerAdapter.ViewHolder();
                holder.txtTitle = convertView.findViewById(R.id.tv_type_category);
                holder.row = convertView.findViewById(R.id.rel_category_row);
                convertView.setTag(holder);
            } else {
                holder = (SpinnerAdapter.ViewHolder) convertView.getTag();
            }

            try {
                holder.txtTitle.setText(categoryListAdapter.get(position).name);
            } catch (Exception e) {

            }
            return convertView;
        }

        private class ViewHolder {
            TextView txtTitle;
            RelativeLayout row;
        }
    }
}
