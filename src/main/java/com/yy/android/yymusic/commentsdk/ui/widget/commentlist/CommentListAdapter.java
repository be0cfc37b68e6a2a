/*
 * Adapter over one list of items that is created on first use. Callers grow the list with addItem
 * or addItems and trim it by view type: 2 for comments, 3 for no-data and 4 for loading. Every
 * method copes with a missing list: the count is zero and lookups return null until something is
 * added.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import java.util.ArrayList;
import java.util.List;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

/**
 * list adapter
 */
public final class CommentListAdapter extends ListAdapter2
{
    /**
     * Stays null until the first add, and every reader checks for null first.
     */
    private List<ListItem> items;

    /**
     * remove noData item
     */
    public void removeNoDataItem()
    {
        if (null != items)
        {
            ListItem item;
            // Scans from the end and stops after the first match, so only the last no-data item is
            // removed.
            for (int i = items.size() - 1; i >= 0; --i)
            {
                item = items.get(i);

                // view type 3: no data item
                if (item.getViewType() == 3)
                {
                    items.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * remove item at index
     */
    public void removeItemAt(int index)
    {
        // An index at or past the end is ignored.
        if (null != items && items.size() > index)
        {
            items.remove(index);
        }
    }

    /**
     * add item
     */
    public void addItem(ListItem item)
    {
        if (null == items)
        {
            items = new ArrayList<ListItem>();
        }
        items.add(item);
    }

    /**
     * add items
     */
    public void addItems(List<ListItem> items2)
    {
        if (null == items)
        {
            // The passed list is adopted as is, so later adds and removes here also change the
            // caller's list.
            items = items2;
        }
        else
        {
            items.addAll(items2);
        }
    }

    /**
     * get item by index
     */
    @Override
    public ListItem getListItem(int position)
    {
        // A position at or past the end yields null instead of throwing.
        return (null != items && items.size() > position) ? items.get(position) : null;
    }

    /**
     * remove loading item
     */
    public void removeLoadingItem()
    {
        if (null != items)
        {
            ListItem item;
            for (int i = items.size() - 1; i >= 0; --i)
            {
                item = items.get(i);
                // view type 4: loading item
                if (item.getViewType() == 4)
                {
                    items.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * keep comments only
     */
    public void keepCommentsOnly()
    {
        if (null != items)
        {
            ListItem item;
            // Walking backwards keeps the unvisited indices stable while removing. For view types
            // [1, 2, 4], index 2 and then index 0 are removed, leaving [2].
            for (int i = items.size() - 1; i >= 0; --i)
            {
                item = items.get(i);
                // view type 2: comment item
                if (item.getViewType() != 2)
                {
                    items.remove(i);
                }
            }
        }
    }

    @Override
    public int getViewTypeCount()
    {
        // Five view types appear among these items: 0 row, 1 title, 2 comment base, 3 no data and
        // 4 loading.
        return 5;
    }

    @Override
    public int getCount()
    {
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getListItem(position);
    }
}
