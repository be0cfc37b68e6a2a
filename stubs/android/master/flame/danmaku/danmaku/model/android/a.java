/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.android.a:
 * draws bullets on an Android Canvas, plainly: text in its size and colour with a light shadow,
 * a border when the bullet has a border colour, and a background hook for subclasses (the app's
 * DrawableDanmaku).
 */
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.l;

public class a implements l {

    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float density;

    private final Rect padding = new Rect();

    private final RectF bounds = new RectF();

    public a() {
        density = Resources.getSystem().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, density));
    }

    @Override
    public float d() {
        return density;
    }

    /**
     * Space between the bullet's edge and its text; subclasses with a background take it from
     * the background.
     */
    protected void getPadding(master.flame.danmaku.danmaku.model.c danmaku, Rect out) {
        int h = Math.round(4 * density);
        int v = Math.round(2 * density);
        out.set(h, v, h, v);
    }

    private void applyText(master.flame.danmaku.danmaku.model.c danmaku) {
        textPaint.setTextSize(danmaku.q > 0 ? danmaku.q : 18 * density);
        textPaint.setColor(danmaku.j);
        if (danmaku.m != 0) {
            textPaint.setShadowLayer(Math.max(1f, density), 0, 0, danmaku.m);
        } else {
            textPaint.clearShadowLayer();
        }
    }

    @Override
    public synchronized float measureWidth(master.flame.danmaku.danmaku.model.c danmaku) {
        applyText(danmaku);
        getPadding(danmaku, padding);
        String text = danmaku.h != null ? danmaku.h : "";
        return textPaint.measureText(text) + padding.left + padding.right;
    }

    @Override
    public synchronized float measureHeight(master.flame.danmaku.danmaku.model.c danmaku) {
        applyText(danmaku);
        getPadding(danmaku, padding);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) + padding.top + padding.bottom;
    }

    @Override
    public synchronized void draw(Canvas canvas, master.flame.danmaku.danmaku.model.c danmaku, float left, float top) {
        if (danmaku.h == null) {
            return;
        }
        float width = measureWidth(danmaku);
        float height = measureHeight(danmaku);
        bounds.set(left, top, left + width, top + height);
        drawBackground(canvas, danmaku, bounds);
        applyText(danmaku);
        getPadding(danmaku, padding);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(danmaku.h, left + padding.left, top + padding.top - fm.ascent, textPaint);
        if (danmaku.r != 0) {
            borderPaint.setColor(danmaku.r);
            canvas.drawRect(bounds, borderPaint);
        }
    }

    /**
     * Paints behind the bullet's text; the plain displayer paints nothing.
     */
    protected void drawBackground(Canvas canvas, master.flame.danmaku.danmaku.model.c danmaku, RectF bounds) {
    }
}
