/*
 * Holds the integer IDs of the app's animation resources as compile-time constants, so code can
 * refer to an animation by name instead of by raw number. Every value here shares the upper half
 * 0x7f04. In the platform's resource ID layout, the top byte 0x7f marks the app's own package and
 * the next byte the resource type. The low 16 bits count up from 0x0000 to 0x0040 in alphabetical
 * name order.
 */
package com.fenbenor.android;

/**
 * These are static final ints with constant initializers, so they are inlined at compile time into
 * every class that reads them, and a changed value reaches only callers that are recompiled. They
 * can also serve as switch case labels.
 */
public final class R$anim {
    /**
     * Fade in view.
     */
    public static final int abc_fade_in=0x7f040000;
    /**
     * Fade out view.
     */
    public static final int abc_fade_out=0x7f040001;
    /**
     * Slide the view in from the bottom.
     */
    public static final int abc_slide_in_bottom=0x7f040002;
    /**
     * Slide the view in from the top.
     */
    public static final int abc_slide_in_top=0x7f040003;
    /**
     * Slide the view out to the bottom.
     */
    public static final int abc_slide_out_bottom=0x7f040004;
    /**
     * Slide the view out to the top.
     */
    public static final int abc_slide_out_top=0x7f040005;
    /**
     * In Activity's activity alpha action.  
     */
    public static final int activity_alpha_action_in=0x7f040006;
    /**
     * The 0x7f04 prefix stays fixed while the low half keeps counting:
     * anim_dialog_menu_select_down is entry 0x0007, that is 7, right after
     * activity_alpha_action_in at 6.
     */
    public static final int anim_dialog_menu_select_down=0x7f040007;
    public static final int anim_dialog_menu_select_up=0x7f040008;
    public static final int anim_dialog_progress=0x7f040009;
    public static final int anim_dialog_push_down=0x7f04000a;
    public static final int anim_dialog_push_up=0x7f04000b;
    /**
     * anim_fade_in (0x7f04000c) and anim_fade_out are separate IDs from abc_fade_in and
     * abc_fade_out above and from dialog_anim_fade_in below, so moving a caller from one to
     * another selects a different resource even where the names read alike.
     */
    public static final int anim_fade_in=0x7f04000c;
    public static final int anim_fade_out=0x7f04000d;
    public static final int anim_hide_to_top=0x7f04000e;
    public static final int anim_rotate_cycle=0x7f04000f;
    public static final int anim_show_from_top=0x7f040010;
    public static final int anim_toggle_menu_rotate=0x7f040011;
    /**
     * Toggle bottem menu bar rotate
     */
    public static final int anim_toggle_menu_rotate_reset=0x7f040012;
    public static final int appear=0x7f040013;
    public static final int dialog_anim_fade_in=0x7f040014;
    public static final int dialog_anim_fade_out=0x7f040015;
    /**
     * Dialog menu.
     */
    public static final int dialog_anim_menu_item1_scale=0x7f040016;
    public static final int dialog_anim_menu_item2_scale=0x7f040017;
    public static final int disappear=0x7f040018;
    public static final int grow_from_bottom=0x7f040019;
    public static final int grow_from_bottomleft_to_topright=0x7f04001a;
    public static final int grow_from_bottomright_to_topleft=0x7f04001b;
    public static final int grow_from_top=0x7f04001c;
    public static final int grow_from_topleft_to_bottomright=0x7f04001d;
    public static final int grow_from_topright_to_bottomleft=0x7f04001e;
    /**
     * Entry 0x001f is decimal 31, so pb_default sits 31 places after abc_fade_in in the sorted
     * order.
     */
    public static final int pb_default=0x7f04001f;
    public static final int popupwindow_enter=0x7f040020;
    public static final int popupwindow_exit=0x7f040021;
    public static final int shrink_from_bottom=0x7f040022;
    public static final int shrink_from_bottomleft_to_topright=0x7f040023;
    public static final int shrink_from_bottomright_to_topleft=0x7f040024;
    public static final int shrink_from_top=0x7f040025;
    public static final int shrink_from_topleft_to_bottomright=0x7f040026;
    public static final int shrink_from_topright_to_bottomleft=0x7f040027;
    public static final int singer_header_top_in=0x7f040028;
    public static final int singer_header_top_out=0x7f040029;
    public static final int slide_in_from_bottom=0x7f04002a;
    public static final int slide_in_from_top=0x7f04002b;
    public static final int slide_in_left=0x7f04002c;
    public static final int slide_in_right=0x7f04002d;
    public static final int slide_out_down=0x7f04002e;
    public static final int slide_out_left=0x7f04002f;
    public static final int slide_out_right=0x7f040030;
    public static final int slide_out_to_bottom=0x7f040031;
    public static final int slide_out_to_top=0x7f040032;
    public static final int slide_up_dialog=0x7f040033;
    public static final int social_share_bottom_in=0x7f040034;
    public static final int social_share_bottom_out=0x7f040035;
    public static final int splash_next=0x7f040036;
    public static final int translate_down=0x7f040037;
    public static final int translate_down_current=0x7f040038;
    public static final int translate_up=0x7f040039;
    public static final int translate_up_current=0x7f04003a;
    public static final int umeng_socialize_fade_in=0x7f04003b;
    public static final int umeng_socialize_fade_out=0x7f04003c;
    public static final int umeng_socialize_shareboard_animation_in=0x7f04003d;
    public static final int umeng_socialize_shareboard_animation_out=0x7f04003e;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f04003f;
    /**
     * The last entry is 0x0040, or 64, so this class holds 65 animation IDs, from 0x7f040000
     * through 0x7f040040.
     */
    public static final int umeng_socialize_slide_out_from_bottom=0x7f040040;
  }
