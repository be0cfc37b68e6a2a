/*
 * Base for header list items. Each item inflates the album-songs header layout into an
 * ItemViewHolder. bindViewHolder copies one enabled flag onto six of the holder's views and then
 * calls bindItem, so subclasses fill content after the enabled state is set. The same flag backs
 * isEnabled, and disable() clears it for good. Three integer tags are shared with subclasses;
 * their onClick methods read them back from the clicked view to choose a listener action.
 */
package com.yy.ent.whistle.mobile.ui.common.group.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.dialog.ActionAndRefreshListener;

public class BaseSongItem extends ListItem implements View.OnClickListener {
    /**
     * May be null; the subclass click handlers check for this before dispatching.
     */
    protected ActionAndRefreshListener listener;
    /**
     * The tags 100, 200 and 300 are stored on views and parsed back from the tag's string form in
     * the subclasses' onClick.
     */
    protected final int downloadTag = 100;
    protected final int favorTag = 200;
    protected final int playAllTag = 300;
    /**
     * Starts true. It is read on each bind and by isEnabled, and disable() is the only place that
     * changes it.
     */
    protected boolean enabled = true;

    public BaseSongItem(final Context context, final ActionAndRefreshListener listener) {
        super(context, 1);
        this.listener = listener;
    }

    protected static String trimOrEmpty(final String str) {
        // Null becomes "", so the text views never receive null from titles passed through here.
        return str != null ? str.trim() : "";
    }

    @Override
    public final ListViewHolderBase createViewHolder(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false, so the list attaches the view itself.
        View view = inflater.inflate(R.layout.list_item_album_songs_category, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void bindViewHolder(final ListViewHolderBase listHolder, final int position, final int viewType) {
        // Every holder comes from createViewHolder, so this cast holds.
        ItemViewHolder holder = (ItemViewHolder) listHolder;
        // The enabled state is applied before bindItem, so a subclass bind runs on views that
        // already show the current state.
        holder.albumImage.setEnabled(enabled);
        holder.playAllLayout.setEnabled(enabled);
        holder.playAllText.setEnabled(enabled);
        holder.totalText.setEnabled(enabled);
        holder.favorButton.setEnabled(enabled);
        holder.downloadButton.setEnabled(enabled);
        bindItem(holder);
    }

    /**
     * Empty by default, so a plain BaseSongItem shows only the inflated layout.
     */
    protected void bindItem(final ItemViewHolder holder) {
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onClick(final View v) {
    }

    public final void disable() {
        // This only changes the flag; views show the change on their next bind.
        enabled = false;
    }
}
