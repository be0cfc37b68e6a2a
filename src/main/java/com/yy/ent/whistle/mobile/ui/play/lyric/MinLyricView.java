/*
 * Compact LyricView that draws only the highlighted line and the line after it, centered
 * vertically in its own height instead of stacking every line for scrolling. With no lyric it
 * falls back to LyricView's drawing, which can show the placeholder.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.yy.android.yymusic.util.log.Logger2;

/**
 *    迷你歌词视图
 *
 */
public class MinLyricView extends LyricView {
    public MinLyricView(Context context) {
        super(context);
    }

    public MinLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initPaints() {
        // Must run before super.initPaints, which copies maxVisibleLines into visibleLines. It
        // runs from the LyricView constructors and from setConfig, so every new config is also
        // limited to two lines.
        super.config.useCompactLines();
        super.initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (lyric == null) {
                super.onDraw(canvas);
            } else {
                if (sentences == null || sentences.size() <= 0 || highlightIndex == -1 || visibleLines <= 0) {
                    return;
                }
                final float maxHeight = getLineHeight(highlightPaint) + getLineHeight(normalPaint);
                float x, y;
                // Centers the two-line block. With a height of 120 and line heights of 42 and 35,
                // top = (120-77)/2 = 21.5, and the highlighted text is centered on that y.
                float top = (getHeight() - maxHeight) / 2;
                Paint.FontMetrics highlightFm = highlightPaint.getFontMetrics();
                x = centerX;
                y = top - (highlightFm.top + highlightFm.bottom) / 2;
                canvas.drawText(sentences.get(highlightIndex).getName(), x, y, highlightPaint);
                //下一行
                float nextTop = lineSpacing + top + getLineHeight(highlightPaint);
                // The next line is drawn only when its center lies inside the view and a following
                // sentence exists.
                if (nextTop < viewHeight) {
                    Paint.FontMetrics normalFm = normalPaint.getFontMetrics();
                    x = centerX;
                    y = nextTop - (normalFm.top + normalFm.bottom) / 2;
                    if (highlightIndex + 1 < sentences.size()) {
                        canvas.drawText(sentences.get(highlightIndex + 1).getName(), x, y, normalPaint);
                    }
                }

            }
        } catch (Exception e) {
            Logger2.error(this, e);
        }

    }

}
