/*
 * Renders one non-selectable list row that shows either a loading message with a spinner or a
 * load-failed message that can be tapped. The int state picks the look: 0 is loading and 1 is
 * failed. retryLoading and showLoadFailed move between the two, and taps in the failed state are
 * forwarded to the listener given at construction.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.ViewHolderItem;

/**
 * 列表加载状态（加载中或失败）的Adapter<br>
 */
public final class LoadStateAdapter extends ViewHolderItem implements View.OnClickListener {

    private View.OnClickListener clickListener;

    /**
     * Starts at 0 (loading); only retryLoading and showLoadFailed change it.
     */
    private int state;
    private int loadingTextRes = -1;
    private int failedTextRes = -1;

    /**
     * Replaces the -1 placeholders with the default loading and failed strings.
     */
    public LoadStateAdapter(Context context, int itemResource, View.OnClickListener clickListener) {
        super(context, itemResource);
        loadingTextRes = R.string.loading;
        failedTextRes = R.string.load_failed;
        this.clickListener = clickListener;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.list_item_blank_loading, parent, false);
        return new LoadStateViewHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, final int position, int viewType) {
        final LoadStateViewHolder vh = (LoadStateViewHolder) holder;
        // Only the failed state makes the wrapper clickable, so a tap reaches onClick and then the
        // outer listener.
        if (state == 0) {
            vh.messageText.setText(loadingTextRes);
            vh.progressBar.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            vh.messageText.setText(failedTextRes);
            vh.progressBar.setVisibility(View.GONE);
            vh.wrapperView.setOnClickListener(this);
        }
    }

    /**
     * Returns true only when it moved failed to loading; a second call returns false, so callers
     * can act once per retry.
     */
    public boolean retryLoading() {
        if (state == 1) {
            state = 0;
            return true;
        }
        return false;
    }

    /**
     * Mirror of retryLoading: true only for the change from loading to failed.
     */
    public boolean showLoadFailed() {
        if (state == 0) {
            state = 1;
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
