/*
 * Holds 43 named int constants for dimensions, filling 2131230767 to 2131230809 with no gap and no
 * repeat. Only the abc_ entries rise in listed order, so for the rest the position in the list
 * says nothing about the value. As literal static finals they are copied into callers at compile
 * time.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$dimen {
        /**
         * The abc_ entries rise by one per line, from 2131230767 here to 2131230783 at
         * abc_search_view_text_min_width.
         */
        public static final int abc_action_bar_default_height = 2131230767;
        public static final int abc_action_bar_icon_vertical_padding = 2131230768;
        public static final int abc_action_bar_progress_bar_size = 2131230769;
        public static final int abc_action_bar_stacked_max_height = 2131230770;
        public static final int abc_action_bar_stacked_tab_max_width = 2131230771;
        public static final int abc_action_bar_subtitle_bottom_margin = 2131230772;
        public static final int abc_action_bar_subtitle_text_size = 2131230773;
        public static final int abc_action_bar_subtitle_top_margin = 2131230774;
        public static final int abc_action_bar_title_text_size = 2131230775;
        public static final int abc_action_button_min_width = 2131230776;
        public static final int abc_config_prefDialogWidth = 2131230777;
        public static final int abc_dropdownitem_icon_width = 2131230778;
        public static final int abc_dropdownitem_text_padding_left = 2131230779;
        public static final int abc_dropdownitem_text_padding_right = 2131230780;
        public static final int abc_panel_menu_list_width = 2131230781;
        public static final int abc_search_view_preferred_width = 2131230782;
        public static final int abc_search_view_text_min_width = 2131230783;
        public static final int default_circle_indicator_radius = 2131230797;
        public static final int default_circle_indicator_stroke_width = 2131230798;
        /**
         * default_line_indicator_gap_width is 2131230800, one above
         * default_line_indicator_line_width at 2131230799, the reverse of their listed order.
         */
        public static final int default_line_indicator_gap_width = 2131230800;
        public static final int default_line_indicator_line_width = 2131230799;
        public static final int default_line_indicator_stroke_width = 2131230801;
        public static final int default_title_indicator_clip_padding = 2131230802;
        /**
         * The footer values run 2131230803 for the line height, 2131230804 for the indicator
         * height and 2131230805 for the underline padding, which is not their listed order.
         */
        public static final int default_title_indicator_footer_indicator_height = 2131230804;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131230805;
        public static final int default_title_indicator_footer_line_height = 2131230803;
        public static final int default_title_indicator_footer_padding = 2131230806;
        public static final int default_title_indicator_text_size = 2131230807;
        public static final int default_title_indicator_title_padding = 2131230808;
        public static final int default_title_indicator_top_padding = 2131230809;
        public static final int dialog_btn_text_fnt = 2131230792;
        /**
         * The four fixed sizes take 2131230784 to 2131230787, directly after the abc_ entries, and
         * dialog_width takes 2131230788.
         */
        public static final int dialog_fixed_height_major = 2131230784;
        public static final int dialog_fixed_height_minor = 2131230785;
        public static final int dialog_fixed_width_major = 2131230786;
        public static final int dialog_fixed_width_minor = 2131230787;
        public static final int dialog_header_height = 2131230789;
        public static final int dialog_header_padding_left = 2131230790;
        public static final int dialog_msg_text_fnt = 2131230791;
        public static final int dialog_title_text_fnt = 2131230793;
        public static final int dialog_width = 2131230788;
        /**
         * popup_arrow_height is 2131230796 and popup_arrow_width is 2131230795, and
         * switch_inner_size sits just below both at 2131230794.
         */
        public static final int popup_arrow_height = 2131230796;
        public static final int popup_arrow_width = 2131230795;
        public static final int switch_inner_size = 2131230794;
    }
