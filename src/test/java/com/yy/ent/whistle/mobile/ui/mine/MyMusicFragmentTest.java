/*
 * Launches the main screen, opens the mine tab and checks its rows against stored data and the
 * stub server. A recent song stored through SongManager raises the count on its row. The
 * favourites row asks a signed-out user to sign in. A signed-in user's created song books are
 * listed and extended. Rows are found by their text through MyMusicJobTest's row and shown
 * helpers, and mine() looks the list up again each time because a sign-in rebuilds the tab.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import static com.yy.ent.whistle.mobile.ui.mine.MyMusicJobTest.row;
import static com.yy.ent.whistle.mobile.ui.mine.MyMusicJobTest.shown;
import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;


/**
 * The "mine" tab: its count rows show what is stored and open their lists; a signed-in user's
 * song books come from the server, and a book created there is stored and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMusicFragmentTest {

    /**
     * Set by openMineTab; mine() and the fragment checks read from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** The tab's list as it stands now (a sign-in builds it anew). */
    private ListView mine() {
        MyMusicFragment tab = find(main.getSupportFragmentManager(), MyMusicFragment.class);
        // Returns null instead of throwing while the tab fragment is not in the manager.
        return tab == null ? null : tab.onGetListView();
    }

    private ListView openMineTab() throws InterruptedException {
        main = JobTestSupport.launchMain();
        return JobTestSupport.openMineTab(main);
    }

    @Test
    public void recentlyPlayedRowCountsTheStoredSongsAndOpensThem() throws Exception {
        SongManager songs = (SongManager) DbManager.getAccessor(SongManager.class);
        // The count is taken before adding, because the store may already hold recent songs; the
        // row must then read exactly one more.
        int before = ((List<?>) songs.getRecentSongs().data).size();
        RecentlySongInfo played = new RecentlySongInfo();
        played.setSongId("mine-recent-1");
        played.setSongName("mine recent");
        played.setLastUpdateTime(new Date());
        songs.addRecentSong(played);

        ListView list = openMineTab();
        String title = "最近播放";
        // For example, with 2 songs stored before, the row must read 3 followed by the count unit.
        String count = (before + 1) + "首";
        // The row and its right_text fill in asynchronously, so both are polled until the text
        // matches.
        JobTestSupport.waitFor(() -> row(list, R.id.title, title) != null && count.equals(
                ((TextView) row(list, R.id.title, title).findViewById(R.id.right_text)).getText().toString()), 10);
        JobTestSupport.tap(shown(list, R.id.title, title));
        // Tapping the row adds RecentlyMusicFragment to the main screen's fragment manager.
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), RecentlyMusicFragment.class) != null, 5);
    }

    @Test
    public void favoritesAskASignedOutUserToSignIn() throws Exception {
        ListView list = openMineTab();
        JobTestSupport.tap(shown(list, R.id.title, "我喜欢的"));
        // For a signed-out user, the tap shows a dialog instead of opening the list.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        // The dialog's OK button starts the login screen.
        JobTestSupport.tap(ask.getWindow().findViewById(R.id.btn_ok));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Even after idling, the favourites fragment was never added, because the sign-in request
        // took the list's place.
        assertEquals(null, find(main.getSupportFragmentManager(), FavorMusicFragment.class));
    }

    @Test
    public void signedInUserCreatesASongBook() throws Exception {
        ListView list = openMineTab();
        // sign in from the header
        JobTestSupport.tap(shown(list, R.id.nick_name, "").findViewById(R.id.nick_name));
        Intent open = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        JobTestSupport.waitFor(() -> login.isFinishing(), 10);

        // Ada's three books come from the server
        JobTestSupport.waitFor(() -> row(mine(), R.id.section_title, "我创建的歌单(3)") != null, 10);
        assertTrue(row(mine(), R.id.title, "Songs for the Coast") != null);

        // The create action is the tip view inside the section header, which is matched by its
        // bare title.
        JobTestSupport.tap(shown(mine(), R.id.section_title, "我创建的歌单").findViewById(R.id.section_action_tip));
        // The create dialog is found by its tag, and its input and sure button come from its view.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("create_song_book");
        ((EditText) dialog.getView().findViewById(R.id.input)).setText("Weekend Mix");
        JobTestSupport.tap(dialog.getView().findViewById(R.id.sure));

        // the new book's page opens over the tab; back on the tab, the book is listed
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment, 10);
        main.onBackPressed();
        JobTestSupport.frames(main.getWindow().getDecorView());
        JobTestSupport.waitFor(() -> !(main.getTopFragment() instanceof SongBookSongGroupFragment)
                && row(mine(), R.id.title, "Weekend Mix") != null, 10);
        // The count going from 3 to 4 shows the new book was added alongside the existing ones
        // rather than replacing one.
        assertTrue(row(mine(), R.id.section_title, "我创建的歌单(4)") != null);
    }
}
