/*
 * Follows the path from the main screen's search to the player's "view artist" menu item and
 * checks the singer summary screen it opens, against the stub server started in setUp. setUp also
 * gives the app a connected Wi-Fi network and gives every media source a fixed length, so the
 * found song can play under Robolectric. The player must be playing with the expected artist id
 * before the menu is used, since the summary is opened for the song playing; the test then waits
 * for the singer's name and the album rows.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import static com.yy.ent.whistle.mobile.JobTestSupport.all;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.play.PlayActivity;
import com.yy.ent.whistle.mobile.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;



/**
 * The singer's summary, opened from the player's menu ("view artist") for the song playing:
 * the singer's name and the albums, three to a row.
 */
@RunWith(RobolectricTestRunner.class)
public class SingerSummaryTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is reported as active, so network checks in the app see the
        // device online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Every source reports a duration of 8000 ms, which lets the shadow player prepare and
        // play any song URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void thePlayersViewArtistShowsTheSingerAndAlbums() throws Exception {
        // Main screen, search button, search "neon", play the one song found (Neon Rain by Mei Sun).
        MainActivity main = JobTestSupport.launchMain();
        // Taps each ImageButton in the bar other than the right-hand menu button.
        for (View v : all(main.getSupportActionBar().getCustomView())) {
            if (v instanceof android.widget.ImageButton && v.getId() != R.id.action_bar_right_btn) {
                JobTestSupport.tap(v);
            }
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        JobTestSupport.search(search, "neon", "Neon Rain");
        ListView results = (ListView) ((PullToRefreshListView) search.findViewById(R.id.search_result_list_view))
                .getRefreshableView();
        // Exactly one song holds the word, so the count of 1 also checks the search matched
        // nothing else.
        JobTestSupport.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1, 10);
        // Header views come first among the children, so the header count is the child index of
        // the first song row while the list starts at the top.
        JobTestSupport.tap(results.getChildAt(results.getHeaderViewsCount()).findViewById(R.id.album_title));
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());

        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        // Waits for playback and for the current artist id the test data gives the song; the menu
        // acts on this song.
        JobTestSupport.waitFor(() -> PlayServiceController.isPlaying()
                && "103".equals(PlayServiceController.playService.getCurArtistId()), 15);

        // The more button opens the menu; its first item is "view artist".
        JobTestSupport.tap(player.findViewById(R.id.action_bar_right_btn));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.menu_list);
        // The popup's rows are laid out after it shows, so the test waits for at least one child.
        JobTestSupport.waitFor(() -> menu.getChildCount() > 0, 5);
        // Taps every clickable TextView in the first menu row, the "view artist" item.
        for (View v : all(menu.getChildAt(0))) {
            if (v instanceof TextView && v.hasOnClickListeners()) {
                JobTestSupport.tap(v);
            }
        }
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(SingerSummaryActivity.class.getName(), open.getComponent().getClassName());

        SingerSummaryActivity singer = Robolectric.buildActivity(SingerSummaryActivity.class, open).setup().get();
        TextView name = (TextView) singer.findViewById(R.id.singer_name_text);
        // The name is filled only after the server answers, so the test polls for it.
        JobTestSupport.waitFor(() -> "Mei Sun".equals(name.getText().toString()), 10);
        ListView list = (ListView) singer.findViewById(R.id.listView);
        // One album (Night Drive): one row of three cells after the header.
        ListAdapter albums = list.getAdapter();
        // The adapter's count includes header views; with three albums to a row, one album gives
        // one row.
        JobTestSupport.waitFor(() -> albums.getCount() - list.getHeaderViewsCount() == 1, 10);
    }
}
