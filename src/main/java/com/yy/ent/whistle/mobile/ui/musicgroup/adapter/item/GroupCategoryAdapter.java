/*
 * Shows a category heading row. createViewHolder inflates the category layout, and bindViewHolder
 * writes the GroupCategory name. When menu text is present, bindViewHolder shows it with the click
 * listener held here; otherwise it blanks the menu. The row always reports itself as not enabled.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.ViewListItem;

public final class GroupCategoryAdapter extends ViewListItem {

    private View.OnClickListener itemClickListener;
    private GroupCategory category;

    public GroupCategoryAdapter(Context context, GroupCategory category) {
        super(context, 0);
        this.category = category;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_group_category,
                null);
        return new GroupCategoryViewHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase groupCategoryViewHolder, int position, int viewType) {
        GroupCategoryViewHolder categoryHolder = (GroupCategoryViewHolder)
                groupCategoryViewHolder;
        categoryHolder.nameView.setText(this.category.getName());
        // Both branches set the text and the listener, so a recycled view never keeps a previous
        // category's menu text or click handler.
        if (!TextUtils.isEmpty(this.category.getMenuText())) {
            categoryHolder.menuView.setText(this.category.getMenuText());
            categoryHolder.menuView.setOnClickListener(this.itemClickListener);
        } else {
            categoryHolder.menuView.setText("");
            categoryHolder.menuView.setOnClickListener(null);
        }
    }

    /**
     * Always false, so category headings report themselves as not enabled.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}
