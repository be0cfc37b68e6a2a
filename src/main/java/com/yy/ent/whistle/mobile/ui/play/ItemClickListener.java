/*
 * Callback that receives the adapter position of a tapped play-list row.
 */
package com.yy.ent.whistle.mobile.ui.play;

public interface ItemClickListener {
    public void onItemClick(int position);
}
