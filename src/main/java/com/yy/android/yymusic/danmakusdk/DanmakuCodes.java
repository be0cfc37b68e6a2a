/*
 * Holds numeric codes as decimal strings, since String.valueOf turns each number into its text
 * (CODE_800 is "800"); TYPE_MV reuses CODE_800, so both compare equal as strings.
 */
package com.yy.android.yymusic.danmakusdk;

public final class DanmakuCodes {

    public static final String CODE_100 = String.valueOf(100);
    public static final String CODE_200 = String.valueOf(200);
    public static final String CODE_300 = String.valueOf(300);
    public static final String CODE_400 = String.valueOf(400);
    public static final String CODE_500 = String.valueOf(500);
    public static final String CODE_800 = String.valueOf(800);

    /**
     * 弹幕主题类型：MV（VideoFragment拉取时使用，发送时传CODE_800，两者须一致）
     */
    public static final String TYPE_MV = CODE_800;

}
