/*
 * Looks up the icon, title, right-hand count text and top divider of a local-music row once, at
 * creation. It also keeps the root view so the adapter can make the whole row clickable.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class LocalMusicHolder extends ListViewHolderBase {
    public ImageView icon;
    public TextView title;
    public TextView rightText;
    public View topLine;
    public View rootView;

    public LocalMusicHolder(View view) {
        super(view);
        icon = (ImageView)view.findViewById(R.id.icon);
        title = (TextView)view.findViewById(R.id.title);
        rightText = (TextView)view.findViewById(R.id.right_text);
        topLine = view.findViewById(R.id.top_line);
        rootView = view;
    }
}
