/*
 * Supplies the rows of the folder list shown in the image selector's popup. Row 0 is a fixed "all"
 * label, and each later row shows the a field of the entry one place before it. The selected row
 * is set through setSelectIndex and drawn selected and bold.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the selector: row 0 is "all images", row i the folder i - 1. The selected
 * row is highlighted.
 */
final class FolderAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Entries taken from setData; the adapter keeps its own list, so later changes to the caller's
     * list do not show.
     */
    private final List<me.nereo.multi_image_selector.b.a> folders = new ArrayList<me.nereo.multi_image_selector.b.a>();

    /**
     * Starts at 0, so the "all" row is highlighted before any choice is made.
     */
    private int selectIndex;

    FolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument empties the list, leaving only the "all" row.
     */
    void setData(List<me.nereo.multi_image_selector.b.a> data) {
        folders.clear();
        if (data != null) {
            folders.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the index really changes.
     */
    void setSelectIndex(int index) {
        if (selectIndex != index) {
            selectIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One more than the entries for the "all" row, so an empty list still gives a count of 1.
        return folders.size() + 1;
    }

    @Override
    public me.nereo.multi_image_selector.b.a getItem(int position) {
        // Position 0 has no entry and returns null; callers must check for it.
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a TextView, which is the only view type this
        // adapter creates.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 12 density-independent pixels to pixels, e.g. 24 px at density 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        if (position == 0) {
            row.setText(R.string.folder_all);
        } else {
            // The fragment fills this field with the folder's own name, not its full path.
            row.setText(getItem(position).a);
        }
        row.setSelected(position == selectIndex);
        row.setTypeface(null, position == selectIndex ? android.graphics.Typeface.BOLD
                : android.graphics.Typeface.NORMAL);
        return row;
    }
}
