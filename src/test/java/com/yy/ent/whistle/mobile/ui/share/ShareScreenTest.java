/*
 * Tests sharing from the album page under Robolectric against the stub server. openAlbum delivers
 * a navigation link to the running main screen and waits for the album's song list; the tests then
 * open a song's action sheet or the bar's menu, which records an intent for CustomShareActivity.
 * shareScreen checks that intent's target, marks one platform's client as installed and builds the
 * share activity, whose board dialog shows. boardRow finds a platform on the board by its label,
 * and shareOnQq taps the installed platform and returns the last share the handler recorded, whose
 * title and link the tests compare with the store's data.
 */
package com.yy.ent.whistle.mobile.ui.share;

import static com.yy.ent.whistle.mobile.JobTestSupport.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.sso.CustomHandler;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.group.AlbumsSongGroupFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Sharing a song from its "more" sheet and an album from its page's bar menu opens the share board
 * over it; a platform whose client is missing says so, an installed one takes the share (the
 * model's title, link, image) and the board goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /**
     * Depth-first search for the first view with the id; with text null any text matches,
     * otherwise hasText must find it.
     */
    private static View find(View v, int id, String text) {
        if (v.getId() == id && (text == null || hasText(v, text))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The board's row (each row is a direct child of the board) that shows the platform name. */
    private static View boardRow(Dialog board, String name) {
        // The dialog's content frame holds one layout as first child, and that layout's direct
        // children are the platform rows.
        ViewGroup rows = (ViewGroup) board.findViewById(android.R.id.content);
        rows = (ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no platform " + name);
    }

    /** The "more" button of the first song row of the album page's list, once the songs are in. */
    private static View firstMoreButton(MainActivity main) {
        ListView songs = ((PullToRefreshListView) main.getTopFragment().getView()
                .findViewById(R.id.local_music_list_view)).getRefreshableView();
        // getView with no recycled view builds a separate row just to test for the indicator; the
        // tap then goes to the real on-screen row.
        for (int i = 0; i < songs.getAdapter().getCount(); i++) {
            if (find(songs.getAdapter().getView(i, null, songs), R.id.track_more_indicator, null) != null) {
                return JobTestSupport.shownRow(songs, i).findViewById(R.id.track_more_indicator);
            }
        }
        // Stays null until the songs are loaded, which the wait in openAlbum relies on.
        return null;
    }

    /** The album page of the named album, opened as a push link opens it in the running main screen. */
    private static MainActivity openAlbum(String albumName) throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        AppNavigator.openMainWithAction(RuntimeEnvironment.getApplication(),
                "yymusic://nav/album/" + StubServer.get().getStore().idOf("albumName", albumName));
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // onNewIntent is protected in Activity, so it is called by reflection to hand the recorded
        // intent to the running main screen.
        java.lang.reflect.Method onNewIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(main, push);
        // Waits for the album fragment on top, its view created and a song row with a more button.
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof AlbumsSongGroupFragment
                && main.getTopFragment().getView() != null && firstMoreButton(main) != null, 10);
        return main;
    }

    /** The share screen the app opened, with the platform QQ installed; its board is showing. */
    private static CustomShareActivity shareScreen(MainActivity main, String target) throws Exception {
        // The share screen start may come later than the tap, so the test waits for the intent
        // before taking it.
        JobTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 10);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(target, open.getStringExtra("target"));
        // Only this package is registered as installed, so the other platform on the board is
        // reported as missing.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        CustomShareActivity shareScreen = Robolectric.buildActivity(CustomShareActivity.class, open).setup().get();
        // Building the activity shows the board, which must be the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return shareScreen;
    }

    /** Taps the platform on the board: QQ takes the share, the board goes and the user hears it was sent. */
    private static SocializeEntity shareOnQq(CustomShareActivity shareScreen) {
        Dialog board = ShadowDialog.getLatestDialog();
        JobTestSupport.tap(boardRow(board, shareScreen.getString(R.string.qq)));
        assertEquals(shareScreen.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertTrue(shareScreen.isFinishing());
        // The board must be gone once the share is taken.
        assertTrue(!board.isShowing());
        List<SocializeEntity> sent = CustomHandler.getSentShares();
        // The last entry is the share this tap made, since earlier ones may remain in the list.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void aSongSharedFromItsSheetGoesToTheBoard() throws Exception {
        MainActivity main = openAlbum("Harbour Lights");
        JobTestSupport.tap(firstMoreButton(main));
        JobTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SongMenuActionSheet") != null
                && main.getSupportFragmentManager().findFragmentByTag("SongMenuActionSheet").getView() != null, 5);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("SongMenuActionSheet").getView();
        View share = null;
        // Scans the sheet's grid cells for the share label; the last matching cell wins and share
        // stays null if none matches.
        android.widget.GridView grid = (android.widget.GridView) sheet.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (hasText(grid.getChildAt(i), main.getString(R.string.action_sheet_share))) {
                share = grid.getChildAt(i);
            }
        }
        JobTestSupport.tap(share);
        CustomShareActivity shareScreen = shareScreen(main, "SingleSong");

        Dialog board = ShadowDialog.getLatestDialog();
        JobTestSupport.tap(boardRow(board, shareScreen.getString(R.string.umeng_socialize_text_weixin_key)));
        // Tapping a platform whose client is not installed gives this toast and does not share.
        assertEquals("请安装WeChat客户端", ShadowToast.getTextOfLatestToast());

        SocializeEntity song = shareOnQq(shareScreen);
        assertEquals("Harbour Lights", song.mTitle);
        // The link is passed as the assertion message so a failure prints it.
        assertTrue(song.mMediaUrl, song.mMediaUrl.contains("/media/song/"));
    }

    @Test
    public void anAlbumSharedFromItsBarMenuGoesToTheBoard() throws Exception {
        MainActivity main = openAlbum("Night Drive");
        JobTestSupport.tap(main.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_btn));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) menu.getContentView().findViewById(R.id.menu_list);
        View row = JobTestSupport.shownRow(rows, main.getString(R.string.share_album));
        // The share row must be the menu's first row.
        assertEquals(0, rows.getPositionForView(row));
        JobTestSupport.tap(row.findViewById(R.id.menu_item_text));

        SocializeEntity album = shareOnQq(shareScreen(main, "Album"));
        assertEquals("Night Drive", album.mTitle);
        // The album's link ends with the album's id from the store.
        assertTrue(album.mTargetUrl, album.mTargetUrl.endsWith(StubServer.get().getStore().idOf("albumName", "Night Drive")));
    }
}
