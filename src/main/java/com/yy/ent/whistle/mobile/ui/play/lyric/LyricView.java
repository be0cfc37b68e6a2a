/*
 * Draws the sentences of a Lyric as a vertical column of centered text, with the line at
 * highlightIndex in the highlight paint. getCurrentSentence updates highlightIndex from a playback
 * time. A caller can then use getScrollOffset to scroll the parent and invalidate to redraw.
 * onMeasure sizes the view to hold every line so a parent ScrollView can scroll it. Paints and
 * spacing come from LyricConfig in initPaints, scaled by screen density, and without a lyric an
 * optional placeholder is drawn centered in the visible area.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.collection.DebugLog;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LyricView extends View {
    /**
     * Static and shared by all instances; it is filled by getLocalVisibleRect just before each
     * read.
     */
    private static Rect tempRect = new Rect();
    protected int highlightIndex = 0;
    protected TextPaint normalPaint;
    protected TextPaint highlightPaint;
    protected int lineSpacing = 50;
    protected int visibleLines;
    /**
     * Static cache keyed only by text size, shared across all instances and both paints.
     */
    private static final Map<Float, Float> fontMetricsCache = new HashMap<Float, Float>();
    public LyricView(Context context) {
        super(context);
        initPaints();
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    protected static float getLineHeight(TextPaint textPaint) {
        final Float textSize = textPaint.getTextSize();
        Float value = fontMetricsCache.get(textSize);
        if (null == value) {
            final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Full line height including leading. For example, ascent -28, descent 7 and leading 0
            // give 35 px.
            value = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading;
            fontMetricsCache.put(textSize, value);
        }
        return value;
    }
    private boolean isHighlighted(int id){
        return id == highlightIndex;
    }

    /**
     * @return the config
     */
    public final LyricConfig getConfig() {
        return config;
    }

    public final LyricLine getCurrentSentence(long curTime) {
        if (lyric != null) {
            // Storing the index as a side effect is what moves the highlight in onDraw. The value
            // is -1 when no line covers curTime, and onDraw then draws nothing.
            highlightIndex = lyric.getNowSentenceIndex(curTime);
            if (highlightIndex >= 0) {
                if (!CollectionUtils.isEmpty(sentences) && highlightIndex < sentences.size()) {
                    LyricLine sen = sentences.get(highlightIndex);
                    Logger2.debug(this, "updateCurrentSentence time:%d mHighlightIndex:%d sen from:%d,top:%d", curTime, highlightIndex, sen.getStartTime(), sen.getEndTime());
                    return sen;
                }
            }
        }
        return null;
    }

    public final void setLyric(Lyric lyric) {
        Logger2.debug(this, "initLyric");
        this.lyric = lyric;
        // Shares the Lyric's own list, so its length and order are the ones Lyric.init produced.
        this.sentences = this.lyric.getSentences();
    }

    protected void initPaints() {
        if (BasicConfig.INSTANCE.isDebuggable()) {
            DebugLog.dump("LyricConfig", config);
        }
        // With no config the paints stay unset.
        if (config == null) {
            return;
        }
        setFocusable(true);

        normalPaint = new TextPaint();
        normalPaint.setAntiAlias(true);
        normalPaint.setTextSize(config.getNormalTextSize() * ScreenUtils
                .getDensity(getContext()));
        normalPaint.setColor(config.getNormalColor());
        normalPaint.setTextAlign(Paint.Align.CENTER);

        highlightPaint = new TextPaint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(config.getHighlightColor());
        highlightPaint.setTextSize(config.getHighlightTextSize() * ScreenUtils
                .getDensity(getContext()));
        highlightPaint.setTextAlign(Paint.Align.CENTER);

        // Replaces the field default of 50 with the config spacing scaled by density; 20 at a
        // density of 2.0 gives 40 px.
        lineSpacing = (int) (config.getLineSpacing() * ScreenUtils
                .getDensity(getContext()));
        visibleLines = config.getMaxVisibleLines();
    }

    public final void release() {
        Logger2.debug(this, "destroy");
        this.lyric = null;
        this.sentences = null;
        // -1 together with a null lyric makes the next onDraw take the placeholder branch.
        this.highlightIndex = -1;
        this.invalidate();
    }

    public final boolean hasLyric() {
        return lyric != null;
    }

    public final float getScrollOffset() {
        if (highlightIndex >= 0) {
            // Every line above the highlighted one uses the normal paint, as in onDraw, so the
            // offset is index*(normal height+spacing)+spacing. With index 3, height 35 and spacing
            // 40 this is 3*75+40 = 265.
            return highlightIndex * (getLineHeight(normalPaint) + lineSpacing) + lineSpacing;
        }
        return 0;
    }

    public final int getTopY() {
        // The visible rect is in the view's own coordinates, so inside a scroll view its top
        // follows the scroll position.
        getLocalVisibleRect(tempRect);
        Logger2.debug(this, "getTopY getLocalVisibleRect:%s", tempRect.toShortString());
        return tempRect.top;
    }

    public final int getCenterY() {
        getLocalVisibleRect(tempRect);
        Logger2.debug(this, "getCenterY getLocalVisibleRect:%s", tempRect.toShortString());
        return tempRect.centerY();
    }

    /**
     * The lyric.
     */
    protected Lyric lyric;
    /**
     * The sentences.
     */
    protected List<LyricLine> sentences = new ArrayList<LyricLine>();
    protected LyricConfig config = LyricConfig.createDefault();
    /**
     * The center x.
     */
    protected float centerX;
    private String noLyricText;
    /**
     * The view height.
     */
    protected float viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        Logger2.debug(this, "onDraw");
        try {
            if (hasLyric()) {
                if (CollectionUtils.isEmpty(sentences) || highlightIndex == -1 || visibleLines <= 0) {
                    return;
                }
                Paint.FontMetrics normalFm = normalPaint.getFontMetrics();
                Paint.FontMetrics highlightFm = highlightPaint.getFontMetrics();
                //歌词行数
                final int sentenceSize = sentences.size();
                float x, y;
                float linesheight = 0.0f;
                // Every sentence is drawn, not only visibleLines of them; the parent scroll view
                // clips what is shown.
                for (int i = 0; i < sentenceSize; i ++) {
                    TextPaint tmp;
                    if (isHighlighted(i)) {
                        tmp = highlightPaint;
                    } else {
                        tmp = normalPaint;
                    }
                    // linesheight adds spacing plus the line's height, giving the y that line i is
                    // centered on.
                    linesheight += lineSpacing;
                    linesheight += getLineHeight(tmp);
                    Paint.FontMetrics fm = isHighlighted(i) ? highlightFm : normalFm;
                    x = centerX;
                    // Subtracting the middle of the glyph box centers the text on linesheight.
                    // With top -30 and bottom 8, y = linesheight + 11.
                    y = linesheight - (fm.top + fm.bottom) / 2.0f;
                    canvas.drawText(sentences.get(i).getName(), x, y, tmp);
                }
            } else {
                // The placeholder is drawn only when animation is allowed and setNoLyricString has
                // supplied text.
                if (config.isAnimated() && !CollectionUtils.isEmpty(noLyricText)) {
                    Paint.FontMetrics normalFm = normalPaint.getFontMetrics();
                    float y = getCenterY() - (normalFm.top + normalFm.bottom) / 2.0f;
                    canvas.drawText(noLyricText, centerX, y, normalPaint);
                }
            }
        } catch (Exception e) {
            Logger2.error(this, e);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Logger2.debug(this, "onLayout left:%d, top:%d, right:%d, bottom:%d", left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger2.debug(this, String.format("onMeasure widthMeasureSpec:%d, heightMeasureSpec:%d", widthMeasureSpec, heightMeasureSpec));
        float viewHeight = 0;
        if (hasLyric() && !CollectionUtils.isEmpty(sentences)) {
            // Allows for one highlighted line and n-1 normal lines, each followed by spacing, plus
            // one more spacing at the top. With 10 lines, normal 35, highlight 42 and spacing 40:
            // 9*75 + 82 + 40 = 797.
            viewHeight = (getLineHeight(normalPaint) + lineSpacing) * (sentences.size() - 1);
            viewHeight += getLineHeight(highlightPaint) + lineSpacing;
            viewHeight += lineSpacing;
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) viewHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int w = getMeasuredWidth();
            final int h = getMeasuredHeight();
            Logger2.debug(this, "onMeasure w:%d, h:%d", w, h);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // centerX is the x used for drawing because both paints align text to the center.
        centerX = w * 0.5f;
        this.viewHeight = h;
        Logger2.debug(this, String.format("onSizeChanged w:%d, h:%d, oldw:%d, oldh:%d", w, h, oldw, oldh));
    }

    public void setConfig(LyricConfig config) {
        this.config = config;
        // The paints depend on the config, so they are rebuilt whenever it changes.
        initPaints();
    }

    public void setNoLyricString(int resId) {
        noLyricText = getResources().getString(resId);
    }
}
