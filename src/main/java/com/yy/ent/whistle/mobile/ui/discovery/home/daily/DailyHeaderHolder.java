/*
 * Caches the label, view-count and title views of one inflated daily header row. They are looked
 * up once by id, so binding does not search the view tree again. The item argument is accepted but
 * not stored.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.MusicDailyLabelView;

final class DailyHeaderHolder extends ListViewHolderBase {
    MusicDailyLabelView labelView;
    TextView viewCountText;
    TextView titleText;

    public DailyHeaderHolder(final DailyHeaderItem item, View root) {
        super(root);
        labelView = (MusicDailyLabelView) root.findViewById(R.id.daily_label);
        viewCountText = (TextView) root.findViewById(R.id.text_viewcount);
        titleText = (TextView) root.findViewById(R.id.text);
    }
}
