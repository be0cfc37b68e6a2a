/*
 * Caches the song name, artist, remark text, remark author and remark container views of a remark
 * row for SongRemarkAdapter.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class SongRemarkViewHolder extends ListViewHolderBase {
    final SongRemarkAdapter owner;

    TextView songNameText;
    TextView artistText;
    TextView remarkText;
    TextView remarkCreatorText;
    /**
     * Container that SongRemarkAdapter sets to VISIBLE or GONE depending on whether a remark
     * exists.
     */
    View remarkItem;

    public SongRemarkViewHolder(SongRemarkAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // 歌名
        songNameText = (TextView) itemView.findViewById(R.id.song_name_text);
        // 歌手名
        artistText = (TextView) itemView.findViewById(R.id.song_artist_text);
        // 作者备注内容
        remarkText = (TextView) itemView.findViewById(R.id.text_remark);
        // Set once when the view is created, so each bind shows at most three lines of remark
        // text.
        remarkText.setMaxLines(3);
        // 作者备注用户名称
        remarkCreatorText = (TextView) itemView.findViewById(R.id.text_remark_creator);
        // 作者备注布局
        remarkItem = itemView.findViewById(R.id.remark_item);
    }
}
