package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$bool //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131492865;
	/**
	 * Resource ID.
	 */
	public static final int abc_config_actionMenuItemAllCaps = 2131492866;
	/**
	 * Resource ID.
	 */
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492867;
	/**
	 * Resource ID.
	 */
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
	/**
	 * Resource ID.
	 */
	public static final int abc_split_action_bar_is_narrow = 2131492869;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_centered = 2131492870;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_snap = 2131492871;
	/**
	 * Resource ID.
	 */
	public static final int default_line_indicator_centered = 2131492872;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_selected_bold = 2131492873;
	/**
	 * Resource ID.
	 */
	public static final int default_underline_indicator_fades = 2131492874;
}
