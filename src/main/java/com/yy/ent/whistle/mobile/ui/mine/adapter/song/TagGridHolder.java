/*
 * Wraps the three tag buttons of a tag row in slot order 0 to 2, so binding can address them by
 * index.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class TagGridHolder extends ListViewHolderBase {

    final TagButtonHolder[] buttons;

    public TagGridHolder(View view) {
        super(view);
        buttons = new TagButtonHolder[] {
                new TagButtonHolder(view.findViewById(R.id.tag_btn_0)),
                new TagButtonHolder(view.findViewById(R.id.tag_btn_1)),
                new TagButtonHolder(view.findViewById(R.id.tag_btn_2)) };
    }
}
