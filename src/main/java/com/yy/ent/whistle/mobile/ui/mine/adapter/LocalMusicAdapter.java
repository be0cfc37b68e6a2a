/*
 * Renders one local-music entry row from a LocalMusicItem and reports taps to an
 * OnLocalMusicClickListener. Binding shows the item's icon, name and song count, hides the top
 * divider for the LOCAL_MUSIC type, and makes the whole row clickable. A click hands the item's
 * type to the listener. setCount writes into the item, so the new count appears the next time the
 * row is bound.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class LocalMusicAdapter extends ListItemBase implements View.OnClickListener {

    private LocalMusicItem item;
    private OnLocalMusicClickListener listener;

    /**
     * Private; the public constructor chains here and then stores the listener.
     */
    private LocalMusicAdapter(Context context, LocalMusicItem item) {
        super(context, 1);
        this.item = item;
    }

    public LocalMusicAdapter(Context context, LocalMusicItem item, OnLocalMusicClickListener listener) {
        this(context, item);
        this.listener = listener;
    }
    
    /**
     * Does nothing when item is null, and it does not refresh an already bound view.
     */
    public final void setCount(int count) {
        if(item != null) {
            item.setCount(count);
        }
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_my_music_local, parent, false);
        return new LocalMusicHolder(convertView);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase viewHolder, int index, int subIndex) {
        LocalMusicHolder holder = (LocalMusicHolder)viewHolder;
        if(item != null) {
            DisplayOptions.displayResource(item.getResource(), holder.icon);
            holder.title.setText(item.getName());
            // For a count of 12 the right text reads "12" followed by the fixed suffix.
            holder.rightText.setText(String.format("%d首", item.getCount()));
            
            if(item.getType() == LocalMusicType.LOCAL_MUSIC) {
                holder.topLine.setVisibility(View.GONE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
            }
            
            holder.rootView.setOnClickListener(this);
        }
    }

    /**
     * Reported as disabled; taps are handled by the click listener set on the row view during
     * bind.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onClick(View v) {
        if(listener != null && item != null) {
            listener.onTypeClick(item.getType());
        }
    }

}
