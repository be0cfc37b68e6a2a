/*
 * Wraps a single-line EditText that fills the row and reports to one OnSearchListener.
 * afterTextChanged sends every edit as a suggestion change, and the editor action sends the
 * current text as a query. The settingQuery flag is raised only inside setQueryString and mutes
 * the suggestion report for text set in code.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

/**
 * The search box shown in the action bar. Each change of the text typed is reported as a
 * suggestion request; the keyboard's search (or enter) key submits the text as a query. Text set
 * with setQueryString is shown without asking for suggestions.
 */
public class SearchActionBarView extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener {

    private final EditText queryText;
    private OnSearchListener onSearchListener;
    private boolean settingQuery;

    public SearchActionBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        queryText = new EditText(context);
        queryText.setSingleLine(true);
        queryText.setTextColor(0xFFFFFFFF);
        queryText.setHintTextColor(0xB3FFFFFF);
        queryText.setHint(R.string.search_hint);
        queryText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The search IME option gives the keyboard a search key, which reaches onEditorAction as
        // IME_ACTION_SEARCH.
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryText.addTextChangedListener(this);
        queryText.setOnEditorActionListener(this);
        addView(queryText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setQueryString(String query) {
        // setText calls afterTextChanged before it returns, so the flag must be up around it. The
        // cursor is then moved to the end of the new text.
        settingQuery = true;
        queryText.setText(query);
        queryText.setSelection(queryText.getText().length());
        settingQuery = false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // This also catches keyboards that send enter instead of the IME action. Only the key-down
        // counts, so one press submits once and not twice on down and up.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
            if (onSearchListener != null) {
                onSearchListener.onQuery(queryText.getText().toString());
            }
            // Returning true consumes the action. The text is sent as typed, even when it is
            // empty.
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!settingQuery && onSearchListener != null) {
            onSearchListener.onSuggestionChanged(s.toString());
        }
    }
}
