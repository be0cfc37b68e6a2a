/*
 * Holds integer IDs for 78 drawable resources, so code refers to each image by constant and never
 * hard-codes a resource number. The values run consecutively from 2130838086 to 2130838163 in the
 * same alphabetical order as the names, so each ID is unique within this class.
 */
package com.yy.android.yymusic.umeng;

public final class R$drawable {
    /**
     * Several images come with named state variants, such as action_back with _normal and
     * _selected; the plain name and each variant each have their own ID.
     */
    public static final int umeng_socialize_action_back = 2130838086;
    public static final int umeng_socialize_action_back_normal = 2130838087;
    public static final int umeng_socialize_action_back_selected = 2130838088;
    public static final int umeng_socialize_at_button = 2130838089;
    public static final int umeng_socialize_at_normal = 2130838090;
    public static final int umeng_socialize_at_selected = 2130838091;
    public static final int umeng_socialize_bind_bg = 2130838092;
    public static final int umeng_socialize_button_blue = 2130838093;
    public static final int umeng_socialize_button_grey = 2130838094;
    public static final int umeng_socialize_button_grey_blue = 2130838095;
    public static final int umeng_socialize_button_login = 2130838096;
    public static final int umeng_socialize_button_login_normal = 2130838097;
    public static final int umeng_socialize_button_login_pressed = 2130838098;
    public static final int umeng_socialize_button_red = 2130838099;
    public static final int umeng_socialize_button_red_blue = 2130838100;
    public static final int umeng_socialize_button_white = 2130838101;
    public static final int umeng_socialize_button_white_blue = 2130838102;
    public static final int umeng_socialize_default_avatar = 2130838103;
    /**
     * Platform icons come as off and on pairs, and each pair takes two adjacent IDs, for example
     * douban_off 2130838104 and douban_on 2130838105.
     */
    public static final int umeng_socialize_douban_off = 2130838104;
    public static final int umeng_socialize_douban_on = 2130838105;
    public static final int umeng_socialize_facebook = 2130838106;
    public static final int umeng_socialize_fetch_image = 2130838107;
    public static final int umeng_socialize_follow_check = 2130838108;
    public static final int umeng_socialize_follow_off = 2130838109;
    public static final int umeng_socialize_follow_on = 2130838110;
    public static final int umeng_socialize_google = 2130838111;
    /**
     * Some backgrounds have a _pad counterpart on the next ID, for example light_bar_bg 2130838112
     * and light_bar_bg_pad 2130838113.
     */
    public static final int umeng_socialize_light_bar_bg = 2130838112;
    public static final int umeng_socialize_light_bar_bg_pad = 2130838113;
    public static final int umeng_socialize_location_ic = 2130838114;
    public static final int umeng_socialize_location_off = 2130838115;
    public static final int umeng_socialize_location_on = 2130838116;
    public static final int umeng_socialize_nav_bar_bg = 2130838117;
    public static final int umeng_socialize_nav_bar_bg_pad = 2130838118;
    public static final int umeng_socialize_oauth_check = 2130838119;
    public static final int umeng_socialize_oauth_check_off = 2130838120;
    public static final int umeng_socialize_oauth_check_on = 2130838121;
    public static final int umeng_socialize_qq_off = 2130838122;
    public static final int umeng_socialize_qq_on = 2130838123;
    public static final int umeng_socialize_qzone_off = 2130838124;
    public static final int umeng_socialize_qzone_on = 2130838125;
    public static final int umeng_socialize_refersh = 2130838126;
    public static final int umeng_socialize_renren_off = 2130838127;
    public static final int umeng_socialize_renren_on = 2130838128;
    public static final int umeng_socialize_search_icon = 2130838129;
    public static final int umeng_socialize_shape_solid_black = 2130838130;
    public static final int umeng_socialize_shape_solid_grey = 2130838131;
    public static final int umeng_socialize_share_music = 2130838132;
    public static final int umeng_socialize_share_pic = 2130838133;
    public static final int umeng_socialize_share_to_button = 2130838134;
    public static final int umeng_socialize_share_transparent_corner = 2130838135;
    public static final int umeng_socialize_share_video = 2130838136;
    public static final int umeng_socialize_shareboard_item_background = 2130838137;
    public static final int umeng_socialize_sidebar_normal = 2130838138;
    public static final int umeng_socialize_sidebar_selected = 2130838139;
    public static final int umeng_socialize_sidebar_selector = 2130838140;
    public static final int umeng_socialize_sina_off = 2130838141;
    public static final int umeng_socialize_sina_on = 2130838142;
    public static final int umeng_socialize_title_back_bt = 2130838143;
    public static final int umeng_socialize_title_back_bt_normal = 2130838144;
    public static final int umeng_socialize_title_back_bt_selected = 2130838145;
    public static final int umeng_socialize_title_right_bt = 2130838146;
    public static final int umeng_socialize_title_right_bt_normal = 2130838147;
    public static final int umeng_socialize_title_right_bt_selected = 2130838148;
    /**
     * The two title tab buttons come first, then the normal and pressed variants for the left and
     * the right side, 2130838149 to 2130838154.
     */
    public static final int umeng_socialize_title_tab_button_left = 2130838149;
    public static final int umeng_socialize_title_tab_button_right = 2130838150;
    public static final int umeng_socialize_title_tab_left_normal = 2130838151;
    public static final int umeng_socialize_title_tab_left_pressed = 2130838152;
    public static final int umeng_socialize_title_tab_right_normal = 2130838153;
    public static final int umeng_socialize_title_tab_right_pressed = 2130838154;
    public static final int umeng_socialize_twitter = 2130838155;
    public static final int umeng_socialize_tx_off = 2130838156;
    public static final int umeng_socialize_tx_on = 2130838157;
    /**
     * wechat and wxcircle each have a _gray partner, again on the next ID.
     */
    public static final int umeng_socialize_wechat = 2130838158;
    public static final int umeng_socialize_wechat_gray = 2130838159;
    public static final int umeng_socialize_window_shadow_pad = 2130838160;
    public static final int umeng_socialize_wxcircle = 2130838161;
    public static final int umeng_socialize_wxcircle_gray = 2130838162;
    /**
     * The last entry, x_button, holds the highest drawable value, 2130838163.
     */
    public static final int umeng_socialize_x_button = 2130838163;
}
