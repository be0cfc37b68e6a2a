/*
 * Looks up a song row's check button, title, details text and wrapper layout once per inflated
 * row. SongItem can then fill them on every bind without searching the view again.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs.item;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 歌曲ListViewHolder
 */
public final class SongItemViewHolder extends ListViewHolderBase {

    public Button checkBtn;

    public TextView title;

    public TextView details;

    View wrapperLayout;

    public SongItemViewHolder(View view) {
        super(view);
        checkBtn = (Button) view.findViewById(R.id.check_btn);
        title = (TextView) view.findViewById(R.id.title);
        details = (TextView) view.findViewById(R.id.details);
        wrapperLayout = view.findViewById(R.id.wrapper_layout);
    }

}
