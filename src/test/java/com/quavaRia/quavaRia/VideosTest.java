/*
 * Tests the video library screen against the fake backend: its tabs, each tab's playlist spinner
 * and video list, and the player. The library helper holds the backend while the activity starts
 * so playlists arrive after the pages exist. It then waits for the first tab's video request
 * before returning. Selecting another page triggers that page's own playlist request, and the
 * player looks a video id up among the video records to find its link or close with a message.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;
import com.quavaRia.quavaRia.pojo.VideoPlaylistResponse;
import com.quavaRia.quavaRia.ui.activity.VideoActivity;
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The video library, its playlist tabs and the list of a playlist's videos. */
public class VideosTest extends LoggedInTest {

    /**
     * The video library as "view all" in the home screen's video dialog opens it. Its playlists
     * arrive after its pages are laid out, as over a real network (the activity hands them to the
     * page shown then).
     */
    private AllVideosActivity library() {
        MasterActivity master = logIn();
        // Holding the backend delays responses until the activity is started and its pager is laid
        // out, so the playlists reach the page shown at that point as they would over a network.
        backend.hold();
        AllVideosActivity videos = start(AllVideosActivity.class, new Intent(master, AllVideosActivity.class));
        backend.release();
        // The first tab's playlist id is 2001 and its videos are requested newest first
        // (order=placeDesc); the extra looper step lets the list bind them.
        until("the first tab's videos", () -> backend.calls().contains(
                "GET /api/1.0/ip/video?all=true&playlistId=2001&order=placeDesc -> 200"));
        idle(1);
        return videos;
    }

    private static View page(AllVideosActivity videos, int position) {
        ViewPager pager = videos.findViewById(R.id.view_pager_videos);
        // Gets the page through the adapter's fragment for that position, so the page's fragment
        // must already have a view.
        return ((CommonFragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerHomeVideo);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so this works for
        // rows on screen such as the first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_offer_title)).getText().toString();
    }

    @Test
    public void firstTabListsItsPlaylistNewestFirstAndATapOpensTheVideo() {
        AllVideosActivity videos = library();
        TabLayout tabs = videos.findViewById(R.id.tab_layout_);
        // Three tabs are expected, the first titled with the coaching string.
        assertEquals(3, tabs.getTabCount());
        assertEquals(videos.getString(R.string.coching), tabs.getTabAt(0).getText().toString());

        View page = page(videos, 0);
        Spinner playlists = page.findViewById(R.id.llMainLayout);
        assertEquals("Phase 1 Basics", ((VideoPlaylistResponse.PlayList) playlists.getSelectedItem()).name);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerHomeVideo)).getAdapter().getItemCount());
        View first = row(page, 0);
        // With order=placeDesc the higher-placed video comes first, so row 0 is the second video
        // of the two.
        assertEquals("2 - Reading Food Labels", title(first));

        first.findViewById(R.id.rel_play).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The play button starts VideoActivity with the row's video id, which the player resolves
        // to the record's link before handing it to the VideoView.
        assertEquals("3002", play.getStringExtra("videoId"));

        // the hosted video's id is looked up among the video records, whose link the player plays
        VideoActivity player = start(VideoActivity.class, play);
        until("the video's link", () -> shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString() != null);
        assertEquals("https://media.example/videos/3002.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void anIdWithoutAVideoRecordIsReportedAndClosed() {
        logIn();
        // This id has no video record, so the player shows the not-available toast and finishes;
        // the test waits for the finish because the lookup is asynchronous.
        VideoActivity player = start(VideoActivity.class,
                new Intent().putExtra("videoId", "6138433129001"));
        until("the screen closes", player::isFinishing);
        assertEquals(player.getString(R.string.video_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherTabLoadsItsOwnPlaylistWhenSelected() {
        AllVideosActivity videos = library();
        ((ViewPager) videos.findViewById(R.id.view_pager_videos)).setCurrentItem(1);
        until("the cooking tab's videos", () -> backend.calls().contains(
                "GET /api/1.0/ip/video?all=true&playlistId=2002&order=placeDesc -> 200"));
        idle(1);
        assertEquals("Roasted Cauliflower", title(row(page(videos, 1), 0)));
    }
}
