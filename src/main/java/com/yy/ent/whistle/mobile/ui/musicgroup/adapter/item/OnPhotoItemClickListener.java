/*
 * Callback for a tapped photo slot; it passes the adapter so its PhotoItem is reachable.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

public abstract interface OnPhotoItemClickListener {
    public abstract void onItemClick(AddPhotoAdapter adapter);
}
