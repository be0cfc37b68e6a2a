/*
 * Holds integer IDs for 69 view identifiers, used by constant to find views inside inflated
 * layouts. Unlike drawable and layout, the values do not follow the name order. header is
 * 2131362036, listView is 2131361892 and title is 2131361862. The other 66 IDs fill 2131362530 to
 * 2131362595 with no gaps or repeats.
 */
package com.yy.android.yymusic.umeng;

public final class R$id {
    /**
     * header, listView and title fall outside the main block, so code must not assume every ID in
     * this class lies in one contiguous range.
     */
    public static final int header = 2131362036;
    public static final int listView = 2131361892;
    public static final int progress_bar_parent = 2131362570;
    public static final int search_text = 2131362546;
    public static final int section = 2131362544;
    public static final int slideBar = 2131362547;
    public static final int title = 2131361862;
    /**
     * The alert IDs go body 2131362550, footer 2131362551, button 2131362552, which is not the
     * order they are listed in here.
     */
    public static final int umeng_socialize_alert_body = 2131362550;
    public static final int umeng_socialize_alert_button = 2131362552;
    public static final int umeng_socialize_alert_footer = 2131362551;
    public static final int umeng_socialize_avatar_imv = 2131362535;
    /**
     * The bind_ IDs run from qzone 2131362553 through tel, sina, renren, douban and no_tip to
     * cancel 2131362559.
     */
    public static final int umeng_socialize_bind_cancel = 2131362559;
    public static final int umeng_socialize_bind_douban = 2131362557;
    public static final int umeng_socialize_bind_no_tip = 2131362558;
    public static final int umeng_socialize_bind_qzone = 2131362553;
    public static final int umeng_socialize_bind_renren = 2131362556;
    public static final int umeng_socialize_bind_sina = 2131362555;
    public static final int umeng_socialize_bind_tel = 2131362554;
    public static final int umeng_socialize_first_area = 2131362562;
    public static final int umeng_socialize_first_area_title = 2131362561;
    public static final int umeng_socialize_follow = 2131362567;
    public static final int umeng_socialize_follow_check = 2131362568;
    public static final int umeng_socialize_follow_layout = 2131362574;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131362565;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131362537;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131362539;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131362538;
    public static final int umeng_socialize_line_serach = 2131362545;
    /**
     * The friend list IDs interleave with their roots: recently_fds_root 2131362531, list_fds
     * 2131362532, list_progress 2131362533, list_fds_root 2131362534.
     */
    public static final int umeng_socialize_list_fds = 2131362532;
    public static final int umeng_socialize_list_fds_root = 2131362534;
    public static final int umeng_socialize_list_progress = 2131362533;
    public static final int umeng_socialize_list_recently_fds_root = 2131362531;
    public static final int umeng_socialize_location_ic = 2131362576;
    public static final int umeng_socialize_location_progressbar = 2131362577;
    public static final int umeng_socialize_platforms_lv = 2131362542;
    public static final int umeng_socialize_platforms_lv_second = 2131362543;
    public static final int umeng_socialize_post_fetch_image = 2131362584;
    public static final int umeng_socialize_progress = 2131362548;
    public static final int umeng_socialize_second_area = 2131362564;
    public static final int umeng_socialize_second_area_title = 2131362563;
    public static final int umeng_socialize_share_at = 2131362578;
    public static final int umeng_socialize_share_bottom_area = 2131362573;
    public static final int umeng_socialize_share_edittext = 2131362582;
    public static final int umeng_socialize_share_info = 2131362541;
    public static final int umeng_socialize_share_location = 2131362575;
    /**
     * previewImg, its remove control and its progressbar take 2131362579, 2131362580 and
     * 2131362581, in that order.
     */
    public static final int umeng_socialize_share_previewImg = 2131362579;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131362581;
    public static final int umeng_socialize_share_previewImg_remove = 2131362580;
    public static final int umeng_socialize_share_root = 2131362571;
    public static final int umeng_socialize_share_titlebar = 2131362572;
    public static final int umeng_socialize_share_word_num = 2131362583;
    public static final int umeng_socialize_shareboard_image = 2131362585;
    public static final int umeng_socialize_shareboard_pltform_name = 2131362586;
    public static final int umeng_socialize_spinner_img = 2131362587;
    public static final int umeng_socialize_spinner_txt = 2131362588;
    public static final int umeng_socialize_switcher = 2131362530;
    public static final int umeng_socialize_text_view = 2131362536;
    public static final int umeng_socialize_tipinfo = 2131362549;
    public static final int umeng_socialize_title = 2131362540;
    /**
     * The title bar IDs are adjacent: leftBt 2131362589, middleTv 2131362590, middle_tab
     * 2131362591, middle_left and middle_right 2131362592 and 2131362593, then rightBt 2131362594
     * and its progress 2131362595.
     */
    public static final int umeng_socialize_title_bar_leftBt = 2131362589;
    public static final int umeng_socialize_title_bar_middleTv = 2131362590;
    public static final int umeng_socialize_title_bar_middle_tab = 2131362591;
    public static final int umeng_socialize_title_bar_rightBt = 2131362594;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131362595;
    public static final int umeng_socialize_title_middle_left = 2131362592;
    public static final int umeng_socialize_title_middle_right = 2131362593;
    public static final int umeng_socialize_titlebar = 2131362566;
    public static final int umeng_xp_ScrollView = 2131362560;
    /**
     * webView is 2131362569, between follow_check 2131362568 and progress_bar_parent 2131362570 by
     * value.
     */
    public static final int webView = 2131362569;
}
