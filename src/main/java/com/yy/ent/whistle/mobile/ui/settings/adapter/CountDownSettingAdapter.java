package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yy.ent.whistle.mobile.ui.widget.textview.CountDownTextView;

/**
 * A settings row whose value on the right is a CountDownTextView (the sleep-timer row: the
 * settings screen ticks its remaining time into it).
 */
public class CountDownSettingAdapter extends SettingItemAdapter {

    public CountDownSettingAdapter(Context context, SettingItem item, SettingClickListener listener) {
        super(context, 3, item, listener);
    }

    @Override
    protected View createRightView(ViewGroup rightLayout) {
        CountDownTextView text = new CountDownTextView(baseContext);
        text.setTextColor(0xFF999999);
        return text;
    }
}
