/*
 * Holds integer IDs for thirteen color resources, each looked up by its constant name.
 */
package com.yy.android.yymusic.umeng;

public final class R$color {
    /**
     * The IDs are not in name order: they fill 2131099648 to 2131099660 with each value used once;
     * comments_bg has the lowest value and grid_divider_line has the highest.
     */
    public static final int umeng_socialize_color_group = 2131099649;
    public static final int umeng_socialize_comments_bg = 2131099648;
    public static final int umeng_socialize_divider = 2131099652;
    public static final int umeng_socialize_edit_bg = 2131099659;
    public static final int umeng_socialize_grid_divider_line = 2131099660;
    public static final int umeng_socialize_list_item_bgcolor = 2131099651;
    public static final int umeng_socialize_list_item_textcolor = 2131099650;
    public static final int umeng_socialize_text_friends_list = 2131099655;
    public static final int umeng_socialize_text_share_content = 2131099656;
    public static final int umeng_socialize_text_time = 2131099653;
    public static final int umeng_socialize_text_title = 2131099654;
    public static final int umeng_socialize_text_ucenter = 2131099658;
    public static final int umeng_socialize_ucenter_bg = 2131099657;
}
