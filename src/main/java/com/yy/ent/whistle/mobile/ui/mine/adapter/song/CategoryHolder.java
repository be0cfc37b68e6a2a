/*
 * Holds the title text of a category row, found once at creation.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class CategoryHolder extends ListViewHolderBase {
    public TextView title;

    private CategoryHolder(View view) {
        super(view);
        title = (TextView)view.findViewById(R.id.title);
    }

    /**
     * Package-level entry point used by CategoryItem; the byte argument is ignored.
     */
    CategoryHolder(View view, byte b) {
        this(view);
    }
}
