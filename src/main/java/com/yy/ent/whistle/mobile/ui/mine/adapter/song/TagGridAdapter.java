/*
 * Lays out a row of three tag buttons from a SongTypeItem array. Binding walks slots 0 to 2. A
 * non-null tag shows its type name and selection state and gets a TagClickListener carrying that
 * tag. A null entry makes its slot invisible, so the row keeps its width. getTag returns the tag
 * for positions 0 to 2 and null for any other position.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;
import com.yy.ent.whistle.mobile.ui.common.list.ThreeItemArrayAdapter;

public class TagGridAdapter extends ThreeItemArrayAdapter {

    /**
     * Binding reads slots 0 to 2 directly, so the array must hold at least three entries, with
     * null where a slot is empty.
     */
    protected SongTypeItem[] tags;

    public TagGridAdapter(Context context, Integer viewType, SongTypeItem[] list) {
        super(context, viewType, list);
        tags = list;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.list_item_line_music_tag, parent, false);
        return new TagGridHolder(v);
    }

    public final SongTypeItem getTag(int position) {
        if (position >= 0 && position < 3) {
            return this.tags[position];
        }
        return null;
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int index, int subIndex) {
        TagGridHolder h = (TagGridHolder)holder;
        for (int i = 0; i < 3; i++) {
            TagButtonHolder button = null;
            if (h.buttons != null && h.buttons.length > i) {
                button = h.buttons[i];
            }
            SongTypeItem tag = tags[i];
            if (tag != null) {
                // A NullPointerException while filling a slot is caught and logged, so the
                // remaining slots are still bound.
                try {
                    button.contentView.setVisibility(View.VISIBLE);
                    button.button.setText(tag.getMusicType().getName());
                    button.button.setSelected(tag.isSelected());
                    button.button.setOnClickListener(new TagClickListener(this, tag));
                } catch (NullPointerException e) {
                    Logger2.i(this, e.toString());
                }
            } else {
                // 补齐。
                button.contentView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
