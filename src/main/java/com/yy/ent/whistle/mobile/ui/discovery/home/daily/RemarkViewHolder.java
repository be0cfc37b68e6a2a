/*
 * Looks up the song name, artist, remark and remark-author text views of a daily remark row once,
 * so that MusicDailyRemarkAdapter can fill them on each bind.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class RemarkViewHolder extends ListViewHolderBase {
    /**
     * Ties the holder to the adapter that created it.
     */
    final MusicDailyRemarkAdapter adapter;
    TextView songNameText;
    TextView songArtistText;
    TextView remarkText;
    TextView remarkCreatorText;

    public RemarkViewHolder(MusicDailyRemarkAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        songNameText = (TextView) itemView.findViewById(R.id.song_name_text);
        songArtistText = (TextView) itemView.findViewById(R.id.song_artist_text);
        remarkText = (TextView) itemView.findViewById(R.id.text_remark);
        remarkCreatorText = (TextView) itemView.findViewById(R.id.text_remark_creator);
    }
}
