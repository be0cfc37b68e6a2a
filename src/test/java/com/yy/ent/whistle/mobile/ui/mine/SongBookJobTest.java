/*
 * Tests a signed-in user's own song book: setUp signs in from the tab's header against a stub
 * server, and tearDown signs out and stops the server. Each test opens a book by tapping its row,
 * drives the page through the action bar's custom view and the top fragment's views, and checks
 * results both on screen and in the stub server's store, read by reflection. The static
 * chooseFromFavourites is shared with MyMusicJobTest; it stops the main screen while the chooser
 * and list activities are built by hand, so its callers restart and resume the main screen to come
 * back.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static com.yy.ent.whistle.mobile.ui.mine.MyMusicJobTest.listIn;
import static com.yy.ent.whistle.mobile.ui.mine.MyMusicJobTest.row;
import static com.yy.ent.whistle.mobile.ui.mine.MyMusicJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.EditPrivateSbkFragment;
import com.yy.ent.whistle.mobile.ui.play.PlayActivity;
import com.yy.ent.whistle.mobile.ui.songbook.SongBookNameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

/**
 * A signed-in user's own songbook from the "mine" tab: played whole from its header, renamed
 * through its page's menu (whose cover and tags rows ask for a picture and tags), and filled
 * from her own music through its "+" menu's "My songs".
 */
@RunWith(RobolectricTestRunner.class)
public class SongBookJobTest {

