/*
 * Empty-list row that shows a message from a string resource and reports itself disabled.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class NoDataAdapter extends ListItemBase {

    private int emptyMessageRes = 0;


    /**
     * Type 6 with the default message.
     */
    public NoDataAdapter(Context ctx) {
        super(ctx, 6);
        emptyMessageRes = R.string.no_list_data;
    }


    /**
     * Type 2. emptyMessageRes must be a valid string resource id, since setText resolves it on
     * bind and throws for an unknown id.
     */
    public NoDataAdapter(Context ctx, int emptyMessageRes) {
        super(ctx, 2);
        this.emptyMessageRes = emptyMessageRes;
    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(baseContext).inflate(R.layout.list_item_base_no_data, parent,
                false);
        NoDataHolder holder = new NoDataHolder(view);
        return holder;
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        final NoDataHolder holder = (NoDataHolder) vh;
        holder.message.setText(emptyMessageRes);
    }


    @Override
    public final boolean isEnabled() {
        return false;
    }
}
