/*
 * Keeps the views of a song-book header row, found once at creation: name, description, creator,
 * cover, a blurred background image, and the play and favor buttons. SongBookItem tells clicks
 * apart by view id, so the favor and play buttons must keep the ids sbk_favor_btn and
 * sbk_play_btn. Any other clicked view counts as a more action.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class SongBookHolder extends ListViewHolderBase {

    final SongBookItem owner;

    public TextView nameView;

    public ImageView coverView;

    public View playButton;

    public View favorButton;

    public View itemView;

    public TextView creatorView;

    public TextView descriptionView;

    public RecycleImageView blurredView;

    public SongBookHolder(SongBookItem owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.nameView = (TextView) itemView.findViewById(R.id.sbk_name);
        this.descriptionView = (TextView) itemView.findViewById(R.id.sbk_description);
        this.creatorView = (TextView) itemView.findViewById(R.id.sbk_creator_name);
        this.coverView = (ImageView) itemView.findViewById(R.id.sbk_cover);
        this.favorButton = itemView.findViewById(R.id.sbk_favor_btn);
        this.playButton = itemView.findViewById(R.id.sbk_play_btn);
        this.blurredView = (RecycleImageView) itemView.findViewById(R.id.blurred_image);
        this.itemView = itemView;
    }

}
