/*
 * A list row showing one recommendation's author nickname and text, read from a RecommendVo. The
 * song info and listener are stored, but binding reads only the recommendation. The recommendation
 * must therefore be non-null by the time the row is bound, or binding throws.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.songbook.api.result.RecommendVo;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 推荐语
 */
public final class RecommendItem extends ListItemBase {

    private RecommendListener listener;

    private RecommendVo recommend;

    private SongBaseInfo song;

    public RecommendItem(Context context, RecommendVo recommendVo, SongBaseInfo songInfo, RecommendListener listener) {
        super(context);
        this.recommend = recommendVo;
        this.song = songInfo;
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // View type 1, apart from song rows (0) and button rows (2).
        return 1;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_public_sbk_recommend, parent, false);
        return new RecommendHolder(this, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int index) {
        RecommendHolder recommendHolder = ((RecommendHolder) holder);
        recommendHolder.nickView.setText(recommend.getNick());
        recommendHolder.contentView.setText(recommend.getContent());
    }

}
