/*
 * Holds 33 named int constants for colors. Each value from 2131099698 to 2131099728 is used
 * exactly once, with transparent below that range and abc_search_url_text_holo far above it, and
 * the values do not follow the listed order. Callers have the numbers copied in at compile time,
 * so they must be recompiled whenever these values change.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$color {
        /**
         * abc_search_url_text_holo is 2131099843, which is 115 above the next highest value,
         * 2131099728, so the color values do not form one contiguous run.
         */
        public static final int abc_search_url_text_holo = 2131099843;
        public static final int abc_search_url_text_normal = 2131099698;
        public static final int abc_search_url_text_pressed = 2131099699;
        public static final int abc_search_url_text_selected = 2131099700;
        public static final int background_tab_pressed = 2131099719;
        /**
         * black is 2131099713, gray is 2131099714 and grey is 2131099707, so gray and grey are
         * separate constants seven apart.
         */
        public static final int black = 2131099713;
        public static final int black_translucent = 2131099718;
        public static final int blue = 2131099706;
        public static final int blue_light = 2131099701;
        public static final int custom_dialog_color = 2131099717;
        public static final int default_circle_indicator_fill_color = 2131099720;
        public static final int default_circle_indicator_page_color = 2131099721;
        public static final int default_circle_indicator_stroke_color = 2131099722;
        public static final int default_line_indicator_selected_color = 2131099723;
        public static final int default_line_indicator_unselected_color = 2131099724;
        public static final int default_title_indicator_footer_color = 2131099725;
        public static final int default_title_indicator_selected_color = 2131099726;
        public static final int default_title_indicator_text_color = 2131099727;
        public static final int default_underline_indicator_selected_color = 2131099728;
        public static final int dialog_text_color = 2131099716;
        public static final int gray = 2131099714;
        public static final int green = 2131099708;
        public static final int green_shine = 2131099703;
        public static final int grey = 2131099707;
        public static final int grey_light = 2131099702;
        public static final int nav_bg = 2131099715;
        public static final int pale_yellow = 2131099712;
        public static final int red = 2131099710;
        public static final int red_light = 2131099705;
        /**
         * transparent holds the lowest value, 2131099695. The numbers 2131099696 and 2131099697 go
         * unused before abc_search_url_text_normal at 2131099698.
         */
        public static final int transparent = 2131099695;
        public static final int white = 2131099711;
        public static final int yellow = 2131099709;
        public static final int yellow_light = 2131099704;
    }
