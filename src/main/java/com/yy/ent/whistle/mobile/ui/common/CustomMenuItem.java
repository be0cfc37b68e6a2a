/*
 * A list row that wraps one MenuItem2 for CustomActionBarMenu. It inflates its own row layout and
 * binds the item's title, icon, top divider and red dot, setting the title's enabled state from
 * its own flag. Each bind attaches a fresh MenuItemClickListener that reports this item to the
 * menu's listener.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class CustomMenuItem extends ListItemBase {

    final CustomActionBarMenu menu;

    MenuItem2 item;

    /**
     * Starts true; only setEnabled changes it, and the change shows on the next bind.
     */
    private boolean enabled;

    public CustomMenuItem(CustomActionBarMenu menu, Context context, MenuItem2 menuItem) {
        super(context);
        this.menu = menu;
        item = menuItem;
        enabled = true;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_menu_item, parent, false);
        return new MenuViewHolder(this.menu, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int invertedPosition, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;

        // bind textView views data here
        holder.titleView.setText(item.getTitle());
        // Only the left drawable is set; an icon id of 0 leaves the title without an icon.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
        holder.titleView.setEnabled(enabled);

        // Any nonzero flag shows the divider and 0 hides it.
        if (item.getTopLineFlag() == 0) {
            holder.topLine.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        if (item.hasRedDot()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }

        // A new listener on each bind keeps a recycled row pointing at the item last bound to it.
        holder.titleView.setOnClickListener(new MenuItemClickListener(this));
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
