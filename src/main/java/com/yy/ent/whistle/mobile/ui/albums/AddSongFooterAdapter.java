/*
 * A footer row that inflates the add-song footer layout and answers false from isEnabled. Its add
 * button is shown only when createdByMe is true, and a tap on it reaches the AddSongListener.
 * Otherwise the button is hidden.
 */
package com.yy.ent.whistle.mobile.ui.albums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * Footer row of an empty song book: it says the book has no songs and, on a book of one's own,
 * offers the add-song button.
 */
public class AddSongFooterAdapter extends ListItem implements View.OnClickListener {

    private final AddSongListener listener;

    private final boolean createdByMe;

    public AddSongFooterAdapter(Context context, AddSongListener listener, boolean createdByMe) {
        super(context, 2);
        this.listener = listener;
        this.createdByMe = createdByMe;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_add_song_footer, parent, false);
        return new ListViewHolderBase(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int subPosition) {
        // Both branches set the click listener because a recycled holder may come from an earlier
        // bind. Clearing it on the hidden button leaves no stale handler behind.
        View addButton = holder.itemView.findViewById(R.id.add_song_btn);
        if (createdByMe) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setOnClickListener(this);
        } else {
            addButton.setVisibility(View.GONE);
            addButton.setOnClickListener(null);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the tap do nothing instead of throwing.
        if (listener != null) {
            listener.onAddClick();
        }
    }
}
