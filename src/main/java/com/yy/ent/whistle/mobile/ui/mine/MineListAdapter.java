/*
 * List adapter backed by its own ArrayList of ListItem; each row's view type and enabled flag come
 * from the item itself. Callers fill it through clearItems and addItem. getViewTypeCount reports
 * 2, so every item's view type must be 0 or 1, as Android's adapter contract requires.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class MineListAdapter extends ListAdapter2 {

	private List<ListItem> items = new ArrayList<ListItem>();

	public final void clearItems() {
		items.clear();
	}

	public final void addItem(ListItem item) {
		items.add(item);
	}

	@Override
	public final ListItem getListItem(int position) {
		// A position outside 0 to getCount() minus 1 throws IndexOutOfBoundsException.
		return items.get(position);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getListItem(position);
	}

	@Override
	public final int getItemViewType(int position) {
		return getListItem(position).getViewType();
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final boolean isEnabled(int position) {
		return getListItem(position).isEnabled();
	}
}
