/*
 * Caches a header row's title view so recycled headers skip the lookup.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import android.widget.TextView;

public final class HeaderTagHolder {
    public TextView titleView;
}
