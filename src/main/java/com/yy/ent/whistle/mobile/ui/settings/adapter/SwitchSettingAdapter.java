package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * A settings row with an on/off switch; its content, if any, is a tip under the title. The
 * switch only shows the item's state: the click goes to the listener, which stores the new value
 * and calls setChecked.
 */
public class SwitchSettingAdapter extends SettingItemAdapter {

    public SwitchSettingAdapter(Context context, SettingItem item, SettingClickListener listener) {
        super(context, 2, item, listener);
    }

    @Override
    protected View createRightView(ViewGroup rightLayout) {
        CheckBox box = new CheckBox(baseContext);
        box.setClickable(false);
        box.setFocusable(false);
        return box;
    }

    @Override
    protected void bindRightView(SettingViewHolder holder, View rightView) {
        CheckBox box = (CheckBox) rightView;
        box.setChecked(item.isChecked());
        box.setEnabled(item.isEnabled());
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.content.setText(item.getContent());
            holder.content.setVisibility(View.VISIBLE);
        }
    }
}
