/*
 * Holds 11 named int constants for boolean values. They are numbered 2131492864 to 2131492874 down
 * the list with no gap, since 2131492874 − 2131492864 + 1 = 11. As literal static finals they are
 * copied into callers at compile time.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$bool {
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131492865;
        public static final int abc_config_actionMenuItemAllCaps = 2131492866;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492867;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
        public static final int abc_split_action_bar_is_narrow = 2131492869;
        public static final int default_circle_indicator_centered = 2131492870;
        public static final int default_circle_indicator_snap = 2131492871;
        public static final int default_line_indicator_centered = 2131492872;
        public static final int default_title_indicator_selected_bold = 2131492873;
        public static final int default_underline_indicator_fades = 2131492874;
    }
