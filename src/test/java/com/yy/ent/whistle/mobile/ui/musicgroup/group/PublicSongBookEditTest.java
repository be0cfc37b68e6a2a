/*
 * Signs in one user before each test, opens a group's page from the groups tab, and walks its
 * screens by tapping views in the top fragment and in the action bar's custom view. Results are
 * checked in the stub server's store, read by reflection through stored and psbook, so a test
 * waits for the stored record to appear rather than trusting the screen. openGroup must run before
 * openSongbook, because openSongbook reads the feed of the group page on top. A group that is not
 * yet joined is joined from its row first, so its page shows as it does for a member.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static com.yy.ent.whistle.mobile.JobTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.feedback.FeedbackActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.EditPublicSbkFragment;
import com.yy.ent.whistle.mobile.ui.search.SearchFragment;
import com.yy.ent.whistle.mobile.ui.songbook.PublicSongBookFragment;
import com.yy.ent.whistle.mobile.ui.songbook.SongBookNameFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendMusicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Public songbooks from a group's page: a member creates one through the group's "+" (name page,
 * cover, description, publish), the owner edits hers from its page, and a member sends feedback on
 * one through its "+" menu. Each lands in the server's store.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSongBookEditTest {

    /**
     * Kept so the store can be read after the app's requests reach it.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = JobTestSupport.startServer();
        main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
    }

    /** The group's page from the groups tab; a group not yet joined is joined from its row first. */
    private void openGroup(String name, boolean join) throws Exception {
        GroupFragment groups = GroupScreenTest.openGroupTab(main);
        // After the join tap, the test waits for the join toast, and rowOf then waits for the list
        // to be rebuilt before the row is tapped again.
        if (join) {
            JobTestSupport.tap(GroupScreenTest.rowOf(groups, name).findViewById(R.id.right_menu_text));
            JobTestSupport.waitFor(() -> main.getString(R.string.music_group_join_success_tip)
                    .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 15);
        }
        // wrapper_layout is the part of the row that opens the page; right_menu_text above is the
        // join button.
        JobTestSupport.tap(GroupScreenTest.rowOf(groups, name).findViewById(R.id.wrapper_layout));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof GroupDetailFragment, 10);
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    private View bar(int id) {
        // The action bar's custom view holds the right-hand button and text that the tests use to
        // add and to submit.
        return main.getSupportActionBar().getCustomView().findViewById(id);
    }

    private View top(int id) {
        // Looks in whichever fragment is on top at call time, so a call made before the expected
        // fragment arrives finds the previous fragment's views.
        return main.getTopFragment().getView().findViewById(id);
    }

    /** What the server keeps under this name (it keeps it for itself). */
    private Object stored(String field) {
        try {
            java.lang.reflect.Field kept = server.getStore().getClass().getDeclaredField(field);
            kept.setAccessible(true);
            return kept.get(server.getStore());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test as an AssertionError rather than as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The stored public songbook with this name, or null. */
    @SuppressWarnings("unchecked")
    private JsonObject psbook(String name) {
        // The first stored songbook whose name is equal is returned.
        for (JsonObject p : ((Map<String, JsonObject>) stored("psbooks")).values()) {
            if (name.equals(p.get("name").getAsString())) {
                return p;
            }
        }
        return null;
    }

    /** From the group's feed to the songbook's page, loaded. */
    private ListView openSongbook(String name) throws Exception {
        // The cast requires the group page to be on top, which openGroup has waited for.
        ListView feed = ((GroupDetailFragment) main.getTopFragment()).pullListView.getRefreshableView();
        // a late sign-in answer may rebuild the page's feed under the finger: it taps again
        JobTestSupport.waitFor(() -> {
            // Returning false after a failed tap makes waitFor try again, up to its limit of 15.
            try {
                JobTestSupport.tap(JobTestSupport.shownRow(feed, name).findViewById(R.id.wrapper_layout));
                return true;
            } catch (AssertionError | NullPointerException rebuilt) {
                return false;
            }
        }, 15);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof PublicSongBookFragment, 10);
        // The songbook page's list is a pull-to-refresh wrapper; its rows are looked up in the
        // inner ListView.
        ListView list = ((com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView)
                top(R.id.public_sbk_list)).getRefreshableView();
        // A row bearing the songbook's name shows that the page has loaded.
        JobTestSupport.waitFor(() -> rowWithText(list, name) != null, 15);
        return list;
    }

    @Test
    public void aMemberCreatesAPublicSongbookFromTheGroupPage() throws Exception {
        openGroup("Night Owls", true);
        // The add button is waited for, since the page shows it only at some point after opening.
        JobTestSupport.waitFor(() -> bar(R.id.action_bar_right_btn).getVisibility() == View.VISIBLE, 15);
        JobTestSupport.tap(bar(R.id.action_bar_right_btn));
        // the group page's menu has no feedback link
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.to_feedback_text).isShown());
        // The menu's first item starts a new public songbook.
        JobTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menu_item_first));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPublicSbkFragment, 10);
        // The name on its own page.
        JobTestSupport.tap(top(R.id.name_layout));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookNameFragment, 10);
        ((TextView) top(R.id.name_text)).setText("Porch Songs");
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPublicSbkFragment
                && "Porch Songs".contentEquals(((TextView) top(R.id.song_book_name)).getText()), 10);
        // The cover from the gallery (the picture taker's answer is the system's part).
        JobTestSupport.tap(top(R.id.cover_layout));
        // Idling the main looper lets the chooser dialog fragment be added before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment choose = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("create_song_book");
        // The chooser's second child is tapped, and the activity it starts is answered directly
        // below.
        JobTestSupport.tap(((ViewGroup) choose.getView()).getChildAt(1));
        Intent taker = shadowOf(main).getNextStartedActivity();
        File picture = new File(main.getCacheDir(), "porch.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the picture's path under the key that the edit page reads.
        shadowOf(main).receiveResult(taker, Activity.RESULT_OK,
                new Intent().putExtra("portrait_clip_key", picture.getPath()));
        ((EditText) top(R.id.text_info)).setText("Songs from the porch.");
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        JobTestSupport.waitFor(() -> psbook("Porch Songs") != null, 15);
        assertEquals("Songs from the porch.", psbook("Porch Songs").get("desc").getAsString());
        // The new songbook must belong to the same group as Road Trip, a songbook already stored
        // in that group.
        assertEquals(psbook("Road Trip").get("groupId"), psbook("Porch Songs").get("groupId"));
        // it opens; back on the group's page, pulled down, the group shows it
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof PublicSongBookFragment, 10);
        main.onBackPressed();
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof GroupDetailFragment, 10);
        GroupDetailFragment group = (GroupDetailFragment) main.getTopFragment();
        JobTestSupport.pullDownUntil(group.pullListView,
                () -> rowWithText(group.pullListView.getRefreshableView(), "Porch Songs") != null, 15);
        // Opening it confirms that the new row leads to the songbook's page.
        openSongbook("Porch Songs");
    }

    @Test
    public void theOwnerEditsHerPublicSongbook() throws Exception {
        openGroup("Folk Corner", false);
        ListView list = openSongbook("Rainy Day Picks");
        // The songbook's own row opens its details, editable for its owner.
        JobTestSupport.tap(JobTestSupport.shownRow(list, "Rainy Day Picks"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof EditPublicSbkFragment, 10);
        assertEquals("Rainy Day Picks", ((TextView) top(R.id.song_book_name)).getText().toString());
        ((EditText) top(R.id.text_info)).setText("Only the softest rain songs.");
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        JobTestSupport.waitFor(() -> "Only the softest rain songs.".equals(
                psbook("Rainy Day Picks").get("desc").getAsString()), 15);
    }

    @Test
    public void aMemberHearsASongFoundBySearchAndRecommendsIt() throws Exception {
        openGroup("Folk Corner", false);
        openSongbook("Rainy Day Picks");
        // the add menu's "search"
        JobTestSupport.tap(bar(R.id.action_bar_right_btn));
        JobTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menu_item_first));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SearchFragment, 10);
        JobTestSupport.search(main, "kite", "Kite String");
        ListView results = ((com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView)
                top(R.id.search_result_list_view)).getRefreshableView();
        JobTestSupport.waitFor(() -> rowWithText(results, "Kite String") != null, 15);
        JobTestSupport.tap(JobTestSupport.shownRow(results, "Kite String"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof RecommendMusicFragment, 10);
        // a tap on the song plays it
        JobTestSupport.onWifi();
        JobTestSupport.tap(top(R.id.play_layout));
        // A current song id of 305 shows that the song found by search is the one playing.
        JobTestSupport.waitFor(() -> PlayServiceController.playService.getCurPlaySong() != null
                && "305".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId()), 15);
        ((EditText) top(R.id.recommend_reason_text)).setText("For windy afternoons.");
        JobTestSupport.tap(bar(R.id.action_bar_right_text));
        // songIds is matched as JSON text containing the quoted id, so the check passes wherever
        // the id sits in the array.
        JobTestSupport.waitFor(() -> psbook("Rainy Day Picks").get("songIds").toString().contains("\"305\""), 15);
    }

    @Test
    public void feedbackOnASongbookIsPostedWithIt() throws Exception {
        openGroup("Night Owls", true);
        openSongbook("Road Trip");
        JobTestSupport.tap(bar(R.id.action_bar_right_btn));
        // Unlike the group page's menu checked in the first test, the menu on a songbook page
        // offers feedback.
        JobTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.to_feedback_text));
        Intent open = shadowOf(main).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) feedback.findViewById(R.id.lack_song_edit_text)).setText("a song is missing");
        JobTestSupport.tap(feedback.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
        // The store is read only after the feedback screen has finished, which marks the
        // submission as done.
        JobTestSupport.waitFor(feedback::isFinishing, 10);
        List<?> stored = (List<?>) stored("feedback");
        // There is exactly one feedback entry, and its text carries the songbook's id and origin
        // ahead of the user's words.
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).toString(), stored.get(0).toString().contains(
                "pbsongbookId:" + psbook("Road Trip").get("id").getAsString() + ",from:songbook]a song is missing"));
    }
}
