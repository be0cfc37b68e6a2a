/*
 * Caches the title, top divider and red dot views of one inflated menu row so that CustomMenuItem
 * can bind them without looking them up again.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class MenuViewHolder extends ListViewHolderBase {

    public TextView titleView;

    public View topLine, redDot;

    final CustomActionBarMenu menu;

    public MenuViewHolder(CustomActionBarMenu menu, View itemView) {
        super(itemView);
        this.menu = menu;

        titleView = (TextView) itemView.findViewById(R.id.menu_item_text);
        topLine = itemView.findViewById(R.id.top_line);

        redDot = itemView.findViewById(R.id.red_dot);
    }

}
