package com.yy.ent.whistle.mobile.ui.search;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The search history kept under search_history: newest first, at most 6, a repeated query moves
 * to the front, and it survives being written to and read back from its JSON form.
 */
public class SearchHistoryTest {

    private static void add(SearchHistory history, String... queries) throws InterruptedException {
        for (String query : queries) {
            history.addQuery(query);
            // Entries are ordered by their time; distinct times keep distinct entries.
            Thread.sleep(2);
        }
    }

    @Test
    public void keepsTheSixNewestAndMovesARepeatedQueryToTheFront() throws Exception {
        SearchHistory history = new SearchHistory();
        add(history, "a", "b", "c", "d", "e", "f", "g");
        assertEquals(Arrays.asList("g", "f", "e", "d", "c", "b"), history.getQueries());

        add(history, "d");
        assertEquals(Arrays.asList("d", "g", "f", "e", "c", "b"), history.getQueries());
    }

    @Test
    public void readsBackWhatItWroteAndANewQueryAfterARestartComesFirst() throws Exception {
        SearchHistory history = new SearchHistory();
        add(history, "a", "b", "c", "d", "e", "f");
        String json = history.toString();

        SearchHistory restored = new SearchHistory(json);
        List<String> queries = restored.getQueries();
        assertEquals(Arrays.asList("f", "e", "d", "c", "b", "a"), queries);

        add(restored, "new");
        assertEquals(Arrays.asList("new", "f", "e", "d", "c", "b"), restored.getQueries());
    }
}
