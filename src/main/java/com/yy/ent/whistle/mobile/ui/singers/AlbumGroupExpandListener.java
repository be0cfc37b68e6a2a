/*
 * Keeps one album group open: when group 2 of four expands, groups 0, 1 and 3 of the fragment's
 * adapter are collapsed with animation on its list view.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.widget.ExpandableListView;

final class AlbumGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final SingerAlbumFragment albumFragment;

 	AlbumGroupExpandListener(SingerAlbumFragment fragment) {
 		this.albumFragment = fragment;
 	}

 	public final void onGroupExpand(int groupPosition) {
 		for (int i = 0; i < this.albumFragment.adapter.getGroupCount(); ++i) {
 			if (i != groupPosition) {
 				this.albumFragment.listView.animateCollapseGroup(i);
 			}
 		}
 	}
}
