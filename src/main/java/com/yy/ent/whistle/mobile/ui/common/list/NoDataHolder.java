/*
 * Looks up the message text view of an empty-list row; root is the row view itself, the same
 * object as itemView.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * Holder with the message text view of "no data".
 */
public final class NoDataHolder extends ListViewHolderBase {

    public TextView message;
    public View root;


    public NoDataHolder(View itemView) {
        super(itemView);
        message = (TextView) itemView.findViewById(R.id.no_data_message);
        root = itemView;
    }
}
