/*
 * Holds the loading row's views: the message text, the progress bar, and the wrapper that
 * LoadingItem makes clickable after a failed load.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class LoadingHolder extends ListViewHolderBase
{

    public TextView message;

    public ProgressBar progress;

    public View wrapper;

    public LoadingHolder(View v)
    {
        super(v);
        message = (TextView) v.findViewById(R.id.load_message);
        progress = (ProgressBar) v.findViewById(R.id.loading_progress);
        // Looked up by id inside the row; this view, not the row itself, receives retry taps.
        wrapper = v.findViewById(R.id.blank_item_wrapper);
    }
}
