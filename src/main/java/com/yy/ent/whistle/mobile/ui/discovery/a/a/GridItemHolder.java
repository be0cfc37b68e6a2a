/*
 * Looks up the cover, avatar, nickname, title, play button and background views of one grid cell
 * once, and hides the play button from the start.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 表格样式的列表项Holder<br>
 */
public final class GridItemHolder extends ListViewHolderBase {

    public ImageView coverImage;
    public ImageView playButton;
    public ImageView avatarImage;
    public TextView nickText;
    public TextView titleText;
    public ImageView itemBackground;

    public GridItemHolder(View view) {
        super(view);
        coverImage = (ImageView) view.findViewById(R.id.cover_img);
        avatarImage = (ImageView) view.findViewById(R.id.user_img);
        nickText = (TextView) view.findViewById(R.id.user_name);
        titleText = (TextView) view.findViewById(R.id.title);
        playButton = (ImageView) view.findViewById(R.id.play_mix_btn);
        itemBackground = (ImageView) view.findViewById(R.id.user_song_book_item_bg);
        // Done at construction, so a reused cell stays without a play button unless a binder shows
        // it again.
        playButton.setVisibility(View.GONE);
    }
}
