/*
 * Drives the search screen end to end under Robolectric against the stub server that setUp starts.
 * Each test reaches SearchActivity as a user does, by tapping the main screen's action bar button,
 * then types into the bar's edit box and reads two lists: the tips list and the pull-to-refresh
 * results list. The helpers box, tips, results and tipTexts look their views up again on every
 * call, so they always follow the current value of the search field, which the history test
 * replaces with a second screen. submit waits for the tips to change before pressing search.
 */
package com.yy.ent.whistle.mobile.ui.search;

import static com.yy.ent.whistle.mobile.JobTestSupport.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest;
import com.yy.ent.whistle.mobile.ui.feedback.FeedbackActivity;
import com.yy.ent.whistle.mobile.ui.search.tips.item.HistoryTipItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/**
 * The search screen opened by the search button of the main screen's action bar: suggestions
 * while typing, results filtered by the keyword, and the history of past queries.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /**
     * Set in setUp and reassigned when a test opens a second search screen; helpers read this
     * field instead of keeping views.
     */
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        // History outlives activities, so it is cleared before the screen opens; otherwise earlier
        // queries would appear as tips and break the exact list comparisons.
        new SearchHistoryStore().clearHistory();
        search = openSearchFromMain();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** The search button (the image button added to the home action bar) opens SearchActivity. */
    private static SearchActivity openSearchFromMain() {
        MainActivity main = JobTestSupport.launchMain();
        View bar = main.getSupportActionBar().getCustomView();
        View button = null;
        // Keeps the last ImageButton in the custom bar that is not the right-hand menu button; if
        // none matches, button stays null and is still passed to tap.
        for (View v : all(bar)) {
            if (v instanceof android.widget.ImageButton && v.getId() != R.id.action_bar_right_btn) {
                button = v;
            }
        }
        JobTestSupport.tap(button);
        // The tap only records the start intent, so the activity is built from that same intent to
        // carry its extras into SearchActivity.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, open).setup().get();
    }

    private EditText box() {
        for (View v : all(search.getSupportActionBar().getCustomView())) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        // Fails here instead of returning null, so a changed bar layout is reported by name rather
        // than as a NullPointerException later.
        throw new AssertionError("no search box");
    }

    private ListAdapter tips() {
        return ((ListView) search.findViewById(R.id.search_tips_list_view)).getAdapter();
    }

    private ListAdapter results() {
        ListView list = (ListView) ((com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView)
                search.findViewById(R.id.search_result_list_view)).getRefreshableView();
        return list.getAdapter();
    }

    private List<String> tipTexts() {
        List<String> out = new ArrayList<String>();
        ListAdapter a = tips();
        for (int i = 0; i < a.getCount(); i++) {
            Object item = a.getItem(i);
            // Rows of other item types, such as the clear-history row, are skipped, so the list
            // holds only query texts.
            if (item instanceof HistoryTipItem) {
                out.add(((HistoryTipItem) item).getText());
            }
        }
        return out;
    }

    /** Types the query, sees its suggestions come, as while typing, and presses search. */
    private void submit(String query) throws InterruptedException {
        EditText box = box();
        List<String> before = tipTexts();
        box.setText(query);
        // Requiring a non-empty list that differs from the one before shows the suggestions for
        // this text have arrived; a query whose tips equal the previous ones would run until the
        // wait's limit.
        JobTestSupport.waitFor(() -> !tipTexts().isEmpty() && !tipTexts().equals(before), 10);
        // Feeds the editor the keyboard's search action, the path a press of the search key takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void typingShowsTheServersSuggestions() throws Exception {
        // Only the song "Harbour Blues" holds the word; without a suggestion the typed word shows.
        box().setText("blues");
        JobTestSupport.waitFor(() -> tipTexts().contains("Harbour Blues"), 10);
        // Compared as a whole list after the wait, so any extra tip besides the one song fails the
        // test.
        assertEquals(java.util.Arrays.asList("Harbour Blues"), tipTexts());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_tips_list_view).getVisibility());
    }

    @Test
    public void aQueryListsTheSongsHoldingTheKeyword() throws Exception {
        submit("rain");
        // "Slow Train North" and "Neon Rain" hold the word.
        JobTestSupport.waitFor(() -> results() != null && results().getCount() == 2, 10);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_list_view).getVisibility());
        // isShown is false while the list has results, since the feedback link belongs to the
        // empty block.
        assertFalse(search.findViewById(R.id.feedback_lack_song).isShown());

        // Nothing found: the empty block says so and offers to tell of the missing song.
        submit("no such song");
        // The empty block replaces the list once the second query finds nothing.
        JobTestSupport.waitFor(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 10);
        assertTrue(((TextView) search.findViewById(R.id.empty_text)).getText().toString().contains("no such song"));
        JobTestSupport.tap(search.findViewById(R.id.feedback_lack_song));
        // The tap only records the intent; the check reads the class it would start.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnBackClosesTheSearchPage() throws Exception {
        submit("rain");
        JobTestSupport.tap(search.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_left_text));
        assertTrue(search.isFinishing());
    }

    @Test
    public void pastQueriesComeBackAsHistoryAndCanBeCleared() throws Exception {
        submit("rain");
        submit("night");
        // Waits for the second query's results so both queries have been stored before the screen
        // is reopened.
        JobTestSupport.waitFor(() -> results() != null && results().getCount() > 0, 10);

        // A new search screen shows the newest query first, then a clear row.
        search = openSearchFromMain();
        // The newest query comes first: "night" was submitted after "rain".
        assertEquals(java.util.Arrays.asList("night", "rain"), tipTexts());
        ListView tips = (ListView) search.findViewById(R.id.search_tips_list_view);
        // shownRow finds the on-screen row by its text; the clear row is found by its label.
        JobTestSupport.tap(JobTestSupport.shownRow(tips, search.getString(R.string.remove_all_search_history)));
        assertEquals(0, tips.getAdapter().getCount());
        // Checks the store as well as the view, so the clear must delete the saved history and not
        // only hide it.
        assertEquals(0, new SearchHistoryStore().getHistory().size());
    }
}
