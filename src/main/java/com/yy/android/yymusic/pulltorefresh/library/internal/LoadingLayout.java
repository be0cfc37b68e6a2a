package com.yy.android.yymusic.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.android.yymusic.pulltorefresh.library.R;

/**
 * The strip shown in the gap a pull opens: a label telling the user to pull, to release or that
 * the list is refreshing, with a spinner while refreshing. One strip serves the start of the list,
 * another the end.
 */
public final class LoadingLayout extends LinearLayout {

    private final TextView label;
    private final ProgressBar progress;
    private final int pullLabel;
    private final int releaseLabel;
    private final int refreshingLabel;

    public LoadingLayout(Context context, boolean fromEnd) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (fromEnd) {
            pullLabel = R.string.pull_to_refresh_from_bottom_pull_label;
            releaseLabel = R.string.pull_to_refresh_from_bottom_release_label;
            refreshingLabel = R.string.pull_to_refresh_from_bottom_refreshing_label;
        } else {
            pullLabel = R.string.pull_to_refresh_pull_label;
            releaseLabel = R.string.pull_to_refresh_release_label;
            refreshingLabel = R.string.pull_to_refresh_refreshing_label;
        }
        reset();
    }

    public void pullToRefresh() {
        label.setText(pullLabel);
    }

    public void releaseToRefresh() {
        label.setText(releaseLabel);
    }

    public void refreshing() {
        label.setText(refreshingLabel);
        progress.setVisibility(View.VISIBLE);
    }

    public void reset() {
        label.setText(pullLabel);
        progress.setVisibility(View.GONE);
    }
}
