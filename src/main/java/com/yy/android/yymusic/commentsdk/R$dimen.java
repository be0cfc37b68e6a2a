package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$dimen //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_default_height = 2131230767;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_icon_vertical_padding = 2131230768;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_progress_bar_size = 2131230769;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_stacked_max_height = 2131230770;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_stacked_tab_max_width = 2131230771;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin = 2131230772;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_subtitle_text_size = 2131230773;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_subtitle_top_margin = 2131230774;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_bar_title_text_size = 2131230775;
	/**
	 * Resource ID.
	 */
	public static final int abc_action_button_min_width = 2131230776;
	/**
	 * Resource ID.
	 */
	public static final int abc_config_prefDialogWidth = 2131230777;
	/**
	 * Resource ID.
	 */
	public static final int abc_dropdownitem_icon_width = 2131230778;
	/**
	 * Resource ID.
	 */
	public static final int abc_dropdownitem_text_padding_left = 2131230779;
	/**
	 * Resource ID.
	 */
	public static final int abc_dropdownitem_text_padding_right = 2131230780;
	/**
	 * Resource ID.
	 */
	public static final int abc_panel_menu_list_width = 2131230781;
	/**
	 * Resource ID.
	 */
	public static final int abc_search_view_preferred_width = 2131230782;
	/**
	 * Resource ID.
	 */
	public static final int abc_search_view_text_min_width = 2131230783;
	/**
	 * Resource ID.
	 */
	public static final int comment_button_height_like = 2131230758;
	/**
	 * Resource ID.
	 */
	public static final int comment_button_width_like = 2131230757;
	/**
	 * Resource ID.
	 */
	public static final int comment_dialog_header_height = 2131230756;
	/**
	 * Resource ID.
	 */
	public static final int comment_dialog_width = 2131230755;
	/**
	 * Local：评论ListView分割线高度.
	 * Resource ID.
	 */
	public static final int comment_divider_height = 2131230741;
	/**
	 * Resource ID.
	 */
	public static final int comment_favor_img_height = 2131230750;
	/**
	 * Resource ID.
	 */
	public static final int comment_favor_img_width = 2131230749;
	/**
	 * Resource ID.
	 */
	public static final int comment_icon_size = 2131230748;
	/**
	 * Resource ID.
	 */
	public static final int comment_large_text_size = 2131230736;
	/**
	 * Resource ID.
	 */
	public static final int comment_medium_text_size = 2131230737;
	/**
	 * Resource ID.
	 */
	public static final int comment_micro_text_size = 2131230739;
	/**
	 * Resource ID.
	 */
	public static final int comment_roomy_divider_height = 2131230742;
	/**
	 * Resource ID.
	 */
	public static final int comment_small_text_size = 2131230738;
	/**
	 * Resource ID.
	 */
	public static final int comment_space_huge = 2131230743;
	/**
	 * Resource ID.
	 */
	public static final int comment_space_large = 2131230744;
	/**
	 * Resource ID.
	 */
	public static final int comment_space_medium = 2131230745;
	/**
	 * Resource ID.
	 */
	public static final int comment_space_micro = 2131230747;
	/**
	 * Resource ID.
	 */
	public static final int comment_space_small = 2131230746;
	/**
	 * Resource ID.
	 */
	public static final int comment_tiny_text_size = 2131230740;
	/**
	 * Circle Default.
	 * Resource ID.
	 */
	public static final int default_circle_indicator_radius = 2131230797;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_stroke_width = 2131230798;
	/**
	 * Line Default.
	 * Resource ID.
	 */
	public static final int default_line_indicator_gap_width = 2131230800;
	/**
	 * Resource ID.
	 */
	public static final int default_line_indicator_line_width = 2131230799;
	/**
	 * Resource ID.
	 */
	public static final int default_line_indicator_stroke_width = 2131230801;
	/**
	 * Title Default.
	 * Resource ID.
	 */
	public static final int default_title_indicator_clip_padding = 2131230802;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_footer_indicator_height = 2131230804;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_footer_indicator_underline_padding = 2131230805;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_footer_line_height = 2131230803;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_footer_padding = 2131230806;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_text_size = 2131230807;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_title_padding = 2131230808;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_top_padding = 2131230809;
	/**
	 * Local：Dialog Button 字体大小.
	 * Resource ID.
	 */
	public static final int dialog_btn_text_fnt = 2131230792;
	/**
	 * Resource ID.
	 */
	public static final int dialog_fixed_height_major = 2131230784;
	/**
	 * Resource ID.
	 */
	public static final int dialog_fixed_height_minor = 2131230785;
	/**
	 * Resource ID.
	 */
	public static final int dialog_fixed_width_major = 2131230786;
	/**
	 * Resource ID.
	 */
	public static final int dialog_fixed_width_minor = 2131230787;
	/**
	 * Resource ID.
	 */
	public static final int dialog_header_height = 2131230789;
	/**
	 * Resource ID.
	 */
	public static final int dialog_header_padding_left = 2131230790;
	/**
	 * Resource ID.
	 */
	public static final int dialog_msg_text_fnt = 2131230791;
	/**
	 * Resource ID.
	 */
	public static final int dialog_title_text_fnt = 2131230793;
	/**
	 * Local：Dialog 宽度.
	 * Resource ID.
	 */
	public static final int dialog_width = 2131230788;
	/**
	 * Resource ID.
	 */
	public static final int header_footer_left_right_padding = 2131230762;
	/**
	 * Resource ID.
	 */
	public static final int header_footer_top_bottom_padding = 2131230763;
	/**
	 * Resource ID.
	 */
	public static final int indicator_corner_radius = 2131230760;
	/**
	 * Resource ID.
	 */
	public static final int indicator_internal_padding = 2131230761;
	/**
	 * Resource ID.
	 */
	public static final int indicator_right_padding = 2131230759;
	/**
	 * Resource ID.
	 */
	public static final int indicator_text_space = 2131230764;
	/**
	 * Resource ID.
	 */
	public static final int large_button_height = 2131230754;
	/**
	 * Resource ID.
	 */
	public static final int progress_height = 2131230765;
	/**
	 * Resource ID.
	 */
	public static final int shadow_height = 2131230751;
	/**
	 * Resource ID.
	 */
	public static final int small_button_height = 2131230753;
	/**
	 * Resource ID.
	 */
	public static final int small_button_width = 2131230752;
	/**
	 * Resource ID.
	 */
	public static final int switch_inner_size = 2131230794;
	/**
	 * Popup Arrow.
	 * Resource ID.
	 */
	public static final int popup_arrow_height = 2131230796;
	/**
	 * Resource ID.
	 */
	public static final int popup_arrow_width = 2131230795;
	/**
	 * Resource ID.
	 */
	public static final int text_size = 2131230766;
}
