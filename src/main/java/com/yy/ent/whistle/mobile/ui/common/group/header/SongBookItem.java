/*
 * Header list item for a song book. bindItem fills the shared header views from a SongBookInfo:
 * cover, trimmed name, owner name, song count and a background image from the cover. The favour
 * button's visibility and selected state follow an integer status. setStatus changes that status
 * for later binds only. onClick maps the download, favour and play-all tags to the listener's
 * onAction, onToggle and onRefresh. onToggle is called only when the listener is a
 * FullActionListener.
 */
package com.yy.ent.whistle.mobile.ui.common.group.header;

import android.content.Context;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.ent.whistle.mobile.ui.common.dialog.FullActionListener;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class SongBookItem extends BaseSongItem {
    private SongBookInfo songBook;
    /**
     * Read only in bindItem. A change made through setStatus shows up when the item is bound
     * again.
     */
    private int status;

    public SongBookItem(final Context context, final SongBookInfo songBook,
                        final int status, final FullActionListener listener) {
        super(context, listener);
        this.songBook = songBook;
        this.status = status;
    }

    public final void setStatus(int status) {
        // This does not rebind; the list must bind the item again before the favour button
        // reflects the new value.
        this.status = status;
    }

    @Override
    protected final void bindItem(final ItemViewHolder holder) {

        // With a null song book nothing is bound, and the holder keeps its previous content and
        // listeners.
        if (songBook != null) {
            ImageLoader.getInstance().displayImage(
                    songBook.getCover(),
                    holder.albumImage,
                    DisplayOptions
                            .withDefaultImage(R.drawable.song_default));

            holder.titleText.setText(trimOrEmpty(songBook.getSongBookName()));
            holder.titleText.requestFocus();

            // The owner name is set as given, without the trimming used for the title.
            holder.detailsText.setText(songBook.getUserName());

            holder.playAllLayout.setOnClickListener(this);
            // The count is shown as given, for example 8 becomes "8".
            holder.totalText.setText(String.valueOf(songBook.getSongsCount()));

            ImageManager.getInstance().loadImage(songBook.getCover(), holder.blurredImage, 0, 0);
            holder.downloadButton.setOnClickListener(this);
            holder.downloadButton.setTag(downloadTag);
            holder.playAllLayout.setOnClickListener(this);
            holder.playAllLayout.setTag(playAllTag);

            // 0: favor button shown unselected, 1: hidden, otherwise shown selected
            if (status == 0) {
                holder.favorButton.setVisibility(View.VISIBLE);
                holder.favorButton.setOnClickListener(this);
                holder.favorButton.setSelected(false);
                holder.favorButton.setTag(favorTag);
            } else {
                if (status == 1) {
                    holder.favorButton.setVisibility(View.GONE);
                    holder.favorButton.setOnClickListener(this);
                    holder.favorButton.setSelected(false);
                    holder.favorButton.setTag(favorTag);
                } else {
                    holder.favorButton.setVisibility(View.VISIBLE);
                    holder.favorButton.setOnClickListener(this);
                    holder.favorButton.setSelected(true);
                    holder.favorButton.setTag(favorTag);
                }
            }

        }
    }

    @Override
    public final void onClick(final View v) {
        // With no listener, clicks are dropped before the tag is parsed.
        if (listener == null) {
            return;
        }
        // The tag must parse as an integer; bindItem sets 100, 200 or 300 on the three clickable
        // views.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 100:
                listener.onAction();
                break;
            case 200:
                // Passes the button's selected state as it is at click time, which bindItem set
                // from status, for example true when status is neither 0 nor 1.
                if (listener instanceof FullActionListener) {
                    ((FullActionListener) listener).onToggle(v.isSelected());
                }
                break;
            case 300:
                listener.onRefresh();
                break;
            default:
                break;
        }
    }
}
