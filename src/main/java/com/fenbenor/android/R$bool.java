/*
 * Holds the IDs of eleven boolean resources, 0x7f0c0000 through 0x7f0c000a, declared in ascending
 * value order. Each ID names a resource whose true or false value is read at run time, for example
 * through Resources.getBoolean.
 */
package com.fenbenor.android;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs_pre_jb=0x7f0c0000;
    public static final int abc_action_bar_expanded_action_views_exclusive=0x7f0c0001;
    public static final int abc_config_actionMenuItemAllCaps=0x7f0c0002;
    public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f0c0003;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0c0004;
    public static final int abc_split_action_bar_is_narrow=0x7f0c0005;
    /**
     * The default_* entries start at 0x0006, right after the six abc_* entries.
     */
    public static final int default_circle_indicator_centered=0x7f0c0006;
    public static final int default_circle_indicator_snap=0x7f0c0007;
    public static final int default_line_indicator_centered=0x7f0c0008;
    public static final int default_title_indicator_selected_bold=0x7f0c0009;
    public static final int default_underline_indicator_fades=0x7f0c000a;
  }
