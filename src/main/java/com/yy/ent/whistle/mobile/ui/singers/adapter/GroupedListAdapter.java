/*
 * Expandable adapter over a flat list of ListItem groups, each added with addItem and shown in the
 * order added.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import com.yy.android.yymusic.list.ExpandableItemAdapter;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable adapter where each item's own getViewType chooses its view type.
 */
public final class GroupedListAdapter extends ExpandableItemAdapter {
	private final int groupTypeCount = 4;
	private List<ListItem> items;

	public GroupedListAdapter() {
		this.items = new ArrayList<ListItem>();
	}

	/**
	 * clearItems doesn't notify the list; the refresh comes with the next addItem, and each
	 * addItem calls notifyDataSetChanged.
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
 		// There is no range check here: a position outside the list throws
 		// IndexOutOfBoundsException from ArrayList, and getGroupType behaves the same way.
 		return this.items.get(groupPosition);
 	}

 	public final Object getGroup(int groupPosition) {
 		return this.getGroupItem(groupPosition);
 	}

 	public final int getGroupCount() {
 		return this.items.size();
 	}

 	public final long getGroupId(int groupPosition) {
 		return super.getGroupId(groupPosition);
 	}

 	public final int getGroupType(int groupPosition) {
 		return this.items.get(groupPosition).getViewType();
 	}

 	/**
 	 * Every item's getViewType must return a value from 0 to 3.
 	 */
 	public final int getGroupTypeCount() {
 		return 4;
 	}
}
