/*
 * Builds a spacer row. createViewHolder gives the inflated divider view a fixed pixel height, and
 * bindViewHolder shows or hides its top line from the hidden flag. The factories resolve a
 * dimension resource to pixels. Only the one-argument factory sets hidden, with type 1, so rows
 * from the typed factories show the top line.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * Spacer row of a given pixel height with an optional top line. It is built only through the
 * static create factories.
 */
public final class DividerAdapter extends ListItem {

    /**
     * Height in pixels; zero or less makes the row fill its parent instead.
     */
    private int dividerHeight;
    private boolean hidden;


    private DividerAdapter(Context ctx, int dividerItemViewHight) {
        super(ctx, 1);
        this.dividerHeight = dividerItemViewHight;
        this.hidden = true;
    }


    private DividerAdapter(Context ctx, int type, int dividerItemViewHight) {
        super(ctx, type);
        this.dividerHeight = dividerItemViewHight;
    }


    /**
     * Default spacer: type 1, tiny spacing height, top line hidden.
     */
    public static DividerAdapter create(Context ctx) {
        return new DividerAdapter(ctx, ctx.getResources().getDimensionPixelSize(
                R.dimen.spacing_tiny));
    }


    /**
     * Same height but with the given type; hidden stays false, so the top line shows.
     */
    public static DividerAdapter create(Context ctx, int type) {
        return new DividerAdapter(ctx, type, ctx.getResources().getDimensionPixelSize(
                R.dimen.spacing_tiny));
    }


    /**
     * dividerItemViewHeightRes is a dimension resource id, not pixels; getDimensionPixelSize
     * resolves it here.
     */
    public static DividerAdapter create(Context ctx, int type, int dividerItemViewHeightRes) {
        return new DividerAdapter(ctx, type, ctx.getResources().getDimensionPixelSize(
                dividerItemViewHeightRes));
    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(baseContext).inflate(R.layout.list_item_divider, parent,
                false);
        // AbsListView.LayoutParams are used because the row is a child of a list view. For
        // example, a height of 4 pixels gives a full-width row 4 pixels tall.
        if (dividerHeight > 0) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams
                    (AbsListView.LayoutParams.MATCH_PARENT, dividerHeight);
            view.setLayoutParams(params);
        } else {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams
                    (AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
        }
        return new DividerHolder(this, view);
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        final DividerHolder holder = (DividerHolder) vh;
        // Set both ways on every bind, so a view last bound for another divider does not keep that
        // divider's state.
        if (hidden) {
            holder.topLine.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }
    }

}
