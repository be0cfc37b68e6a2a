/*
 * Caches the name and menu views of a category row for GroupCategoryAdapter. Each is looked up
 * once by id and cast to TextView, so the layout must provide text views under those ids.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class GroupCategoryViewHolder extends ListViewHolderBase {
    TextView nameView;
    TextView menuView;

    public GroupCategoryViewHolder(View view) {
        super(view);
        nameView = ((TextView) view.findViewById(R.id.group_name));
        menuView = ((TextView) view.findViewById(R.id.menu_text));
    }
}
