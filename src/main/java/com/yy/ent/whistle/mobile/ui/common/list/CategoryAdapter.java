/*
 * Base list row for a category header. It inflates a default header layout and, on bind, writes
 * the subclass's category name, moves the right-side view into the header and registers itself as
 * the right-click listener. Subclasses supply the name and the click handling through
 * OnItemViewClickListener.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public abstract class CategoryAdapter extends ListItem implements OnItemViewClickListener {

    private View rightView;
    private boolean bottomLineVisible = false;

    public CategoryAdapter(Context ctx) {
        super(ctx);
    }


    /**
     * This overload passes type 1 to the base constructor.
     */
    public CategoryAdapter(Context ctx, byte marker) {
        super(ctx, 1);
    }


    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_category_default, parent, false);
        return new CategoryViewHolder(view);
    }


    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        // The inflated layout's root must be a ListItemCategoryView, or this cast fails.
        ListItemCategoryView temp = (ListItemCategoryView) vh.itemView;
        temp.setCategory(getCategoryName());
        if (rightView == null) {
            rightView = null;
        }
        // A view can have only one parent, so it is detached from the header it was last added to
        // before it goes into this one.
        if (rightView != null) {
            if (rightView.getParent() != null) {
                ((ViewGroup) rightView.getParent()).removeView(rightView);
            }
        }
        temp.setRightItemView(rightView);
        temp.setRightClickListener(this);
        temp.setBottomLineVisible(bottomLineVisible);
    }


    @Override
    public final boolean isEnabled() {
        return false;
    }


    public abstract String getCategoryName();

    public final void hideBottomLine() {
        bottomLineVisible = false;
    }

}
