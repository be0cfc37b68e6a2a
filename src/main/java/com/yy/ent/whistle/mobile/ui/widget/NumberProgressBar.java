/*
 * Draws a percentage bar in three pieces along the view's vertical middle. First comes the reached
 * bar from the left padding, then the number text after a gap, then the unreached bar up to the
 * right padding. setProgress clamps the value and redraws. onMeasure asks for enough height to fit
 * the taller of the bar and the text.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin progress bar with the percentage written at the end of the reached part: the reached
 * part is drawn in the reached colour, the number follows it, the rest of the bar is drawn
 * unreached.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar height (2) and the gaps around the text (3) are in dp, and the text size (10) is
        // in sp, so they follow screen density and the user's font scale.
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Sets the percentage shown, kept within 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the taller of the bar and one text line, rounded up, plus vertical
        // padding. The width simply follows the parent's spec.
        int wanted = (int) Math.ceil(Math.max(barHeight, textPaint.descent() - textPaint.ascent()))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Only the width left after the text and its two gaps is scaled by progress, so at 100%
        // the text ends at the right edge. Example: width 200, text 30, gaps 6: at 50% reachedEnd
        // = left + 158 * 50 / 100 = left + 79.
        float reachedEnd = left + (width - textWidth - 2 * textOffset) * progress / MAX;
        // At 0% no reached bar is drawn, and the text starts one gap in from the left padding.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // The baseline is shifted by half of ascent plus descent so the digits sit centred on the
        // bar's middle.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        float right = left + width;
        // At 100% the unreached part would start at or past the right edge, so it is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
