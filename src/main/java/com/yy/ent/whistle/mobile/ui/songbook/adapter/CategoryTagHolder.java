/*
 * Caches a category header's text view so recycled headers skip the lookup.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import android.widget.TextView;

public final class CategoryTagHolder {
    public TextView categoryView;

}
