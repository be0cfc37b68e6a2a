/*
 * Action strip shown for one track. It inflates a row of favorite, download, share, artist and
 * album views and routes their taps to a TrackActionListener, passing the TrackAdapter given at
 * construction. bindExtra lets subclasses fill more of the holder after the actions are wired.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 单曲推荐更多
 */
public class RecommendTrackMoreAdapter extends ListItem implements View.OnClickListener {

    private TrackAdapter track;
    private TrackActionListener actionListener;


    /**
     * Rejects a null track up front, since the actions hand it to the listener.
     */
    public RecommendTrackMoreAdapter(Context ctx, TrackAdapter trackItem) {
        super(ctx);
        if (trackItem == null) {
            throw new IllegalArgumentException("trackItem may not be null");
        }
        this.track = trackItem;
    }


    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(baseContext).inflate(
                R.layout.list_item_discovery_recommend_track_more, parent, false);
        return new TrackActionHolder(view);
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        TrackActionHolder holder = (TrackActionHolder) vh;
        bindActions(holder);
        bindExtra(holder);
    }


    /**
     * Can be set after binding; onClick reads the field at tap time and ignores taps while it is
     * null.
     */
    public final void setActionListener(TrackActionListener listener) {
        this.actionListener = listener;
    }


    protected void bindActions(TrackActionHolder holder) {
        holder.favoriteView.setOnClickListener(this);
        holder.downloadView.setOnClickListener(this);
        holder.shareView.setOnClickListener(this);
        holder.artistView.setOnClickListener(this);
        holder.albumView.setOnClickListener(this);
    }


    @Override
    public final boolean isEnabled() {
        return false;
    }


    protected void bindExtra(TrackActionHolder holder) {

    }


    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            int id = v.getId();
            // Dispatch goes by view id, so the ids looked up in TrackActionHolder must match these
            // cases; a view with any other id does nothing.
            switch (id) {
                case R.id.favorite:
                    actionListener.onFavorite(track);
                    break;
                case R.id.download:
                    actionListener.onDownload(track);
                    break;
                case R.id.share:
                    break;
                case R.id.artist:
                    actionListener.onArtist(track);
                    break;
                case R.id.album:
                    actionListener.onAlbum(track);
                    break;
            }
        }
    }

}
