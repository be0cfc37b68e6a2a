/*
 * Holds the no-data row's message text, looked up by id once, and the row view itself.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.view.View;
import android.widget.TextView;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class NoDataHolder extends ListViewHolderBase
{
    public TextView message;

    public View rootView;

    public NoDataHolder(View v)
    {
        super(v);
        message = (TextView) v.findViewById(R.id.no_data_message);
        rootView = v;
    }
}