    /**
     * Kept so tests can read the stub server's store.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = JobTestSupport.startServer();
        JobTestSupport.signOut();
        main = JobTestSupport.launchMain();
        // Selects the fourth action-bar tab, then waits until MyMusicFragment's list exists.
        main.getSupportActionBar().getTabAt(3).select();
        JobTestSupport.waitFor(() -> mine() != null, 5);
        // Ada signs in from the header
        JobTestSupport.tap(text(JobTestSupport.shownRow(mine(), "点击登录"), "点击登录"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        // Setup is done once the login screen finishes; each test then waits for its own rows.
        JobTestSupport.waitFor(() -> login.isFinishing(), 10);
    }

    @After
    public void tearDown() throws Exception {
        // Signing out afterwards as well as before keeps one test's sign-in from reaching the
        // next.
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    private ListView mine() {
        MyMusicFragment f = find(main.getSupportFragmentManager(), MyMusicFragment.class);
        return f == null ? null : f.onGetListView();
    }

    private View bar(int id) {
        // Action-bar buttons sit in its custom view, not in the fragment's view.
        return main.getSupportActionBar().getCustomView().findViewById(id);
    }

    private View top(int id) {
        // The top fragment must already have a view, so this is called only after a wait for the
        // expected fragment.
        return main.getTopFragment().getView().findViewById(id);
    }

    /** The book's page from its row on the tab, loaded as its owner's. */
    private SongBookSongGroupFragment openBook(String name) throws InterruptedException {
        // The row must show the exact name in its title view before it is tapped.
        JobTestSupport.waitFor(() -> rowOf(mine(), R.id.title, name) != null, 10);
        JobTestSupport.tapFound(() -> JobTestSupport.shownRow(mine(), name));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment
                && text(main.getTopFragment().getView(), name) != null, 10);
        return (SongBookSongGroupFragment) main.getTopFragment();
    }

    private static View rowOf(ListView list, int id, String text) {
        View r = row(list, text);
        // Unlike row(), the text must stand exactly in the view with this id, which must be a
        // TextView, so a match in some other part of the row is refused.
        return r != null && r.findViewById(id) != null && text.equals(((TextView) r.findViewById(id)).getText().toString())
                ? r : null;
    }

    @SuppressWarnings("unchecked")
    private JsonObject storedBook(String name) {
        try {
            // Reads the store's private "songbooks" map by reflection and returns the first book
            // whose "songbookName" equals the name, or null; a reflection failure fails the test.
            java.lang.reflect.Field f = server.getStore().getClass().getDeclaredField("songbooks");
            f.setAccessible(true);
            for (JsonObject b : ((Map<String, JsonObject>) f.get(server.getStore())).values()) {
                if (name.equals(b.get("songbookName").getAsString())) {
                    return b;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theOwnerPlaysAndRenamesHerSongBook() throws Exception {
        JobTestSupport.onWifi();
        openBook("Songs for the Coast");
        JobTestSupport.tap(top(R.id.play_all_layout));
        // Play-all starts the player screen.
        assertEquals(PlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        JobTestSupport.tap(bar(R.id.action_bar_right_btn));
        // The right button opens a popup window, whose menu list holds the edit action.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.menu_list);
        JobTestSupport.tap(JobTestSupport.shownRow(menu, main.getString(R.string.edit_song_book)).findViewById(R.id.menu_item_text));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPrivateSbkFragment, 10);
        // the cover row asks for a picture, the tags row opens the tag chooser
        JobTestSupport.tap(top(R.id.cover_layout));
        // The picture dialog is a dialog fragment under the tag "create_song_book".
        android.app.Dialog photo = ((android.support.v4.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("create_song_book")).getDialog();
        assertTrue(photo.isShowing());
        // Back closes the picture dialog so the edit page's rows can be tapped again.
        photo.onBackPressed();
        JobTestSupport.tap(top(R.id.tags_layout));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof ChooseTagsFragment, 10);
        main.onBackPressed();
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPrivateSbkFragment, 10);
        JobTestSupport.tap(top(R.id.name_layout));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookNameFragment, 10);
        ((TextView) top(R.id.name_text)).setText("Songs for the Sea");
        // The first save leaves the name page and returns to the edit page showing the new name.
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPrivateSbkFragment
                && "Songs for the Sea".contentEquals(((TextView) top(R.id.song_book_name)).getText()), 10);
        // The second save sends the edit; the store then holds a book under the new name and the
        // book's page is back on top.
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        JobTestSupport.waitFor(() -> storedBook("Songs for the Sea") != null, 10);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment, 10);
        main.onBackPressed();
        JobTestSupport.waitFor(() -> mine() != null && rowOf(mine(), R.id.title, "Songs for the Sea") != null, 10);
    }

    /** The page's "+" -> "My songs" -> the my-music chooser -> its favourites list. */
    private SongsListActivity chooseFromFavourites() {
        android.view.ViewGroup right = (android.view.ViewGroup) bar(R.id.right_layout);
        for (int i = 0; i < right.getChildCount(); i++) {
            // Every ImageButton in the bar's right layout except the more button is tapped, which
            // opens the add-songs menu dialog.
            if (right.getChildAt(i) instanceof android.widget.ImageButton && right.getChildAt(i).getId() != R.id.action_bar_right_btn) {
                JobTestSupport.tap(right.getChildAt(i));
            }
        }
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.my_songs),
                ((TextView) menu.findViewById(R.id.menu_item_text_second)).getText().toString());
        // the word stands beside the icon it names
        assertEquals(menu.findViewById(R.id.menu_item_second).getParent(), menu.findViewById(R.id.menu_item_text_second).getParent());
        return chooseFromFavourites(main, menu.findViewById(R.id.menu_item_second));
    }

    /** A tap on the add-songs menu's "My songs" (its icon or its word) -> the my-music chooser -> its favourites list. */
    static SongsListActivity chooseFromFavourites(MainActivity main, View mySongs) {
        // Shared with MyMusicJobTest, which taps the menu's word instead of its icon; either view
        // must start the my-music chooser.
        JobTestSupport.tap(mySongs);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyMusicChooseActivity.class.getName(), open.getComponent().getClassName());
        // the chooser covers the main screen, which the phone stops
        JobTestSupport.mainScreen().pause().stop();
        MyMusicChooseActivity chooser = JobTestSupport.open(MyMusicChooseActivity.class, open);
        ListView lists = (ListView) chooser.findViewById(R.id.listView);
        JobTestSupport.tap(JobTestSupport.shownRow(lists, main.getString(R.string.action_my_favor)).findViewById(R.id.wrapper_layout));
        // The favourites row starts the book song list, built from the chooser's recorded intent.
        return JobTestSupport.open(SongBookSongsListActivity.class, shadowOf(chooser).getNextStartedActivity());
    }

    @Test
    public void aFavouriteChosenFromMyMusicGoesIntoTheBookAndIsGreyedOnReopening() throws Exception {
        SongBookSongGroupFragment book = openBook("Songs for the Coast");
        SongsListActivity favourites = chooseFromFavourites();
        JobTestSupport.waitFor(() -> row((ListView) favourites.findViewById(R.id.listView), "Night Drive") != null, 10);
        // Before it is added, the song's row can be checked.
        assertTrue(row((ListView) favourites.findViewById(R.id.listView), "Night Drive").findViewById(R.id.wrapper_layout).isEnabled());
        // a tap on the row checks it
        JobTestSupport.tap(JobTestSupport.shownRow((ListView) favourites.findViewById(R.id.listView), "Night Drive")
                .findViewById(R.id.wrapper_layout));
        JobTestSupport.tap(favourites.findViewById(R.id.add_btn));
        String id = server.getStore().idOf("songName", "Night Drive");
        // The id is quoted so a longer id cannot match a shorter one, e.g. "4" is not found inside
        // "42" in the stored songIds.
        JobTestSupport.waitFor(() -> storedBook("Songs for the Coast").get("songIds").toString().contains("\"" + id + "\""), 10);
        // back to the book's page
        JobTestSupport.mainScreen().restart().resume();
        JobTestSupport.waitFor(() -> row(listIn(book.getView()), "Night Drive") != null, 10);
        // nothing is at work on the page once its songs are listed
        assertFalse(book.getView().findViewById(R.id.progressbar).isShown());

        // Reopening the chooser shows the song already in the book as disabled.
        SongsListActivity again = chooseFromFavourites();
        JobTestSupport.waitFor(() -> row((ListView) again.findViewById(R.id.listView), "Night Drive") != null
                && !row((ListView) again.findViewById(R.id.listView), "Night Drive").findViewById(R.id.wrapper_layout).isEnabled(), 10);
    }
}
