package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.content.Context;
import android.view.View;

/**
 * The "check for a new version" row: an arrow row with a red dot while a newer version is known.
 */
public class UpgradeVersionAdapter extends ArrowSettingAdapter {

    private boolean showRedDot;

    public UpgradeVersionAdapter(Context context, SettingItem item, SettingClickListener listener) {
        super(context, item, listener);
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    @Override
    protected void bindRightView(SettingViewHolder holder, View rightView) {
        holder.redDot.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
    }
}
