/*
 * Finds the recommend and see-more buttons of a button row once, when it is created, so each bind
 * only attaches click listeners.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class SongActionHolder extends ListViewHolderBase {

    final RecommendButtonsItem owner;

    public TextView recommendButton;

    public TextView seeMoreButton;

    public SongActionHolder(RecommendButtonsItem owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.recommendButton = (TextView) itemView.findViewById(R.id.recommend_btn);
        this.seeMoreButton =(TextView) itemView.findViewById(R.id.see_more_btn);
    }

}
