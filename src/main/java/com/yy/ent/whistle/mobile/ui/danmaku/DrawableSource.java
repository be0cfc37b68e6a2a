package com.yy.ent.whistle.mobile.ui.danmaku;

import android.graphics.drawable.Drawable;

/**
 * Gives the Drawable that DrawableDanmaku paints each bullet on.
 */
public interface DrawableSource {

    Drawable getDrawable2();
}
