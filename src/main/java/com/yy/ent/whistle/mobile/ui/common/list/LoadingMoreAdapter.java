/*
 * Type 8 row that shows a loading animation, started once when createViewHolder inflates the row.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.widget.VerticalLineFlipView;

public final class LoadingMoreAdapter extends ListItem {

    public LoadingMoreAdapter(Context ctx) {
        super(ctx, 8);
    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(baseContext).inflate(R.layout.list_item_more_loading, parent, false);
        VerticalLineFlipView filpView = (VerticalLineFlipView) view.findViewById(R.id.load_filp_view);
        // The animation starts when the view is created; this class does not restart it on bind.
        filpView.start();
        return new LoadingMoreHolder(view);
    }

}
