/*
 * Holds the album rows that SingerSummaryFragment shows as groups of an expandable list, one
 * ListItem per group.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import com.yy.android.yymusic.list.ExpandableItemAdapter;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

final class SummaryAlbumAdapter extends ExpandableItemAdapter {
	private List<ListItem> albums;

	SummaryAlbumAdapter() {
		this.albums = new ArrayList<ListItem>();
	}

	/**
	 * clearAlbums refreshes the list at once but addAlbum doesn't, so callers add all rows and
	 * then call notifyDataSetChanged once.
	 */
	public final void clearAlbums() {
		this.albums.clear();
		this.notifyDataSetChanged();
	}

	public final void addAlbum(ListItem album) {
		this.albums.add(album);
	}

	@Override
	public final ListItem getGroupItem(int groupPosition) {
		// Positions outside 0 to size-1, such as -1 or size, give null instead of throwing.
		return groupPosition < 0 || groupPosition >= this.albums.size() ? null
				: this.albums.get(groupPosition);
	}

 	public final Object getGroup(int groupPosition) {
 		return this.getGroupItem(groupPosition);
 	}

 	public final int getGroupCount() {
 		return this.albums.size();
 	}
}
