package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static com.yy.ent.whistle.mobile.JobTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.songbook.PublicSongBookFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * A public songbook opened from its group's page: its songs with their remarks, and a signed-in
 * user's thumb-up on a song once her own thumb states have loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSongBookScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    @Test
    public void songbookShowsRemarksAndTakesAThumbUp() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
        GroupFragment groups = GroupScreenTest.openGroupTab(main);
        JobTestSupport.tap(GroupScreenTest.rowOf(groups, "Folk Corner").findViewById(R.id.wrapper_layout));
        JobTestSupport.waitFor(() -> JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class) != null, 10);
        GroupDetailFragment group = JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class);
        ListView feed = group.pullListView.getRefreshableView();
        JobTestSupport.waitFor(() -> rowWithText(feed, "Rainy Day Picks") != null, 15);
        JobTestSupport.tap(JobTestSupport.shownRow(feed, "Rainy Day Picks").findViewById(R.id.wrapper_layout));

        JobTestSupport.waitFor(() -> JobTestSupport.find(main.getSupportFragmentManager(), PublicSongBookFragment.class) != null, 10);
        PublicSongBookFragment book = JobTestSupport.find(main.getSupportFragmentManager(), PublicSongBookFragment.class);
        ListView list = ((com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView)
                book.getView().findViewById(R.id.public_sbk_list)).getRefreshableView();
        JobTestSupport.waitFor(() -> rowWithText(list, "Best with rain on the window.") != null, 15);
        // the first song, liked once (by Bo); Ada's thumb state comes after her own query
        JobTestSupport.waitFor(() -> {
            View t = firstThumb(list);
            return t != null && t.isEnabled();
        }, 15);
        // a tap on a song's cover or on its name plays the songbook from that song
        JobTestSupport.onWifi();
        JobTestSupport.tap(JobTestSupport.shownRow(list, "Neon Rain").findViewById(R.id.cover_layout));
        JobTestSupport.waitFor(() -> PlayServiceController.playService.getCurPlaySong() != null
                && "308".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId()), 15);
        // the list is built anew once the song plays: a tap that met the list on its way is made again
        JobTestSupport.waitFor(() -> {
            if (!"310".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId())) {
                JobTestSupport.tap(JobTestSupport.shownRow(list, "Blue River").findViewById(R.id.song_name_layout));
            }
            return "310".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId());
        }, 15);
        JobTestSupport.waitFor(() -> firstThumb(list).isEnabled(), 15);
        assertEquals("1", ((TextView) firstThumb(list).findViewById(R.id.thumb_count)).getText().toString());
        View thumb = JobTestSupport.shownRow(list, "Slow Train North").findViewById(R.id.thumb_view);
        JobTestSupport.tap(thumb);
        assertEquals("2", ((TextView) thumb.findViewById(R.id.thumb_count)).getText().toString());
    }

    /** The thumb of the first song row, drawn afresh from the adapter. */
    private static View firstThumb(ListView list) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View thumb = adapter.getView(i, null, list).findViewById(R.id.thumb_view);
            if (thumb != null) {
                return thumb;
            }
        }
        return null;
    }
}
