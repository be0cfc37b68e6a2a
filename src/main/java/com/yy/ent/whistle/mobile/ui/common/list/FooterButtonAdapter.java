/*
 * Footer row with one text button. createViewHolder inflates the button layout, and bindViewHolder
 * sets the label and a FooterClickListener that calls the callback's onAction when the button is
 * tapped.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class FooterButtonAdapter<T> extends ListItemBase {

    private String footerText;
    Callback<T> callback;
    T placeholder;


    /**
     * Type 7 is fixed for every footer. callback may be null, and then taps do nothing.
     */
    public FooterButtonAdapter(Context ctx, String footerText, Callback callback) {
        super(ctx, 7);
        this.callback = callback;
        this.footerText = footerText;
        this.placeholder = null;
    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_btn_footer, parent, false);
        return new SeeMoreViewHolder(this, view);
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        SeeMoreViewHolder holder = (SeeMoreViewHolder) vh;
        holder.seeMoreButton.setText(footerText);
        // A fresh listener is made per bind. It reads callback at click time, so a later change to
        // that field takes effect.
        holder.seeMoreButton.setOnClickListener(new FooterClickListener(this));
    }

}
