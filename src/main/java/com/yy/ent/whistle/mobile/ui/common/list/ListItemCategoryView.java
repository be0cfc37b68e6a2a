/*
 * Header view of a category row: a title, a dot, a bottom line and a right-side slot that holds
 * one replaceable view. Each constructor calls initViews, which inflates the base layout into this
 * view and looks up the child views; subclasses may override it to build a different header. Taps
 * on the right slot go to the OnItemViewClickListener set by setRightClickListener.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

public class ListItemCategoryView extends RelativeLayout implements OnClickListener {

    protected OnItemViewClickListener rightClickListener;
    protected View dotView;
    protected ViewGroup rightLayout;
    protected TextView categoryView;
    protected View bottomLine;

    public ListItemCategoryView(Context context) {
        super(context);
        initViews(context);
    }

    public ListItemCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ListItemCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Runs inside the constructor, before subclass field initializers, so an override must not
     * rely on subclass fields being set yet. It sets a fixed height from a dimension.
     */
    protected void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_category_base, this, true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.tab_found_listitemview_category_height));
        setLayoutParams(params);
        dotView = findViewById(R.id.dot);
        categoryView = (TextView) findViewById(R.id.category);
        rightLayout = (ViewGroup) findViewById(R.id.right_layout);
        rightLayout.setOnClickListener(this);
        bottomLine = findViewById(R.id.line);
    }

    @Override
    public void onClick(View v) {
        // The listener gets the right slot view itself, not the child placed in it.
        if (v.getId() == rightLayout.getId() && rightClickListener != null) {
            rightClickListener.onItemViewClick(v);
        }
    }

    public void setBottomLineVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden line takes no space.
        bottomLine.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCategory(String category) {
        categoryView.setText(category);
    }

    public void setRightClickListener(OnItemViewClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Keeps at most one right view: the current first child is removed before v is added, and a
     * null v just empties the slot. v must have no parent yet, since addView rejects a view that
     * already has one.
     */
    public void setRightItemView(View v) {
        if (rightLayout.getChildAt(0) != null) {
            rightLayout.removeViewAt(0);
        }
        if (v != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rightLayout.addView(v, params);
        }
    }
}
