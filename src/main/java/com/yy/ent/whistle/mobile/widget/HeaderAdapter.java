/*
 * Maps grid positions so that header cells come first and the wrapped adapter's items are shifted
 * past them. Every lookup subtracts headerCells(), which depends on numColumns, so the grid must
 * pass its column count through setNumColumns for the positions to line up.
 */
package com.yy.ent.whistle.mobile.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * Puts a HeaderGridView's header rows before the grid's own items. A grid row has numColumns
 * cells, so each header takes one whole row: its view in the first cell and empty cells after it.
 * The wrapped adapter's items follow.
 */
final class HeaderAdapter extends BaseAdapter {

    private final ArrayList<HeaderItem> headers;
    private final ListAdapter adapter;
    /**
     * Starts at 1, so each header takes a single cell until the grid sets its real column count.
     */
    private int numColumns = 1;

    HeaderAdapter(ArrayList<HeaderItem> headers, ListAdapter adapter) {
        this.headers = headers;
        this.adapter = adapter;
        if (adapter != null) {
            // Passes the wrapped adapter's changes on, so the grid redraws when its items change.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }
    }

    void setNumColumns(int numColumns) {
        // Values below 1 and unchanged values are ignored, so a notification goes out only on a
        // real change.
        if (numColumns >= 1 && this.numColumns != numColumns) {
            this.numColumns = numColumns;
            notifyDataSetChanged();
        }
    }

    /**
     * With 2 headers and 3 columns, positions 0 to 5 are header cells and position 6 is the
     * wrapped adapter's item 0.
     */
    private int headerCells() {
        return headers.size() * numColumns;
    }

    @Override
    public int getCount() {
        return headerCells() + (adapter == null ? 0 : adapter.getCount());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header cells and their fillers can never be clicked or selected.
        return position >= headerCells() && adapter.isEnabled(position - headerCells());
    }

    @Override
    public Object getItem(int position) {
        return position < headerCells() ? null : adapter.getItem(position - headerCells());
    }

    @Override
    public long getItemId(int position) {
        return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
    }

    @Override
    public int getViewTypeCount() {
        // One more type than the wrapped adapter reports, with 1 assumed when there is none.
        return (adapter == null ? 1 : adapter.getViewTypeCount()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Header cells are not recycled into item rows.
        return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerCells());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < headerCells()) {
            // Only the first cell of a header's row shows the header view. In 3 columns, position
            // 3 is header 1 and positions 4 and 5 are its fillers.
            if (position % numColumns == 0) {
                return headers.get(position / numColumns).view;
            }
            View filler = new View(parent.getContext());
            filler.setVisibility(View.INVISIBLE);
            // A filler copies the header's current height so the row keeps it. A header that has
            // not been laid out yet gives height 0.
            filler.setMinimumHeight(headers.get(position / numColumns).view.getHeight());
            return filler;
        }
        return adapter.getView(position - headerCells(), convertView, parent);
    }
}
