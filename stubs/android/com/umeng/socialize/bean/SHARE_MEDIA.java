/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.bean.SHARE_MEDIA: the platform a share
 * goes to. The constants are the platforms the app's share strings name (wechat, wechat moments,
 * qq, qzone, sina weibo).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
