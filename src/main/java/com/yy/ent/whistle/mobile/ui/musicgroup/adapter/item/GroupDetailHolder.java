/*
 * Looks up the child views of the group-detail row once, when the holder is built, so that
 * GroupDetailAdapter.bindViewHolder can set text, visibility, listeners and the icon directly on
 * these fields.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class GroupDetailHolder extends ListViewHolderBase {

    ImageView iconView;

    TextView titleView;

    TextView descriptionView;

    TextView attentionNumberView;

    TextView rightMenuTextView;

    View wrapperLayout;

    ImageView newMessageFlag;

    public GroupDetailHolder(View parent) {
        super(parent);

        // Each lookup is cast to a widget type, so the inflated layout must have these ids on
        // views of matching classes, or construction throws ClassCastException.
        iconView = (ImageView) parent.findViewById(R.id.icon);
        titleView = (TextView) parent.findViewById(R.id.title);
        descriptionView = (TextView) parent.findViewById(R.id.description);
        attentionNumberView = (TextView) parent.findViewById(R.id.attention_number);
        rightMenuTextView = (TextView) parent.findViewById(R.id.right_menu_text);
        wrapperLayout = parent.findViewById(R.id.wrapper_layout);
        newMessageFlag = (ImageView) parent.findViewById(R.id.new_message_flag);
    }

}
