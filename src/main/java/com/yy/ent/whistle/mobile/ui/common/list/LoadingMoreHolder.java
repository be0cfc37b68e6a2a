/*
 * Plain holder for the loading row; the view needs no lookups after creation.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

final class LoadingMoreHolder extends ListViewHolderBase {

    public LoadingMoreHolder(View itemView) {
        super(itemView);
    }

}
