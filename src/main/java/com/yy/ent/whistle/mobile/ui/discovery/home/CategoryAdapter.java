/*
 * Adapter for a single category title-bar row. It inflates the title bar, can tint it, fills in
 * the category name and turns the more action on or off. Taps on the right side come back to this
 * adapter as onItemViewClick and go on to the item listener, while taps on the whole bar go to the
 * row listener. The color is read only when a view is created, and the row listener only when a
 * view is bound, so each must be set before that step to take effect.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.discovery.home.model.Category;
import com.yy.android.yymusic.list.BaseListAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.MusicGroupListCategoryView;
import com.yy.ent.whistle.mobile.ui.common.list.OnItemViewClickListener;

public final class CategoryAdapter extends BaseListAdapter implements OnItemViewClickListener {

    private Category category;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener rowClickListener;
    /**
     * -1 is itself a valid ARGB color (0xFFFFFFFF, opaque white), so hasTitleBarColor, not this
     * value, decides whether a color was set.
     */
    private int titleBarColor = -1;
    private boolean hasTitleBarColor;

    public CategoryAdapter(Context context, int type, Category category) {
        super(context, type);
        this.category = category;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = View.inflate(context, R.layout.layout_category_title_bar, null);
        // Only a color given through setTitleBarColor is applied. Otherwise the layout keeps its own
        // background.
        if (hasTitleBarColor) {
            view.setBackgroundColor(titleBarColor);
        }
        return new CategoryViewHolder(this, view);
    }

    public void setTitleBarColor(int color) {
        titleBarColor = color;
        hasTitleBarColor = true;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onItemViewClick(View v) {
        // Right-side taps that arrive before setItemClickListener has been called are dropped.
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        MusicGroupListCategoryView titleBar = categoryViewHolder.titleBar;
        // With a null category the bar keeps whatever text and more-action state it already
        // showed.
        if (category != null) {
            titleBar.setCategory(category.getName());
            if (category.isMoreActionEnable()) {
                titleBar.setMoreActionEnable(true, true);
            } else {
                titleBar.disableMoreAction();
            }
        }
        titleBar.setRightClickListener(this);
        // A null row listener leaves any listener the bar already has in place.
        if (rowClickListener != null) {
            titleBar.setOnClickListener(rowClickListener);
        }
    }

    public void setRowClickListener(View.OnClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }
}
