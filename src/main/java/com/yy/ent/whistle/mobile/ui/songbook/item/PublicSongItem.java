/*
 * One row of a public song-book song list, built from a SongStatus whose song is cast to
 * PublicSbkSongInfo. createViewHolder inflates the row and sets the thumb's heart drawable.
 * bindViewHolder fills in the name, artists and cover, then wires the cover to play, the name to
 * detail and the thumb to favor changes, each through a small listener class that calls
 * PublicSongListener. The song index, song and listener are package-visible so those classes can
 * read them, and getPlaySongId2 with getMode let SongListAdapter match a song id to this row.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.PublicSbkSongInfo;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbView;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class PublicSongItem extends ListItemBase {

    /**
     * Passed back through onSongIndexClick when the cover or the name is tapped.
     */
    int songIndex;

    PublicSbkSongInfo song;

    PublicSongListener listener;

    private int mode;

    private SongStatus status;

    public PublicSongItem(Context context, int songIndex, int mode, SongStatus status, PublicSongListener listener) {
        super(context);
        this.songIndex = songIndex;
        this.mode = mode;
        this.status = status;
        // The status must be non-null and hold a PublicSbkSongInfo, or this call or cast throws.
        song = (PublicSbkSongInfo) status.getSong();
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // SongListAdapter relies on type 0 meaning PublicSongItem before it casts.
        return 0;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_public_sbk_song, parent, false);
        PublicSongHolder holder = new PublicSongHolder(this, view);

        holder.thumbView.setThumbResource(R.drawable.selector_favor_heart_bg);

        return holder;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int index) {
        PublicSongHolder songHolder = ((PublicSongHolder) holder);

        songHolder.nameView.setText(song.getSongName());
        songHolder.artistView.setText(ArtistUtils.formatArtistNames(song.getArtistNames()));

        ImageLoader.getInstance().displayImage(song.getAlbumCover(), songHolder.coverView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));

        // New listeners on each bind tie the recycled row's views to this item.
        songHolder.coverLayout.setOnClickListener(new SongPlayClickListener(this));
        songHolder.nameLayout.setOnClickListener(new SongDetailClickListener(this));
        ThumbView thumbView = songHolder.thumbView;
        PublicSbkSongInfo songInfo = song;
        // A not-ready state disables the thumb, a favored state shows it enabled and selected, and
        // any other state shows it enabled and unselected; the favor count is shown in every case.
        if (thumbView != null && songInfo != null) {
            if (songInfo.getThumbState() == ThumbState.STATE_NOT_READY) {
                thumbView.setEnabled(false);
                thumbView.setCountAndSelected(false, songInfo.getFavorCount());
            } else if (songInfo.getThumbState() == ThumbState.STATE_FAVORED) {
                thumbView.setEnabled(true);
                thumbView.setCountAndSelected(true, songInfo.getFavorCount());
            } else {
                thumbView.setEnabled(true);
                thumbView.setCountAndSelected(false, songInfo.getFavorCount());
            }
        }
        songHolder.thumbView.setStateListener(new SongThumbListener(this));
    }

    public int getMode() {
        return mode;
    }

    public String getPlaySongId2() {
        // A null status gives null, which findPositionById never matches.
        return (status != null) ? status.getSong().getPlaySongId() : null;
    }

}
