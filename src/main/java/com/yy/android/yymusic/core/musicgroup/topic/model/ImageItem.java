package com.yy.android.yymusic.core.musicgroup.topic.model;

/**
 * Display copy of one topic image. Width and height are 0 when the server sent none or unreadable
 * values.
 */
public final class ImageItem {

    private String url;

    private int width;

    private int height;

    /**
     * @return the url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * @param width the width to set
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * @param url the url to set
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the width
     */
    public final int getWidth() {
        return width;
    }

    /**
     * @param height the height to set
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * @return the height
     */
    public final int getHeight() {
        return height;
    }
}
