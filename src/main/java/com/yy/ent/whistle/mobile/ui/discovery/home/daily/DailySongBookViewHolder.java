/*
 * Looks up the cover, name, source-line and play-button views of a daily song book row once, so
 * the adapter can fill them on each bind.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class DailySongBookViewHolder extends ListViewHolderBase {
    final DailySongBookAdapter adapter;
    ImageView cover;
    TextView songName;
    TextView songArtist;
    /**
     * Kept as a plain View: the adapter only attaches a click listener, and onClick matches it by
     * the daily_btn_play id.
     */
    View playButton;

    public DailySongBookViewHolder(DailySongBookAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cover = (ImageView) itemView.findViewById(R.id.sbk_song_cover);
        songName = (TextView) itemView.findViewById(R.id.sbk_song_name);
        songArtist = (TextView) itemView.findViewById(R.id.sbk_song_artist);
        playButton = itemView.findViewById(R.id.daily_btn_play);
    }
}
