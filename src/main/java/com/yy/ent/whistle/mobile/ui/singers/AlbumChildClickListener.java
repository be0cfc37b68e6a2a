/*
 * Child-row click handler for SingerAlbumFragment's album list; it returns false, so every child
 * click is left to the list's default handling.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.view.View;
import android.widget.ExpandableListView;

final class AlbumChildClickListener implements ExpandableListView.OnChildClickListener {
    final SingerAlbumFragment albumFragment;

 	AlbumChildClickListener(SingerAlbumFragment fragment) {
 		this.albumFragment = fragment;
 	}

 	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
 		return false;
 	}
}
