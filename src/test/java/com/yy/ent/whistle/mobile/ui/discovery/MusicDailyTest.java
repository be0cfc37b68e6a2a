/*
 * The test opens the daily page from the home list's title row, waits for the first day, scrolls
 * to the last row and drags upward. It then expects the older day's entries to be appended. After
 * that it scrolls back to the top, brings the day's song pager into view and taps play on the
 * third song of the page shown. The test builds PlayActivity from the recorded intent and waits
 * until PlayServiceController plays that same song.
 */
package com.yy.ent.whistle.mobile.ui.discovery;

import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.find;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.findInRows;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.play.PlayActivity;
import com.yy.ent.whistle.mobile.ui.discovery.home.daily.MusicDailyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * The daily page, opened from the home list's "music daily" title: one day after another, the
 * day before loading when the last row comes into view.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDailyTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a newly started stub server.
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void dailyPageShowsADayAndLoadsTheDayBeforeAtTheEnd() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        ListView home = DiscoveryHomeTest.homeList(main);
        String title = main.getString(R.string.discovery_category_music_daily);
        // The tap goes to the row's title bar view, not to the row as a whole.
        JobTestSupport.tap(JobTestSupport.shownRow(home, title).findViewById(R.id.title_bar));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof MusicDailyFragment, 5);

        ListView daily = ((MusicDailyFragment) main.getTopFragment()).onGetListView();
        JobTestSupport.waitFor(() -> findInRows(daily, text("Rainy Day Picks")) != null, 15);
        // Before the drag, only one day is loaded.
        assertNull(findInRows(daily, text("Road Trip")));

        // The user drags the list up to its end and lets go.
        daily.setSelection(daily.getAdapter().getCount() - 1);
        // setSelection takes effect on the next layout, so the test polls until the last row is
        // really laid out.
        JobTestSupport.waitFor(() -> daily.getLastVisiblePosition() == daily.getAdapter().getCount() - 1, 5);
        drag(daily);
        JobTestSupport.waitFor(() -> findInRows(daily, text("Road Trip")) != null, 15);
        // The search covers the whole window, not only the list rows.
        assertNotNull(find(main.getWindow().getDecorView(), text("12月14日")));

        // Back up to the day's songs: the third one plays from its play button.
        while (daily.canScrollList(-1)) {
            // Each pass scrolls back by up to one list height, until canScrollList(-1) says the
            // list is at its top.
            daily.scrollListBy(-daily.getHeight());
        }
        JobTestSupport.onWifi();
        // Every source is reported as an 8000 ms stream, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // the day's songs, below their title, brought up to the top
        daily.scrollListBy(JobTestSupport.shownRow(daily, "Songs of the day").getTop());
        ViewPager pager = (ViewPager) find(daily, v -> v.getId() == R.id.content_viewpager);
        JobTestSupport.waitFor(() -> pager.getChildCount() > 0, 5);
        // The pager keeps neighbouring pages as children as well. The page shown is the one whose
        // left edge equals the pager's scrollX; with 480 px pages and item 1 current, scrollX is
        // 480.
        View third = find(pager, v -> v.getId() == R.id.song3 && ((View) v.getParent()).getLeft() == pager.getScrollX());
        String name = ((TextView) third.findViewById(R.id.song_name)).getText().toString();
        JobTestSupport.tap(third.findViewById(R.id.song_play_btn));
        // The play button starts PlayActivity through an intent; the activity is built here from
        // that recorded intent.
        Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        JobTestSupport.waitFor(() -> PlayServiceController.isPlaying()
                && name.equals(PlayServiceController.playService.getCurPlaySong().getName()), 15);
    }

    /**
     * Simulates a slow upward drag of 40 px from the list's centre, split into five 8 px moves.
     */
    private static void drag(ListView list) {
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All events share the same down time t; only the event time advances, 400 ms for each
        // move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 400, MotionEvent.ACTION_MOVE, x, y - i * 8, 0));
        }
        // The finger lifts at t + 2400, 400 ms after the last move, at the same spot as that move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2400, MotionEvent.ACTION_UP, x, y - 40, 0));
    }
}
