/*
 * Caches a grid cell's type button so recycled cells skip the lookup.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import android.widget.Button;

public final class TypeButtonHolder {
    public Button typeButton;
}
