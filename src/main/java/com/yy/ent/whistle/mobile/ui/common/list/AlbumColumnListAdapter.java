/*
 * Shows one row of up to three albums side by side, each column with a title, slash-joined artist
 * names and a cover. ObjectArrayAdapter.createAdapters can cut an album list into three-slot rows,
 * one adapter per row. createViewHolder inflates the three-column layout into an AlbumRowHolder,
 * and bindViewHolder fills its column holders from the slots in order. A tap on a cover goes to
 * ObjectArrayAdapter.onClick, which reads the album back from the view tag.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

import java.util.List;

public class AlbumColumnListAdapter extends ThreeItemArrayAdapter<AlbumVo> {

    /**
     * vos must hold exactly three slots, which ThreeItemArrayAdapter checks; null slots are
     * allowed and show as empty columns.
     */
    public AlbumColumnListAdapter(Context ctx, Integer type, AlbumVo[] vos) {
        super(ctx, type, vos);

    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_album_column_3, parent, false);
        return new AlbumRowHolder(this, view);
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int position, int subPosition) {
        AlbumRowHolder rowHolder = ((AlbumRowHolder) holder);
        // items.length is always 3 here, matching the three column holders in AlbumRowHolder.
        // position and subPosition are not used because each adapter owns one fixed row.
        for (int i = 0; i < this.items.length; i++) {
            AlbumItemHolder itemHolder = rowHolder.items[i];
            AlbumVo album = this.items[i];
            if (album != null) {
                itemHolder.itemView.setVisibility(View.VISIBLE);
                itemHolder.albumTitle.setText(album.getAlbumName());

                // Artist names are joined with "/" and no slash goes before the first, so artists
                // A and B give "A/B"; a null list gives an empty text.
                String artistListText = "";
                List<ArtistVo> artistList = album.getArtistList();
                if (artistList != null) {
                    int size = artistList.size();

                    for (int n = 0; n < size; n++) {
                        if (n != 0) {
                            artistListText += "/" + artistList.get(n).getArtistName();
                        } else {
                            artistListText += artistList.get(n).getArtistName();
                        }
                    }
                }
                itemHolder.artist.setText(artistListText);

                ImageLoader.getInstance().displayImage(album.getAlbumCover(), itemHolder.cover,
                        DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                // The tag carries the album to ObjectArrayAdapter.onClick, which hands it to the
                // item click callback; it is set on every bind so a reused view never reports
                // another row's album.
                itemHolder.cover.setTag(album);
                itemHolder.cover.setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the empty column's space, so the filled columns
                // stay in place in a short last row.
                itemHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * The row itself reports disabled; item taps come only through the cover listeners.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

}
