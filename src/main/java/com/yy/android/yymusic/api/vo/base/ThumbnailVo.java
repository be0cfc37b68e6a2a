/*
 * Mutable bean for an image: its URL with a width and height.
 */
package com.yy.android.yymusic.api.vo.base;

public class ThumbnailVo {
    /**
     * Width and height are primitive ints, so unset values read as 0, while imgUrl stays null.
     */
    private int imgHeight;
    private String imgUrl;
    private int imgWidth;

    public int getImgHeight() {
        return this.imgHeight;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getImgWidth() {
        return this.imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }
}
