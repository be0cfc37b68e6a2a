/*
 * A list row with two buttons for one song. See-more passes the whole SongStatus to
 * onStatusAction, and recommend passes its SongBaseInfo to onSongAction. The song is taken from
 * the status at construction and stays null if the status is null. The fields are package-visible
 * so the click listener classes can read them.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 推荐语，查看歌曲信息按钮
 */
public final class RecommendButtonsItem extends ListItemBase {

    SongActionListener listener;

    SongBaseInfo song;

    SongStatus status;

    public RecommendButtonsItem(Context context, SongStatus status, SongActionListener listener) {
        super(context, 0);
        this.listener = listener;
        this.status = status;
        if (this.status != null) {
            song = (SongBaseInfo) status.getSong();
        }
    }

    @Override
    public int getViewType() {
        // View type 2, which fits within MixedItemAdapter's three types.
        return 2;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_p_sbk_btn, parent, false);
        return new SongActionHolder(this, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int index) {
        SongActionHolder actionHolder = ((SongActionHolder) holder);
        // Listeners are set again on each bind so a recycled row reports this item's data.
        actionHolder.seeMoreButton.setOnClickListener(new SongStatusClickListener(this));
        actionHolder.recommendButton.setOnClickListener(new SongInfoClickListener(this));
    }
}
