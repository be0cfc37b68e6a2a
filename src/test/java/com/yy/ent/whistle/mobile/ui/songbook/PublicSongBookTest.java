/*
 * Runs the main screen under Robolectric against the stub server that JobTestSupport starts before
 * each test, and it signs out and stops that server after each test. Every test reaches the same
 * public songbook by tapping its cover in the discovery feed, then waits, with a bound, for the
 * server's answers to show in lists. Rows are read by drawing each through the list's adapter and
 * matching TextViews by id or by exact text. The helpers nest: openRecommends starts with
 * openRainyDayPicks and openRecommendation starts with openRecommends, so each deeper test repeats
 * the shallower path first.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import static com.yy.ent.whistle.mobile.JobTestSupport.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.ui.discovery.home.DiscoveryFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupScreenTest;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.RecommendInputFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendDetailsActivity;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/**
 * A public songbook's details: its songs, each with the recommendations written for it, a song's
 * "recommend" button leading to that song's recommendation list, and one recommendation opening
 * with the comments written on it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSongBookTest {

    /**
     * The main screen launched afresh for each test; helpers read its top fragment and the intents
     * it starts.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        main = JobTestSupport.launchMain();
    }

    @After
    public void tearDown() throws Exception {
        // Signing out before the server stops keeps one test's sign-in from carrying into the next
        // test's main screen.
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    /** The rows a list shows, each drawn by its adapter. */
    private static List<View> rows(ListView list) {
        // Each row is drawn with no convert view, so it is a detached copy that reflects the
        // adapter's data whether or not the row is on screen.
        List<View> out = new ArrayList<View>();
        ListAdapter a = list.getAdapter();
        // A list with no adapter yet gives an empty result, so a caller polling in waitFor simply
        // keeps waiting.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(a.getView(i, null, list));
        }
        return out;
    }

    /**
     * Collects, in row order, the text of each visible TextView with the given id; hidden views
     * are skipped, so with three song rows the song-name id gives exactly three names.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<String>();
        for (View row : rows(list)) {
            for (View v : all(row)) {
                if (v.getId() == id && v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                    out.add(((TextView) v).getText().toString());
                }
            }
        }
        return out;
    }

    /**
     * Screens shown inside MainActivity are reached as its top fragment rather than as separate
     * activities.
     */
    private Fragment top() {
        return main.getTopFragment();
    }

    /** The home feed's hot-songbook cell of "Rainy Day Picks" (public songbook p1). */
    private PublicSongBookFragment openRainyDayPicks() throws Exception {
        View feed = null;
        // The feed list belongs to the DiscoveryFragment among the top fragment's children; feed
        // stays null if no such child exists.
        for (Fragment f : main.getTopFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment) {
                feed = f.getView().findViewById(R.id.listView);
            }
        }
        ListView home = (ListView) ((PullToRefreshListView) feed).getRefreshableView();
        // Finds, inside one row, the view tagged with the HotSongbookVo whose id is "601", or null
        // when the row has no such cover.
        java.util.function.Function<View, View> cover = row -> {
            for (View v : all(row)) {
                if (v.getTag() instanceof HotSongbookVo && "601".equals(((HotSongbookVo) v.getTag()).getId())) {
                    return v;
                }
            }
            return null;
        };
        // A one-element array lets the lambda below record the found row index, since a lambda
        // cannot assign a local variable.
        int[] at = {-1};
        JobTestSupport.waitFor(() -> {
            List<View> rows = rows(home);
            // The loop stops at the first row holding the cover; until then each row resets the
            // index to -1, so the condition holds only once a cover is found.
            for (int i = 0; i < rows.size() && at[0] < 0; i++) {
                at[0] = cover.apply(rows.get(i)) != null ? i : -1;
            }
            return at[0] >= 0;
        }, 10);
        // The search ran on detached copies, so the cover is found again in the row that
        // JobTestSupport.shownRow gives for that index, and the tap goes there.
        JobTestSupport.tap(cover.apply(JobTestSupport.shownRow(home, at[0])));
        JobTestSupport.waitFor(() -> top() instanceof PublicSongBookFragment, 5);
        return (PublicSongBookFragment) top();
    }

    /**
     * The songs sit in the ListView inside the pull-to-refresh wrapper, not in the wrapper itself.
     */
    private ListView songList(PublicSongBookFragment book) {
        return (ListView) ((PullToRefreshListView) book.getView().findViewById(R.id.public_sbk_list)).getRefreshableView();
    }

    /**
     * Waits until three song names show, then checks their order, the songbook title and two
     * recommendation texts from any rows.
     */
    @Test
    public void showsTheSongsWithTheirRecommendations() throws Exception {
        PublicSongBookFragment book = openRainyDayPicks();
        ListView list = songList(book);
        JobTestSupport.waitFor(() -> texts(list, R.id.sbk_song_name).size() == 3, 10);
        assertEquals(java.util.Arrays.asList("Slow Train North", "Neon Rain", "Blue River"),
                texts(list, R.id.sbk_song_name));
        // The songbook title is taken from the first visible view with that id in the list.
        assertEquals("Rainy Day Picks", texts(list, R.id.sbk_name).get(0));
        List<String> recommends = texts(list, R.id.sbk_recommend_content);
        assertTrue(recommends.toString(), recommends.contains("Best with rain on the window."));
        assertTrue(recommends.contains("Slow and warm."));
    }

    /** The row of the list holding exactly the text, or null. */
    private static View withText(ListView list, String text) {
        // Returns the first row, in adapter order, that has any TextView with exactly this text;
        // the row is a detached copy, so callers tap through shownRow instead.
        for (View row : rows(list)) {
            for (View v : all(row)) {
                if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The first song's "recommend" button and the list of its recommendations. */
    private ListView openRecommends() throws Exception {
        PublicSongBookFragment book = openRainyDayPicks();
        ListView list = songList(book);
        JobTestSupport.waitFor(() -> texts(list, R.id.sbk_song_name).size() == 3, 10);
        // The first song's buttons row: "recommend".
        JobTestSupport.tap(JobTestSupport.shownRow(list, "Recommend").findViewById(R.id.recommend_btn));
        // The recommend button opens a fragment inside the main screen, so the wait is on the top
        // fragment's type.
        JobTestSupport.waitFor(() -> top() instanceof RecommendsFragment, 5);
        ListView recommends = (ListView) ((PullToRefreshListView) top().getView()
                .findViewById(R.id.comment_list_view)).getRefreshableView();
        // Returning only after a known recommendation shows means callers always start from a
        // loaded list.
        JobTestSupport.waitFor(() -> withText(recommends, "Best with rain on the window.") != null, 10);
        return recommends;
    }

    /** A song's "recommend" button, its list, and the recommendation shown with its comments. */
    private ListView openRecommendation() throws Exception {
        ListView recommends = openRecommends();
        // Unlike the recommendation list, a single recommendation opens as its own activity.
        JobTestSupport.tap(JobTestSupport.shownRow(recommends, "Best with rain on the window."));

        // Robolectric only records started intents, so the details activity is built from the
        // intent by hand below; reading the intent also removes it from the shadow's queue.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The intent must carry the tapped recommendation's id as its recommendId extra.
        assertEquals("901", open.getStringExtra("recommendId"));
        RecommendDetailsActivity details = Robolectric.buildActivity(RecommendDetailsActivity.class, open)
                .setup().get();
        ListView comments = (ListView) ((PullToRefreshListView) details.findViewById(R.id.comment_list_view))
                .getRefreshableView();
        // Both the comment and the recommendation's own text must show before the comments list is
        // returned.
        JobTestSupport.waitFor(() -> withText(comments, "So true.") != null, 10);
        JobTestSupport.waitFor(() -> withText(comments, "Best with rain on the window.") != null, 10);
        return comments;
    }

    /**
     * The helper's assertions and waits are the whole check.
     */
    @Test
    public void aSongsRecommendButtonListsItsRecommendationsAndOneOpensWithItsComments() throws Exception {
        openRecommendation();
    }

    @Test
    public void aRecommendWrittenOnASongShowsInItsList() throws Exception {
        // Signs in before opening the list so that the write button can become enabled.
        JobTestSupport.signIn(main, "13800000002", "any");
        openRecommends();
        View write = top().getView().findViewById(R.id.input_recommend);
        // The write button is used only once it is both enabled and visible; tapping earlier could
        // leave the top fragment unchanged and the next wait would fail.
        JobTestSupport.waitFor(() -> write.isEnabled() && write.getVisibility() == View.VISIBLE, 10);
        JobTestSupport.tap(write);
        JobTestSupport.waitFor(() -> top() instanceof RecommendInputFragment, 5);
        ((TextView) top().getView().findViewById(R.id.recommend_input)).setText("A train for grey days.");
        // The recommendation is submitted through the text on the right of the action bar's custom
        // view.
        JobTestSupport.tap(main.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
        // the input page closes on its own and the list shows the new recommendation
        JobTestSupport.waitFor(() -> top() instanceof RecommendsFragment && top().getView() != null, 10);
        ListView recommends = (ListView) ((PullToRefreshListView) top().getView()
                .findViewById(R.id.comment_list_view)).getRefreshableView();
        // The new text must show up in the list as the server now returns it.
        JobTestSupport.waitFor(() -> withText(recommends, "A train for grey days.") != null, 10);
    }

    /**
     * Reads the like count from the comments list's row that holds the recommendation's text.
     */
    private static String likes(ListView comments) {
        View header = withText(comments, "Best with rain on the window.");
        return ((TextView) header.findViewById(R.id.thumb_count)).getText().toString();
    }

    @Test
    public void aLikeOnARecommendationCountsInItsHeader() throws Exception {
        // This sign-in goes through the login screen's own fields and button, built from the
        // intent that AppNavigator starts.
        AppNavigator.openLoginScreen(main);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        ((TextView) login.findViewById(R.id.account_text)).setText("13800000001");
        ((TextView) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        // The recommendation is opened only after the user manager reports a sign-in, so that the
        // like is sent as that user.
        JobTestSupport.waitFor(() -> UserManager.getInstance().isLogin(), 10);
        ListView comments = openRecommendation();
        // the two likes the server holds, then Ada's
        JobTestSupport.waitFor(() -> "2".equals(likes(comments)), 10);
        // The tap goes to the thumb in the row as shown, found through shownRow.
        JobTestSupport.tap(JobTestSupport.shownRow(comments, "Best with rain on the window.").findViewById(R.id.thumb_view));
        // the thumb's tap is passed on once it settles
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // the header is drawn afresh from the count the server now answers
        JobTestSupport.waitFor(() -> "3".equals(likes(comments)), 10);
    }
}
