package com.yy.ent.whistle.mobile.ui.widget;

/**
 * Told by SearchActionBarView when the user submits a query, and whenever the text typed changes.
 */
public interface OnSearchListener {

    void onQuery(String query);

    void onSuggestionChanged(String query);
}
