/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.bean.CustomPlatform: a share platform
 * as com.umeng.socialize.sso.PlatformClickListener reads it (its shown name).
 */
package com.umeng.socialize.bean;

public class CustomPlatform {

    /**
     * The platform's name as shown to the user, e.g. in "请安装<name>客户端".
     */
    public String mShowWord;

    /**
     * The platform a share through it goes to.
     */
    public SHARE_MEDIA mMedia;

    public CustomPlatform(String showWord, SHARE_MEDIA media) {
        this.mShowWord = showWord;
        this.mMedia = media;
    }
}
