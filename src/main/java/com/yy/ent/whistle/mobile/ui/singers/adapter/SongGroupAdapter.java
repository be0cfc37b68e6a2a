/*
 * Expandable adapter for a singer's song list whose view type depends only on position: group 0
 * gets type 0, group 1 type 1 and every later group type 2, three types in all.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import com.yy.android.yymusic.list.ExpandableItemAdapter;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class SongGroupAdapter extends ExpandableItemAdapter {
	private List<ListItem> items;

	public SongGroupAdapter() {
		this.items = new ArrayList<ListItem>();
	}

	/**
	 * This doesn't refresh the list; the next addItem calls notifyDataSetChanged.
	 */
	public final void clearItems() {
		if (this.items != null) {
			this.items.clear();
		}
	}

	public final void addItem(ListItem item) {
		this.items.add(item);
		this.notifyDataSetChanged();
	}

 	public final boolean areAllItemsEnabled() {
 		return false;
 	}

 	@Override
 	public final ListItem getGroupItem(int groupPosition) {
 		// The index is unchecked: outside the list, ArrayList throws IndexOutOfBoundsException.
 		return this.items.get(groupPosition);
 	}

 	public final Object getGroup(int groupPosition) {
 		return this.getGroupItem(groupPosition);
 	}

 	public final int getGroupCount() {
 		return this.items.size();
 	}

 	public final int getGroupType(int groupPosition) {
 		switch (groupPosition) {
 			case 0: {
 				return 0;
 			}
 			case 1: {
 				return 1;
 			}
 		}
 		return 2;
 	}

 	public final int getGroupTypeCount() {
 		return 3;
 	}
}
