package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * Views of a settings row. rightLayout holds the row kind's own view (value text, count-down
 * text, switch or arrow) as its first child.
 */
public class SettingViewHolder extends ListViewHolderBase {

    public final TextView title;
    public final TextView content;
    public final View redDot;
    public final ViewGroup rightLayout;

    public SettingViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        content = (TextView) itemView.findViewById(R.id.content);
        redDot = itemView.findViewById(R.id.red_dot);
        rightLayout = (ViewGroup) itemView.findViewById(R.id.right_layout);
    }
}
