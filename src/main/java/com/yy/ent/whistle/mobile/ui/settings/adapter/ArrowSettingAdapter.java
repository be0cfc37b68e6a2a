/*
 * A settings row whose right side is a grey ">" text view; it is built once per view and the same
 * for every item.
 */
package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A settings row that opens another screen: an arrow on the right.
 */
public class ArrowSettingAdapter extends SettingItemAdapter {

    public ArrowSettingAdapter(Context context, SettingItem item, SettingClickListener listener) {
        super(context, 4, item, listener);
    }

    @Override
    protected View createRightView(ViewGroup rightLayout) {
        TextView arrow = new TextView(baseContext);
        arrow.setTextColor(0xFF999999);
        arrow.setText(">");
        return arrow;
    }

    @Override
    protected void bindRightView(SettingViewHolder holder, View rightView) {
    }
}
