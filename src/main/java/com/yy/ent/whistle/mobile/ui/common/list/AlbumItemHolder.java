/*
 * Holds the views of one album column (title, cover image and artist text), found by id inside the
 * column view that AlbumRowHolder passes in; AlbumColumnListAdapter fills them on bind.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class AlbumItemHolder extends ListViewHolderBase {

    TextView albumTitle;
    RecycleImageView cover;
    TextView artist;
    View layout;

    public AlbumItemHolder(View itemView) {
        super(itemView);
        albumTitle = (TextView) itemView.findViewById(R.id.album_title);
        cover = (RecycleImageView) itemView.findViewById(R.id.album_cover_img);
        artist = (TextView) itemView.findViewById(R.id.album_artist);
        layout = itemView.findViewById(R.id.layout);
    }

}
