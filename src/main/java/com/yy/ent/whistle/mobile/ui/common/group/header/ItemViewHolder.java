/*
 * View holder that looks up the header views of the album-songs header layout once, in its
 * constructor. Its fields are package-private, so header items in this package read and set the
 * views directly. Each id must exist in the inflated layout or the field stays null, and
 * blurred_image must be a RecycleImageView or the cast fails.
 */
package com.yy.ent.whistle.mobile.ui.common.group.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class ItemViewHolder extends ListViewHolderBase {
    ImageView albumImage;
    TextView titleText;
    TextView detailsText;
    View playAllLayout;
    View playAllText;
    RecycleImageView blurredImage;
    TextView totalText;
    View favorButton;
    View downloadButton;

    public ItemViewHolder(final View view) {
        super(view);
        // Lookups happen once per holder, so later binds reuse these references instead of
        // searching the view tree again.
        albumImage = (ImageView) view.findViewById(R.id.album_image);
        titleText = (TextView) view.findViewById(R.id.title_text);
        detailsText = (TextView) view.findViewById(R.id.details_text);
        playAllLayout = view.findViewById(R.id.play_all_layout);
        playAllText = view.findViewById(R.id.play_all_text);
        blurredImage = (RecycleImageView) view.findViewById(R.id.blurred_image);
        totalText = (TextView) view.findViewById(R.id.total_text);
        favorButton = view.findViewById(R.id.favor_btn);
        downloadButton = view.findViewById(R.id.download_btn);
    }
}
