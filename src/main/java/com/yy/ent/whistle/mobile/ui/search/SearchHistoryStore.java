/*
 * Keeps search history in memory as a SearchHistory built from the string stored under
 * "search_history" when the store is constructed. Each accepted query is added in memory and the
 * whole serialized history is written back, while clearing empties both the memory copy and the
 * stored key.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.prefs.ConfigStore;

import java.util.List;

public final class SearchHistoryStore {

    private final String historyKey = "search_history";
    private SearchHistory history;

    public SearchHistoryStore() {
        String content = ConfigStore.getInstance(BasicConfig.INSTANCE.getAppContext()).getString(historyKey);
        history = new SearchHistory(content);
        if (history == null) {
            history = new SearchHistory();
        }
    }

    public final List<String> getHistory() {
        return this.history.getQueries();
    }

    public final void addHistory(String query) {
        // Null or empty queries are dropped, and nothing is written.
        if (StringUtils.isNotEmpty(query)) {
            this.history.addQuery(query);
            // The full history string replaces the stored value on every add.
            ConfigStore
                    .getInstance(BasicConfig.INSTANCE.getAppContext())
                    .putString(historyKey, this.history.toString());
        }
    }

    public final void clearHistory() {
        this.history.clear();
        ConfigStore.getInstance(BasicConfig.INSTANCE.getAppContext()).remove(historyKey);
    }

}
