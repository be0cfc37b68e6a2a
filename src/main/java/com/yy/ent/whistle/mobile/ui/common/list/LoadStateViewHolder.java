/*
 * Caches the message text, progress spinner and clickable wrapper of the loading-state row, looked
 * up once by id so LoadStateAdapter can rebind them without searching the view again.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 状态提示的View Holder<br>
 */
public final class LoadStateViewHolder extends ListViewHolderBase {

    public TextView messageText;
    public ProgressBar progressBar;
    public View wrapperView;

    public LoadStateViewHolder(View view) {
        super(view);
        messageText = (TextView) view.findViewById(R.id.load_message);
        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);
        wrapperView = view.findViewById(R.id.blank_item_wrapper);
    }
}
