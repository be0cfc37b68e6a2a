/*
 * Holds 28 named int constants for animations. Each is a static final int set from a literal, so
 * any class that reads one has the number copied in when it is compiled and keeps the old number
 * until it is recompiled. The values rise down the list but skip numbers, so no constant can be
 * reached by adding an offset to another.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$anim {
        public static final int abc_fade_in = 2130968576;
        public static final int abc_fade_out = 2130968577;
        public static final int abc_slide_in_bottom = 2130968578;
        public static final int abc_slide_in_top = 2130968579;
        public static final int abc_slide_out_bottom = 2130968580;
        public static final int abc_slide_out_top = 2130968581;
        /**
         * The run skips 2130968582 here, just after abc_slide_out_top at 2130968581, so adding one
         * to that value gives no constant in this class.
         */
        public static final int anim_dialog_menu_select_down = 2130968583;
        public static final int anim_dialog_menu_select_up = 2130968584;
        public static final int anim_dialog_push_down = 2130968586;
        public static final int anim_dialog_push_up = 2130968587;
        /**
         * After anim_dialog_push_up at 2130968587 the next value is 2130968595, leaving seven
         * numbers unused.
         */
        public static final int appear = 2130968595;
        public static final int dialog_anim_fade_in = 2130968596;
        public static final int dialog_anim_fade_out = 2130968597;
        public static final int dialog_anim_menu_item1_scale = 2130968598;
        public static final int dialog_anim_menu_item2_scale = 2130968599;
        public static final int disappear = 2130968600;
        public static final int grow_from_bottom = 2130968601;
        public static final int grow_from_bottomleft_to_topright = 2130968602;
        public static final int grow_from_bottomright_to_topleft = 2130968603;
        public static final int grow_from_top = 2130968604;
        public static final int grow_from_topleft_to_bottomright = 2130968605;
        public static final int grow_from_topright_to_bottomleft = 2130968606;
        /**
         * The numbers 2130968607 to 2130968609 go unused before this constant.
         */
        public static final int shrink_from_bottom = 2130968610;
        public static final int shrink_from_bottomleft_to_topright = 2130968611;
        public static final int shrink_from_bottomright_to_topleft = 2130968612;
        public static final int shrink_from_top = 2130968613;
        public static final int shrink_from_topleft_to_bottomright = 2130968614;
        public static final int shrink_from_topright_to_bottomleft = 2130968615;
    }
