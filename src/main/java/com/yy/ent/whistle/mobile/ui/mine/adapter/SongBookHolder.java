/*
 * Resolves the parts of a song-book row by id once, when the holder is created, so binding only
 * sets values and visibility on stored references. The root view is also kept as itemView, which
 * the adapter uses as the row's click target.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SongBookHolder extends ListViewHolderBase {
    public ImageView cover;
    public TextView title;
    public TextView songsCount;
    public View publicMark;
    public TextView userName;
    public View menuBar;
    public View itemView;
    public View topLine;

    public SongBookHolder(View view) {
        super(view);
        cover = (ImageView)view.findViewById(R.id.cover);
        title = (TextView)view.findViewById(R.id.title);
        songsCount = (TextView)view.findViewById(R.id.songs_count);
        publicMark = view.findViewById(R.id.public_song_book);
        userName = (TextView)view.findViewById(R.id.user_name);
        menuBar = view.findViewById(R.id.menu_bar);
        itemView = view;
        topLine = view.findViewById(R.id.top_line);
    }
}
