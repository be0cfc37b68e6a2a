/*
 * Keeps the nickname and content text views of a recommendation row, found once when the row is
 * created, so that binding only sets the text.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class RecommendHolder extends ListViewHolderBase {

    /**
     * Set only here; RecommendItem binds from its own fields.
     */
    final RecommendItem owner;

    public TextView nickView;

    public TextView contentView;

    public View itemView;

    public RecommendHolder(RecommendItem owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.contentView = (TextView) itemView.findViewById(R.id.sbk_recommend_content);
        this.nickView = (TextView) itemView.findViewById(R.id.recommend_creator);
        this.itemView = itemView;
    }

}
