/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.bean.SocializeEntity: the shared item
 * (title, text, link, image and, for a song, its audio) that a share carries and reports back with.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {

    public String mTitle;

    public String mShareContent;

    public String mTargetUrl;

    public String mImageUrl;

    public String mMediaUrl;

    public SocializeEntity() {
    }

    public SocializeEntity(String title, String content, String targetUrl, String imageUrl, String mediaUrl) {
        this.mTitle = title;
        this.mShareContent = content;
        this.mTargetUrl = targetUrl;
        this.mImageUrl = imageUrl;
        this.mMediaUrl = mediaUrl;
    }
}
