/*
 * Represents one song row: it inflates the row layout, fills a SongItemViewHolder from a flagged
 * SongBaseInfo, and reports clicks. The flag is the row's selection, and the fresh state decides
 * whether the row is enabled and clickable. Clicks do not change the flag themselves. onClick only
 * tells the listener the opposite of the current flag, and the owner then calls setFlagged or
 * toggleSelected. The position is written by SongsAdapter.notifyDataSetChanged.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.mine.model.FlaggedValue;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;

/**
 * 歌曲ListItem类，主要创建SongItemViewHolder并填充数据
 */
public final class SongItem extends ListItem implements View.OnClickListener {

    int position;

    /**
     * Receives click reports; while it is null, clicks do nothing.
     */
    public SelectionListener listener;

    FlaggedValue<SongBaseInfo> flaggedValue;

    Context context;

    public SongItem(Context context, FlaggedValue<SongBaseInfo> flaggedValue) {
        this.context = context;
        this.flaggedValue = flaggedValue;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.list_item_songs_manage, parent, false);
        return new SongItemViewHolder(convertView);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The position and id arguments are not read; the holder is filled from flaggedValue alone.
     */
    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position, int id) {
        SongItemViewHolder vh = (SongItemViewHolder) viewHolder;

        // With no flagged value the holder is left untouched, so a reused row keeps what it last
        // showed.
        if (flaggedValue == null) {
            return;
        }
        vh.checkBtn.setSelected(flaggedValue.isFlagged());
        vh.title.setText(flaggedValue.getValue() == null ? "" : flaggedValue.getValue().getSongName());
        vh.wrapperLayout.setEnabled(flaggedValue.isFresh());

        SongBaseInfo songInfo = flaggedValue.getValue();
        // The details text joins the formatted artist names with the album in 《》. For example,
        // artists plus album X gives "artists - 《X》", album only gives "《X》", and neither gives an
        // empty string.
        String text = "";
        boolean isNull = songInfo == null;
        if (!isNull) {
            if (!CollectionUtils.isEmpty(songInfo.getArtistNames())) {
                text = text.concat(ArtistUtils.formatArtistNames(songInfo.getArtistNames()));
            }
        }
        isNull = songInfo == null;
        if (!isNull) {
            if (!CollectionUtils.isEmpty(songInfo.getAlbumName())) {
                if (!CollectionUtils.isEmpty(text)) {
                    text += " - ";
                }
                String albumName = songInfo.getAlbumName();
                text += "《" + albumName + "》";
            }
        }
        vh.details.setText(text);

        vh.title.setEnabled(flaggedValue.isFresh());
        vh.details.setEnabled(flaggedValue.isFresh());

        // Only fresh rows route check-button and row clicks to onClick.
        if (flaggedValue.isFresh()) {
            vh.checkBtn.setOnClickListener(this);
            vh.wrapperLayout.setOnClickListener(this);
        } else {
            vh.checkBtn.setOnClickListener(null);
        }
    }

    public void setFlagged(boolean flagged) {
        flaggedValue.setFlagged(flagged);
    }

    @Override
    public boolean isEnabled() {
        return flaggedValue.isFresh();
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return flaggedValue == null ? false : flaggedValue.isFlagged();
    }

    public void toggleSelected() {
        flaggedValue.setFlagged(!flaggedValue.isFlagged());
    }

    public FlaggedValue<SongBaseInfo> getFlaggedValue() {
        return flaggedValue;
    }

    @Override
    public void onClick(View v) {
        // Reports the requested new state; for example, it sends true when the row is currently
        // unflagged.
        if (listener != null) {
            listener.onCheckedChanged(!flaggedValue.isFlagged());
        }
    }

}
