package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.view.View;
import android.widget.Button;

import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * The given view must be a Button, because it is cast directly.
 */
public final class TagButtonHolder extends ListViewHolderBase {

    public Button button;

    /** The view shown or hidden for the slot; the button itself. */
    public View contentView;

    public TagButtonHolder(View view) {
        super(view);
        button = (Button)view;
        contentView = view;
    }
}
