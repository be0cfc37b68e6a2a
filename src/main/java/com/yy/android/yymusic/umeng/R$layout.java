/*
 * Holds integer IDs for twenty layout resources, passed by constant wherever a layout is inflated.
 * The values rise by one for each entry in the listed alphabetical order, from 2130903402 for
 * umeng_bak_at_list to 2130903421 for umeng_socialize_titile_bar.
 */
package com.yy.android.yymusic.umeng;

public final class R$layout {
    /**
     * The four umeng_bak_ layouts sort first, so they take the four lowest IDs, 2130903402 to
     * 2130903405.
     */
    public static final int umeng_bak_at_list = 2130903402;
    public static final int umeng_bak_at_list_item = 2130903403;
    public static final int umeng_bak_platform_item_simple = 2130903404;
    public static final int umeng_bak_platform_selector_dialog = 2130903405;
    public static final int umeng_socialize_at_item = 2130903406;
    public static final int umeng_socialize_at_overlay = 2130903407;
    public static final int umeng_socialize_at_view = 2130903408;
    /**
     * base_alert_dialog and its button layout are separate resources on adjacent IDs, 2130903409
     * and 2130903410.
     */
    public static final int umeng_socialize_base_alert_dialog = 2130903409;
    public static final int umeng_socialize_base_alert_dialog_button = 2130903410;
    public static final int umeng_socialize_bind_select_dialog = 2130903411;
    public static final int umeng_socialize_composer_header = 2130903412;
    public static final int umeng_socialize_failed_load_page = 2130903413;
    public static final int umeng_socialize_full_alert_dialog = 2130903414;
    public static final int umeng_socialize_full_alert_dialog_item = 2130903415;
    public static final int umeng_socialize_full_curtain = 2130903416;
    public static final int umeng_socialize_oauth_dialog = 2130903417;
    public static final int umeng_socialize_post_share = 2130903418;
    public static final int umeng_socialize_shareboard_item = 2130903419;
    public static final int umeng_socialize_simple_spinner_item = 2130903420;
    public static final int umeng_socialize_titile_bar = 2130903421;
}
