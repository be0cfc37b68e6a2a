/*
 * Supplies a blank "create" row whose view forwards clicks to a listener given at construction.
 * Binding sets this adapter as the view's click handler, and onClick passes the tapped view on
 * unchanged.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.SimpleListItem;

public final class BlankCreateAdapter extends SimpleListItem implements View.OnClickListener {
    /**
     * May be null; then binding sets no click handler and onClick does nothing.
     */
    private View.OnClickListener listener;

    public BlankCreateAdapter(Context context, View.OnClickListener listener) {
        super(context, 4);
        this.listener = listener;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_my_music_blank_create,
                parent, false);
        return new BlankCreateHolder(convertView);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int index, int subIndex) {
        BlankCreateHolder h = (BlankCreateHolder)holder;
        // With no listener the view keeps whatever click handler it already had.
        if(listener != null) {
            h.view.setOnClickListener(this);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onClick(View v) {
        if(listener != null) {
            listener.onClick(v);
        }
    }
}
