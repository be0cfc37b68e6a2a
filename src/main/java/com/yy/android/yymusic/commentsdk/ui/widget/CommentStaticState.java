package com.yy.android.yymusic.commentsdk.ui.widget;

/**
 * Values shared by the whole process. setParams overwrites all four at once, so the last caller
 * wins.
 */
public final class CommentStaticState {
    public static String userId;
    public static String targetId;
    public static String contentType;
    public static String dataSource;
    
    /**
     *  static params.
     * @param source  数据来源
     * @param uid     登陆用户id
     * @param taId    目标内容id
     * @param ctype   内容类型
     */
    public static void setParams(String source, String uid, String taId, String ctype) {
        dataSource = source;
        userId = uid;
        targetId = taId;
        contentType = ctype;
    }
    
}
