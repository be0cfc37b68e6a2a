/*
 * Click listener created for each bound row that forwards a tap to the owning item's
 * ItemClickListener, passing the row position captured at bind time.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.view.View;

final class ItemClickHandler implements View.OnClickListener {
    final PlayListItem item;
    final int position;

    ItemClickHandler(final PlayListItem item, final int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // If the item has no listener, a click does nothing.
        if (item.itemClickListener != null) {
            item.itemClickListener.onItemClick(position);
        }
    }
}
