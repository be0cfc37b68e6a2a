/*
 * Stand-in for StickyGridHeaders' com.tonicartos.widget.stickygridheaders
 * .StickyGridHeadersSimpleAdapter: a grid adapter whose items carry header ids; neighbouring
 * items with the same id go under one header, made by getHeaderView.
 */
package com.tonicartos.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

    long getHeaderId(int position);

    /**
     * The header view of the group that starts at item position.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);
}
