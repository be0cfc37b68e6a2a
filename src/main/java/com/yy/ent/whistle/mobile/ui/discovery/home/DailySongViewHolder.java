/*
 * Caches the subviews of a daily-songbook card: date label, cover image, song name and artist
 * text. They are looked up once from the inflated item so DailySongAdapter can bind them directly.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.MusicDailyLabelView;

final class DailySongViewHolder extends ListViewHolderBase {
    final DailySongAdapter owner;

    MusicDailyLabelView dailyLabel;

    ImageView coverImage;

    TextView songNameText;
    TextView artistText;

    public DailySongViewHolder(DailySongAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        // Each cast assumes the matching id in the daily item layout has that view type; a
        // mismatch throws ClassCastException here.
        dailyLabel = (MusicDailyLabelView) itemView.findViewById(R.id.daily_label);
        // 封面
        coverImage = (ImageView) itemView.findViewById(R.id.sbk_song_cover);
        // 歌名
        songNameText = (TextView) itemView.findViewById(R.id.sbk_song_name);
        // 歌手名
        artistText = (TextView) itemView.findViewById(R.id.sbk_song_artist);
    }
}
