/*
 * Holds display settings for the lyric views: colors, text sizes, line spacing, the number of
 * visible lines, and the trim and animation flags. createDefault builds a new instance on every
 * call, so each view or caller changes only its own copy through the setters and reset methods.
 * The copy is then handed to LyricView.setConfig, and sizes are multiplied by screen density in
 * LyricView.initPaints.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.graphics.Color;

/**
 * 歌词控制的配置类
 *
 */
public final class LyricConfig {

    /**
     * No state is shared between calls; each instance starts from the field initializers below.
     */
    public static synchronized LyricConfig createDefault() {
        return new LyricConfig();
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    /**
     * @param normalColor
     *            the normalColor to set
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    /**
     * @return the lineSpacing
     */
    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * 默认的歌词大小
     *
     * @param normalTextSize
     */
    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    /**
     * @return the highlightColor
     */
    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * @return the normalColor
     */
    public int getNormalColor() {
        return normalColor;
    }

    /**
     * 非聚焦其他同行文字大小
     *
     * @return the normalTextSize
     */
    public int getNormalTextSize() {
        return normalTextSize;
    }

    /**
     * 聚焦文字大小
     *
     * @return the highlightTextSize
     */
    public int getHighlightTextSize() {
        return highlightTextSize;
    }

    /**
     * @return the trimText
     */
    public boolean isTrimText() {
        return trimText;
    }

    /**
     * @return the maxVisibleLines
     */
    public int getMaxVisibleLines() {
        return maxVisibleLines;
    }


    /**
     * 将行风格设为1
     */
    public void resetLineStyle() {
        // Sets the style to 1; the field default is 2.
        this.lineStyle = 1;
    }

    /**
     * 将每行间隔设为10
     */
    public void resetLineSpacing() {
        this.lineSpacing = 10;
    }

    /**
     * 最多显示两行
     */
    public void useCompactLines() {
        // LyricView copies this value into visibleLines inside initPaints, so it takes effect only
        // if it is called before the paints are built.
        this.maxVisibleLines = 2;
    }

    /**
     * 是否允许动画
     *
     * @return
     */
    public boolean isAnimated() {
        return animated;
    }

    public void disableAnimation() {
        this.animated = false;
    }

	/*
     * 数据 FIELDS.
	 */

    /**
     * 缺省为3
     */
    private int smallLines = 3;

    /**
     * 歌词行的风格（缺省为2）
     */
    private int lineStyle = 2;

    /**
     * 缺省为10
     */
    private int padding = 10;

    /**
     * 两歌词行间的距离（缺省为20）
     */
    private int lineSpacing = 20;

    private boolean highlightEnabled = true;

    private boolean normalEnabled = true;

    private boolean shadowEnabled = true;

    /**
     * 聚焦歌词字体颜色（默认：不透明的白色）
     */
    private int highlightColor = Color.argb(255, 0xFF, 0xFF, 0xFF);
    /**
     * 非聚焦歌词字体颜色（默认：半透明的白色）
     */
    private int normalColor = Color.argb(127, 0xFF, 0xFF, 0xFF);
    /**
     * 阴影颜色（默认：半透明的白色）
     */
    private int shadowColor = Color.argb(127, 0xFF, 0xFF, 0xFF);

    /**
     * 非聚焦歌词字体大小（默认为15）
     */
    private int normalTextSize = 15;

    /**
     * 聚焦歌词字体大小（默认为18）
     */
    private int highlightTextSize = 18;

    private boolean wrapText = true;

    private boolean showTitle = true;

    private boolean showTime = true;

    private boolean fadeEdges = true;

    private boolean drawBackground = true;

    private int fadeDistance = 80;

    /**
     * 最大歌词行数
     */
    private int maxVisibleLines = 7;

    /**
     * 是否对歌词内容中的空白做出修剪
     */
    private boolean trimText;

    /**
     * 允许动画
     */
    private boolean animated = true;

}
