package com.yy.ent.whistle.mobile.ui.danmaku;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import master.flame.danmaku.danmaku.model.c;

/**
 * The bullet displayer of the play screens (WhistleApp.createDanmuAdapter): each bullet is
 * painted on the Drawable from its DrawableSource, stretched behind the text, with the text kept
 * inside the Drawable's own padding.
 */
public class DrawableDanmaku extends master.flame.danmaku.danmaku.model.android.a {

    private final DrawableSource source;

    /**
     * Taken from the source on first use; the source looks it up anew on every call.
     */
    private Drawable background;

    private boolean backgroundLoaded;

    public DrawableDanmaku(DrawableSource source) {
        this.source = source;
    }

    private Drawable background() {
        if (!backgroundLoaded) {
            backgroundLoaded = true;
            background = source != null ? source.getDrawable2() : null;
        }
        return background;
    }

    @Override
    protected void getPadding(c danmaku, Rect out) {
        Drawable drawable = background();
        if (drawable == null || !drawable.getPadding(out)) {
            super.getPadding(danmaku, out);
        }
    }

    @Override
    protected void drawBackground(Canvas canvas, c danmaku, RectF bounds) {
        Drawable drawable = background();
        if (drawable == null) {
            return;
        }
        drawable.setBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                Math.round(bounds.bottom));
        drawable.draw(canvas);
    }
}
