/*
 * Backs a list with an in-memory list of ListItem entries. Callers add items one by one and clear
 * them, and the ListAdapter2 overrides read each position straight from that list.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class BasicListAdapter extends ListAdapter2 {
	private List<ListItem> items = new ArrayList<ListItem>();
	
	public void clearItems() {
		items.clear();
		this.notifyDataSetChanged();
	}

	/**
	 * Appends without notifying the list, so the caller must trigger a refresh after adding;
	 * clearItems, by contrast, refreshes on its own.
	 */
	public void addItem(ListItem item) {
		items.add(item);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getListItem(position);
	}
	
	@Override
    public ListItem getListItem(int position) {
        return items.get(position);
    }

	@Override
	public int getViewTypeCount() {
		return 3;
	}

}
