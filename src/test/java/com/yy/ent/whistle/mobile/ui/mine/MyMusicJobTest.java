/*
 * Drives the launcher's "mine" tab end to end under Robolectric, with a stub server started before
 * and stopped after each test and every test starting signed out. Rows are found by the text they
 * show, through helpers that walk the tab's list adapter or a view tree, and taps are followed by
 * polling waits until the next screen, dialog, toast or count appears. Activities the app starts
 * are not launched by Robolectric, so each is built by hand from the intent recorded as the next
 * started one. The local-scan test swaps the platform media scanner for a shadow and registers a
 * media provider, and the two share the shadow's SCANNED list.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;


/**
 * Jobs of the "mine" tab from the launcher (in name order: the header test runs first, it ends
 * signed out): the header follows sign-in and sign-out; the local scan finds the phone's songs;
 * a new song book takes songs from the song menu and counts them; a song downloaded from its menu
 * is listed as downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class MyMusicJobTest {

    /**
     * Set by openMineTab, so every helper that reads it (mineList, signIn, dialogView, back) needs
     * openMineTab earlier in the same test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        // Tests expect the header to start at its signed-out prompt, which opens the login screen
        // when tapped.
        JobTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    private ListView openMineTab() throws InterruptedException {
        // The returned list is the one present on opening; after a sign-in or a page change the
        // tab builds a new one, so later steps go through mineList() instead.
        main = JobTestSupport.launchMain();
        return JobTestSupport.openMineTab(main);
    }

    /** The tab's list as it stands now (a sign-in or a page change builds it anew). */
    private ListView mineList() {
        // The fragment is looked up on every call rather than cached, and a null here gives a null
        // list, which rowIndex turns into -1 so polling lambdas keep waiting instead of failing.
        MyMusicFragment f = find(main.getSupportFragmentManager(), MyMusicFragment.class);
        return f == null ? null : f.onGetListView();
    }

    private View mineRow(int id, String text) {
        return row(mineList(), id, text);
    }

    /** The row of the list that shows the given text in the given view, or null. */
    static View row(ListView list, int id, String text) {
        int i = rowIndex(list, id, text);
        // getView with a null convert view builds a fresh row that is not on screen: good for
        // reading its text, while taps go through shown().
        return i < 0 ? null : list.getAdapter().getView(i, null, list);
    }

    private static int rowIndex(ListView list, int id, String text) {
        // Matching is by prefix, so an empty text matches the first row whose view with that id is
        // a TextView; the header's nick name is found that way whatever it currently says.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View t = list.getAdapter().getView(i, null, list).findViewById(id);
            if (t instanceof TextView && ((TextView) t).getText().toString().startsWith(text)) {
                return i;
            }
        }
        return -1;
    }

    /** That row as it stands on screen, scrolled whole into view (to be tapped). */
    static View shown(ListView list, int id, String text) {
        // Uses the same prefix match as row(), then lets shownRow scroll to that index and return
        // the on-screen view.
        return JobTestSupport.shownRow(list, rowIndex(list, id, text));
    }

    @Test
    public void headerFollowsSignInAndSignOut() throws Exception {
        ListView list = openMineTab();
        // Signed out, the header's nick name shows the login prompt.
        TextView nick = (TextView) row(list, R.id.nick_name, "").findViewById(R.id.nick_name);
        assertEquals("点击登录", nick.getText().toString());
        JobTestSupport.tap(shown(list, R.id.nick_name, "").findViewById(R.id.nick_name));
        // The tap only records an intent; the login screen is built and set up from it here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        // The header row is found once its name starts with the signed-in account's name.
        JobTestSupport.waitFor(() -> mineRow(R.id.nick_name, "Bo") != null, 10);
        // Bo's one favourite song, synced at sign-in, is counted
        JobTestSupport.waitFor(() -> "1首".equals(((TextView) mineRow(R.id.title, "我喜欢的")
                .findViewById(R.id.right_text)).getText().toString()), 10);

        // tapFound takes a supplier because the list is rebuilt after sign-in; signed in, the same
        // header tap now opens the account screen instead of login.
        JobTestSupport.tapFound(() -> shown(mineList(), R.id.nick_name, "").findViewById(R.id.nick_name));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), open.getComponent().getClassName());
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, open).setup().get();
        JobTestSupport.tap(account.findViewById(R.id.exit_login));
        // Leaving asks for confirmation in a dialog, confirmed through its OK button.
        JobTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok));
        JobTestSupport.waitFor(() -> mineRow(R.id.nick_name, "点击登录") != null, 10);
    }

    /**
     * Needs the header signed out so the tap opens login; it only waits for the login screen to
     * finish, and each caller then waits for its own row.
     */
    private void signIn(String phone) throws InterruptedException {
        JobTestSupport.tap(shown(mineList(), R.id.nick_name, "").findViewById(R.id.nick_name));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText(phone);
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        JobTestSupport.waitFor(() -> login.isFinishing(), 10);
    }

    private void createSongBook(String name) throws InterruptedException {
        // The section header row appears only once the signed-in tab has loaded.
        JobTestSupport.waitFor(() -> mineRow(R.id.section_title, "我创建的歌单") != null, 10);
        // the "+" beside the section's title, by its word
        JobTestSupport.tapFound(() -> text(shown(mineList(), R.id.section_title, "我创建的歌单"),
                main.getString(R.string.create_new_song_book)));
        // The name dialog is a fragment under the tag "create_song_book"; its input and confirm
        // button are reached through its view.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("create_song_book");
        ((EditText) dialog.getView().findViewById(R.id.input)).setText(name);
        JobTestSupport.tap(dialog.getView().findViewById(R.id.sure));
        // the new book's page opens
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment
                && text(main.getTopFragment().getView(), name) != null, 10);
    }

    /** The first view under root showing exactly this text, or null. */
    static View text(View root, String text) {
        // Unlike rowIndex this needs the whole text to be equal, and the search is depth-first
        // with the root checked before its children in order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // For a view that is not a ViewGroup the loop ends at once and null is returned.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = text(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the row or button showing this text. */
    static void tap(View root, String text) {
        JobTestSupport.tap(text(root, text));
    }

    /** The first list under root. */
    static ListView listIn(View root) {
        // Depth-first like text(); a ListView is returned as soon as it is met, so lists nested
        // inside it are never reached.
        if (root instanceof ListView) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            ListView found = listIn(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows this text anywhere, or null. */
    static View row(ListView list, String text) {
        // Unlike the id-based row(), there is no null check on the list itself, so callers must
        // pass an existing list; a row matches when any view in it shows exactly the text.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (text(v, text) != null) {
                return v;
            }
        }
        return null;
    }

    private View dialogView(String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment must already exist under the tag and hold a showing dialog, which is why
        // callers wait for it before calling this.
        return ((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    /** Signs in as Ada and creates a book, which opens with its add-song menu; back on the tab. */
    private void signInAndCreate(String name) throws InterruptedException {
        openMineTab();
        signIn("13800000001");
        // The signed-in user's existing book row marks that her song books have loaded before a
        // new one is made.
        JobTestSupport.waitFor(() -> mineRow(R.id.title, "Songs for the Coast") != null, 10);
        createSongBook(name);
    }

    private void back() throws InterruptedException {
        // The back press leaves the book's page; frames then lets the main screen's window process
        // before the wait below.
        main.onBackPressed();
        JobTestSupport.frames(main.getWindow().getDecorView());
        // the tab's list is built anew on the way back
        JobTestSupport.waitFor(() -> !(main.getTopFragment() instanceof SongBookSongGroupFragment)
                && mineList() != null, 5);
    }

    private String songsCount(String book) {
        View row = mineRow(R.id.title, book);
        // Null until the row exists, so a waitFor comparing it keeps polling rather than throwing.
        return row == null ? null : ((TextView) row.findViewById(R.id.songs_count)).getText().toString();
    }

    @Test
    public void newSongBookTakesTwoSongsFromTheSongMenu() throws Exception {
        signInAndCreate("Foggy Morning Mix");
        // Creating a book leaves its page on top, so back returns to the tab where the existing
        // book can be opened.
        back();
        JobTestSupport.tapFound(() -> shown(mineList(), R.id.title, "Songs for the Coast"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment, 5);
        ListView songs = listIn(main.getTopFragment().getView());
        // Each song takes the same route: its row's more indicator, then the song menu's
        // add-to-book action, then the new book in the chooser; two rounds give the expected count
        // of 2.
        for (String song : new String[] {"Harbour Lights", "Slow Train North"}) {
            JobTestSupport.waitFor(() -> row(songs, song) != null, 10);
            JobTestSupport.tapFound(() -> JobTestSupport.shownRow(songs, song).findViewById(R.id.track_more_indicator));
            tap(dialogView("SongMenuActionSheet"), main.getString(R.string.action_sheet_add_to_song_book));
            // The book chooser is a dialog fragment under an empty tag, and its list fills after
            // it opens, so the wait needs both the fragment and the new book's row.
            JobTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("") != null
                    && row(listIn(dialogView("")), "Foggy Morning Mix") != null, 10);
            JobTestSupport.tap(JobTestSupport.shownRow(listIn(dialogView("")), "Foggy Morning Mix"));
            // Waiting until the chooser is gone keeps the next round's lookup under the same empty
            // tag from finding the closing one.
            JobTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("") == null, 10);
        }
        back();
        JobTestSupport.waitFor(() -> "2 songs".equals(songsCount("Foggy Morning Mix")), 10);
    }

    @Test
    public void firstSongIntoANewSongBookShowsOnItsPage() throws Exception {
        signInAndCreate("Foggy Morning Mix");
        // The new book's page is captured while on top; the last assertion checks the very same
        // view is shown again.
        View page = main.getTopFragment().getView();
        JobTestSupport.waitFor(() -> row(listIn(page), main.getString(R.string.song_book_add_song)) != null, 10);
        JobTestSupport.tap(JobTestSupport.shownRow(listIn(page), main.getString(R.string.song_book_add_song))
                .findViewById(R.id.add_song_btn));
        // the menu's word "My songs" opens it as its icon does
        SongsListActivity favourites = SongBookJobTest.chooseFromFavourites(main,
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.menu_item_text_second));
        ListView chosen = (ListView) favourites.findViewById(R.id.listView);
        JobTestSupport.waitFor(() -> row(chosen, "Night Drive") != null, 10);
        JobTestSupport.tap(JobTestSupport.shownRow(chosen, "Night Drive").findViewById(R.id.wrapper_layout));
        JobTestSupport.tap(favourites.findViewById(R.id.add_btn));
        // A success toast marks that the chosen song was added.
        JobTestSupport.waitFor(() -> main.getString(R.string.collect_song_book_success)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10);
        // back through the chooser to the book's page
        favourites.onBackPressed();
        // chooseFromFavourites paused and stopped the main screen, so it is restarted and resumed
        // here to come back to the book's page.
        JobTestSupport.mainScreen().restart().resume();
        JobTestSupport.waitFor(() -> row(listIn(page), "Night Drive") != null, 10);
        assertEquals(page, main.getTopFragment().getView());
        assertNotNull(JobTestSupport.shownRow(listIn(page), "Night Drive"));
    }

    /**
     * A negative type clears the active network; any other type becomes a connected network of
     * that type, e.g. TYPE_WIFI gives a connected Wi-Fi network.
     */
    private static void network(int type) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    /** Signs in as Ada and taps "Download" in the menu of a song of her book "Songs for the Coast". */
    private void downloadFromSongMenu(String song) throws InterruptedException {
        // An active Wi-Fi connection is set before the download is asked for.
        network(android.net.ConnectivityManager.TYPE_WIFI);
        openMineTab();
        signIn("13800000001");
        JobTestSupport.waitFor(() -> mineRow(R.id.title, "Songs for the Coast") != null, 10);
        JobTestSupport.tapFound(() -> shown(mineList(), R.id.title, "Songs for the Coast"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment, 5);
        ListView songs = listIn(main.getTopFragment().getView());
        JobTestSupport.waitFor(() -> row(songs, song) != null, 10);
        JobTestSupport.tapFound(() -> JobTestSupport.shownRow(songs, song).findViewById(R.id.track_more_indicator));
        tap(dialogView("SongMenuActionSheet"), main.getString(R.string.action_sheet_download));
    }

    private DownloadMusicFragment openDownloads() throws InterruptedException {
        // The downloads row on the tab opens the download page as the top fragment.
        JobTestSupport.tapFound(() -> shown(mineList(), R.id.title, "下载歌曲"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof DownloadMusicFragment, 5);
        return (DownloadMusicFragment) main.getTopFragment();
    }

    private static boolean lists(Fragment page, String song) {
        // Every step is null-checked so this can be polled before the downloaded list's fragment
        // or its view exists.
        return page != null && page.getView() != null && row(listIn(page.getView()), song) != null;
    }

    @Test
    public void songDownloadedFromItsMenuIsListedAsDownloaded() throws Exception {
        downloadFromSongMenu("Harbour Lights");
        back();
        // the downloads row counts the song once its file is in
        JobTestSupport.waitFor(() -> "1首".equals(((TextView) mineRow(R.id.title, "下载歌曲")
                .findViewById(R.id.right_text)).getText().toString()), 15);
        DownloadMusicFragment downloads = openDownloads();
        // downloadedMusicFragment is read on each poll, so it may still be null when polling
        // starts.
        JobTestSupport.waitFor(() -> lists(downloads.downloadedMusicFragment, "Harbour Lights"), 10);
    }

    @Test
    @Config(shadows = MediaScanner.class)
    public void localScanFindsThePhonesSongsAndListsThem() throws Exception {
        // One audio file and one text file go into the Music folder; the scanner count asserted
        // below is 1.
        java.io.File music = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        java.nio.file.Files.write(new java.io.File(music, "Ocean Drive.mp3").toPath(), new byte[] {1});
        java.nio.file.Files.write(new java.io.File(music, "notes.txt").toPath(), new byte[] {1});
        // Registered under the "media" authority, so queries for MediaStore URIs reach
        // MediaProvider.
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider());

        ListView list = openMineTab();
        // The list captured on opening is still current here because no sign-in happens in this
        // test.
        JobTestSupport.tap(shown(list, R.id.title, "本地音乐"));
        // the first visit opens the scanner
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof MusicScannerFragment, 5);
        MusicScannerFragment scanner = (MusicScannerFragment) main.getTopFragment();
        JobTestSupport.waitFor(() -> scanner.isReady, 5);
        // the short-audio filter, on at first, is switched off (the song is long)
        View filter = scanner.getView().findViewById(R.id.filter_audio_view);
        // The filter starts selected; one tap must leave it unselected.
        JobTestSupport.tap(filter);
        assertEquals(false, filter.isSelected());
        android.widget.Button scan = (android.widget.Button) scanner.getView().findViewById(R.id.scan_btn);
        JobTestSupport.tap(scan);
        // The scan button's text turns to the complete string once scanning ends.
        JobTestSupport.waitFor(() -> main.getString(R.string.complete).equals(scan.getText().toString()), 10);
        assertEquals(String.format(main.getString(R.string.scanned_songs_number), 1),
                ((TextView) scanner.getView().findViewById(R.id.songs_count_text)).getText().toString());
        // Tapping the button again after completion leads to the local music list, which must show
        // the scanned song.
        JobTestSupport.tap(scan);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof LocalMusicFragment
                && row(listIn(main.getTopFragment().getView()), "Ocean Drive") != null, 10);
    }

    /** The phone's media scanner: each file it is given gets a row in the media provider below. */
    @Implements(android.media.MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Shared with MediaProvider: a path's index in this list is the id placed in its content
         * URI, e.g. the first path scanned gets id 0.
         */
        static final List<String> SCANNED = new java.util.ArrayList<String>();

        @Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] mimeTypes,
                android.media.MediaScannerConnection.OnScanCompletedListener callback) {
            // The callback is called for each path before scanFile returns, so it must not be
            // null.
            for (String path : paths) {
                SCANNED.add(path);
                // After the add, the path's index is size minus one: the first path gives
                // ".../audio/media/0".
                callback.onScanCompleted(path, android.net.Uri.withAppendedPath(
                        android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "" + (SCANNED.size() - 1)));
            }
        }
    }

    /** The phone's media provider: a scanned file as a 3:35 song titled by its file name. */
    public static class MediaProvider extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] args, String order) {
            // The last URI segment is parsed back into the index into SCANNED, so "0" returns the
            // first scanned path.
            int id = Integer.parseInt(uri.getLastPathSegment());
            String path = MediaScanner.SCANNED.get(id);
            String name = new java.io.File(path).getName();
            java.util.Map<String, Object> row = new java.util.HashMap<String, Object>();
            // The title drops the extension, e.g. "Ocean Drive.mp3" becomes "Ocean Drive"; a name
            // without a dot would make substring throw.
            row.put(android.provider.MediaStore.Audio.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
            row.put(android.provider.MediaStore.Audio.Media.ARTIST, "Mara Lind");
            row.put(android.provider.MediaStore.Audio.Media.ALBUM, "Coastline");
            // 215000 ms is 215 s, which is 3 min 35 s, so the song is long for the short-audio
            // filter.
            row.put(android.provider.MediaStore.Audio.Media.DURATION, 215000L);
            row.put(android.provider.MediaStore.Audio.Media.YEAR, "2014");
            row.put(android.provider.MediaStore.Audio.Media.DATA, path);
            row.put(android.provider.MediaStore.Audio.Media._ID, (long) id);
            // Columns follow the caller's projection, which must be non-null; a requested column
            // missing from the map gets null.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            // Each query gives one row, for the one file its URI names.
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Only query answers; the other operations do nothing, with insert returning null and
            // delete and update reporting zero rows.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
