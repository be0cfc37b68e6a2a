/*
 * Holds integer IDs for thirteen style and theme resources, applied by constant when a theme or
 * style is set.
 */
package com.yy.android.yymusic.umeng;

public final class R$style {
    /**
     * The two themes come first by name but not by value: Theme_UMDialog is 2131296264 and
     * Theme_UMDefault 2131296265. action_bar_itemlayout holds the lowest ID, 2131296256, and
     * edit_padding the highest, 2131296268, with each value in between used once.
     */
    public static final int Theme_UMDefault = 2131296265;
    public static final int Theme_UMDialog = 2131296264;
    public static final int umeng_socialize_action_bar_item_im = 2131296257;
    public static final int umeng_socialize_action_bar_item_tv = 2131296258;
    public static final int umeng_socialize_action_bar_itemlayout = 2131296256;
    public static final int umeng_socialize_dialog_anim_fade = 2131296262;
    public static final int umeng_socialize_dialog_animations = 2131296261;
    public static final int umeng_socialize_divider = 2131296266;
    public static final int umeng_socialize_edit_padding = 2131296268;
    public static final int umeng_socialize_list_item = 2131296267;
    public static final int umeng_socialize_popup_dialog = 2131296260;
    public static final int umeng_socialize_popup_dialog_anim = 2131296259;
    public static final int umeng_socialize_shareboard_animation = 2131296263;
}
