/*
 * Backs a ListView with an in-memory list of ListItem rows, where each row reports its own view
 * type so the list can recycle views per type.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import java.util.ArrayList;
import java.util.List;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

public final class SingerListAdapter extends ListAdapter2
{
  /**
   * Every position maps straight to an index here, so add order is display order.
   */
  private List<ListItem> items = new ArrayList();

  public final void clearItems()
  {
    this.items.clear();
  }

  public final void addItem(ListItem item)
  {
    this.items.add(item);
  }

  public final void addItems(List<ListItem> items)
  {
    this.items.addAll(items);
  }

  @Override
  public final ListItem getListItem(int position)
  {
    return this.items.get(position);
  }

  public final void reset()
  {
    this.items.clear();
  }

  /**
   * Returns the first row only when its view type is 1, otherwise null; the list must hold at
   * least one item, since get(0) on an empty list throws.
   */
  public final ListItem getSingleItem()
  {
    ListItem item = getListItem(0);
    if (item.getViewType() != 1)
      item = null;
    return item;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return getListItem(position);
  }

  @Override
  public final int getItemViewType(int position)
  {
    // Each row supplies its own type, so no per-position table has to be kept in step with the
    // list.
    return getListItem(position).getViewType();
  }

  @Override
  public final int getViewTypeCount()
  {
    // Every getViewType value must lie in 0..3, or ListView view recycling fails.
    return 4;
  }
}
