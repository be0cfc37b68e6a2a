/*
 * Header list item for an album. It extends BaseSongItem, which applies the enabled state before
 * calling bindItem. bindItem fills the shared header views from an AlbumVo: cover, trimmed name,
 * an artist line, the song count and a background image loaded from the same cover. Download and
 * play-all clicks are tagged and handled by onClick, which maps those tags to the listener's
 * onAction and onRefresh. The favour button is hidden because this item gives no favour action.
 */
package com.yy.ent.whistle.mobile.ui.common.group.header;

import android.content.Context;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.ent.whistle.mobile.ui.common.dialog.ActionAndRefreshListener;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class AlbumItem extends BaseSongItem {
    /**
     * Fixed at construction and may be null; bindItem then leaves the views untouched.
     */
    private AlbumVo album;

    public AlbumItem(final Context context, final AlbumVo album,
            final ActionAndRefreshListener listener) {
        super(context, listener);
        this.album = album;
    }

    @Override
    protected final void bindItem(final ItemViewHolder holder) {

        if (album == null) {
            // Returns before any view is touched, so text, images and click listeners stay as they
            // were on this holder.
            return;
        }

        ImageLoader.getInstance().displayImage(album.getAlbumCover(), holder.albumImage,
                DisplayOptions.withDefaultImage(R.drawable.song_default));

        holder.titleText.setText(trimOrEmpty(album.getAlbumName()));
        // Only the title view gets the focus request, which runs on every bind.
        holder.titleText.requestFocus();

        // artist names joined with "/"
        String artistText;
        if (album.getArtistList() != null) {
            // Names are joined by string concatenation, for example artists A, B and C become
            // "A/B/C". An empty list gives an empty name string, so only the fixed prefix is
            // shown.
            String names = "";
            int size = album.getArtistList().size();
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    names = names + "/";
                }
                names = names + album.getArtistList().get(i).getArtistName();
            }
            // The fixed prefix goes before the joined names. A null artist list skips both and
            // leaves the line empty.
            artistText = "\u6b4c\u624b\uff1a" + names;
        } else {
            artistText = "";
        }
        holder.detailsText.setText(artistText);

        holder.playAllLayout.setOnClickListener(this);
        // The ternary covers the whole expression: a null song list shows "0", and otherwise the
        // size is turned into a string, for example 12 gives "12".
        holder.totalText.setText((null == album.getSongList()) ? "0" : album
                .getSongList().size() + "");
        ImageManager.getInstance().loadImage(album.getAlbumCover(), holder.blurredImage, 0, 0);
        holder.downloadButton.setOnClickListener(this);
        holder.downloadButton.setTag(downloadTag);
        holder.playAllLayout.setOnClickListener(this);
        holder.playAllLayout.setTag(playAllTag);
        // Set on every bind, so a recycled holder's favour button is always hidden for albums.
        holder.favorButton.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(final View v) {
        // Without a listener, clicks are ignored before any tag is read.
        if (listener == null) {
            return;
        }
        // Each clicked view must carry a tag whose string form is an integer, or parseInt throws.
        // The tags set in bindItem are 100 for download and 300 for play all.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 100:
                listener.onAction();
                break;
            case 300:
                listener.onRefresh();
                break;
            // Tag 200, the favour tag, falls through here and is ignored for albums.
            default:
                break;
        }
    }
}
