/*
 * Shows the song of a recommendation list as a header row that takes no list clicks; its only
 * action is the play button. bindViewHolder fills cover, name and artists from the song passed at
 * construction. A play tap is forwarded to the SongHeaderCallback set later through setCallback.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

/**
 * Header of a song's recommendation list: cover, name, artists and a play button.
 */
public class SongBookHeader extends CommentItemBase implements View.OnClickListener {

    private final SongBaseInfo song;

    /**
     * Optional and set after construction. Without it, play taps are ignored.
     */
    private SongHeaderCallback callback;

    public SongBookHeader(Context context, SongBaseInfo song) {
        super(context);
        this.song = song;
    }

    public void setCallback(SongHeaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_music_daily_song_book, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int subPosition) {
        Holder h = (Holder) holder;
        // With a null song nothing is filled, so the views keep whatever they already held.
        if (song != null) {
            h.nameView.setText(song.getSongName());
            h.artistView.setText(ArtistUtils.formatArtistNames(song.getArtistNames()));
            ImageLoader.getInstance().displayImage(song.getSongAlbumCover(), h.coverView,
                    DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
        }
        // Set on every bind. This item is the listener, so the callback is looked up at click
        // time, not at bind time.
        h.playButton.setOnClickListener(this);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // Always passes 0, whatever position the row is at.
            callback.onClickPlay(0);
        }
    }

    static final class Holder extends ListViewHolderBase {
        final ImageView coverView;
        final TextView nameView;
        final TextView artistView;
        final View playButton;

        Holder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.sbk_song_cover);
            nameView = (TextView) itemView.findViewById(R.id.sbk_song_name);
            artistView = (TextView) itemView.findViewById(R.id.sbk_song_artist);
            playButton = itemView.findViewById(R.id.daily_btn_play);
        }
    }
}
