/*
 * One row of the play list: it holds a SongInfo and renders its name, artists and duration into a
 * PlayListViewHolder. Selection state sets the colours; the selected row uses secondary_gold for
 * all three texts, and other rows use the translucent white resources. Each bind attaches a new
 * ItemClickHandler carrying the row position, which calls back the listener set by the fragment.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;

public final class PlayListItem extends BaseListItem {
    protected SongInfo song;

    private boolean playing;

    /**
     * Package-visible so ItemClickHandler can read it at click time; while it is null, taps are
     * ignored.
     */
    ItemClickListener itemClickListener;

    public PlayListItem(Context ctx, SongInfo song) {
        super(ctx);
        this.song = song;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the list view can attach the row itself.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.list_item_play_list, parent, false);
        return new PlayListViewHolder(v);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int position, int itemViewType) {
        // The superclass bind runs first, then the selection state and click handler are applied
        // to the row.
        super.bindViewHolder(holder, position, itemViewType);
        PlayListViewHolder playListViewHolder = (PlayListViewHolder) holder;

        playListViewHolder.itemView.setSelected(isSelected());
        // A new handler on each bind keeps the position correct when a recycled view is rebound to
        // another row.
        playListViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, position));

        // With a null song, only selection and click handling are updated, and the text and
        // colours are left as they were.
        if (song != null) {
            if (isSelected()) {
                playListViewHolder.nameView
                        .setTextColor(getContext().getResources().getColor(R.color.secondary_gold));
                playListViewHolder.artistView
                        .setTextColor(getContext().getResources().getColor(R.color.secondary_gold));
                playListViewHolder.durationView
                        .setTextColor(getContext().getResources().getColor(R.color.secondary_gold));
            } else {
                playListViewHolder.nameView
                        .setTextColor(getContext().getResources().getColor(R.color.transparent50_white));
                playListViewHolder.artistView
                        .setTextColor(getContext().getResources().getColor(R.color.transparent20_white));
                playListViewHolder.durationView
                        .setTextColor(getContext().getResources().getColor(R.color.transparent20_white));
            }
            playListViewHolder.nameView.setText(song.getName());
            playListViewHolder.artistView.setText(ArtistUtils.formatArtistNames(song.getArtists()));
            // The duration is multiplied by the long literal 1000, so the product is computed as a
            // long; for example, 215 becomes 215000 before formatting.
            playListViewHolder.durationView
                    .setText(DateUtils.formatDuration(song.getDuration() * 1000l));
        }
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
