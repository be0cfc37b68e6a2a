package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$color //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int abc_search_url_text_holo = 2131099843;
	/**
	 * Resource ID.
	 */
	public static final int abc_search_url_text_normal = 2131099698;
	/**
	 * Resource ID.
	 */
	public static final int abc_search_url_text_pressed = 2131099699;
	/**
	 * Resource ID.
	 */
	public static final int abc_search_url_text_selected = 2131099700;
	/**
	 * Tabbar 背景选中状态
	 * Resource ID.
	 */
	public static final int background_tab_pressed = 2131099719;
	/**
	 * Resource ID.
	 */
	public static final int black = 2131099713;
	/**
	 * 黑色半透明.
	 * Resource ID.
	 */
	public static final int black_translucent = 2131099718;
	/**
	 * Resource ID.
	 */
	public static final int blue = 2131099706;
	/**
	 * Resource ID.
	 */
	public static final int blue_light = 2131099701;
	/**
	 * Resource ID.
	 */
	public static final int button_bg_disabled = 2131099691;
	/**
	 * Resource ID.
	 */
	public static final int button_bg_normal = 2131099690;
	/**
	 * Resource ID.
	 */
	public static final int button_bg_pressed = 2131099692;
	/**
	 * Resource ID.
	 */
	public static final int button_stroke_disabled = 2131099694;
	/**
	 * Resource ID.
	 */
	public static final int button_stroke_normal = 2131099693;
	/**
	 * Resource ID.
	 */
	public static final int button_text_disabled = 2131099689;
	/**
	 * Resource ID.
	 */
	public static final int button_text_normal = 2131099688;
	/**
	 * Resource ID.
	 */
	public static final int comment_background_color = 2131099679;
	/**
	 * Resource ID.
	 */
	public static final int comment_background_hl_color = 2131099680;
	/**
	 * Local：评论分段分割线.
	 * Resource ID.
	 */
	public static final int comment_divider_color = 2131099681;
	/**
	 * Resource ID.
	 */
	public static final int comment_list_bg_focus = 2131099685;
	/**
	 * Resource ID.
	 */
	public static final int comment_list_bg_normal = 2131099684;
	/**
	 * Resource ID.
	 */
	public static final int comment_list_bg_pressed = 2131099686;
	/**
	 * Resource ID.
	 */
	public static final int comment_list_bg_selected = 2131099687;
	/**
	 * Resource ID.
	 */
	public static final int comment_reply_bg_normal = 2131099696;
	/**
	 * Resource ID.
	 */
	public static final int comment_text_color_lightweight = 2131099677;
	/**
	 * Resource ID.
	 */
	public static final int comment_text_color_placeholder = 2131099678;
	/**
	 * Resource ID.
	 */
	public static final int comment_text_color_primary = 2131099675;
	/**
	 * Resource ID.
	 */
	public static final int comment_text_color_secondary;
	/**
	 * Resource ID.
	 */
	public static final int comment_title_background = 2131099682;
	/**
	 * Resource ID.
	 */
	public static final int comment_title_bg_line = 2131099683;
	/**
	 * Resource ID.
	 */
	public static final int custom_dialog_color = 2131099717;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_fill_color = 2131099720;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_page_color = 2131099721;
	/**
	 * Resource ID.
	 */
	public static final int default_circle_indicator_stroke_color = 2131099722;
	/**
	 * Line Indicator Colors.
	 * Resource ID.
	 */
	public static final int default_line_indicator_selected_color = 2131099723;
	/**
	 * Resource ID.
	 */
	public static final int default_line_indicator_unselected_color = 2131099724;
	/**
	 * Title Indicator Colors.
	 * Resource ID.
	 */
	public static final int default_title_indicator_footer_color = 2131099725;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_selected_color = 2131099726;
	/**
	 * Resource ID.
	 */
	public static final int default_title_indicator_text_color = 2131099727;
	/**
	 * Underline Indicator Colors.
	 * Resource ID.
	 */
	public static final int default_underline_indicator_selected_color = 2131099728;
	/**
	 * Resource ID.
	 */
	public static final int dialog_text_color = 2131099716;
	/**
	 * Resource ID.
	 */
	public static final int gray = 2131099714;
	/**
	 * Resource ID.
	 */
	public static final int green = 2131099708;
	/**
	 * Resource ID.
	 */
	public static final int green_shine = 2131099703;
	/**
	 * Resource ID.
	 */
	public static final int grey = 2131099707;
	/**
	 * Resource ID.
	 */
	public static final int grey_light = 2131099702;
	/**
	 * Resource ID.
	 */
	public static final int nav_bg = 2131099715;
	/**
	 * Resource ID.
	 */
	public static final int pale_yellow = 2131099712;
	/**
	 * Resource ID.
	 */
	public static final int red = 2131099710;
	/**
	 * Resource ID.
	 */
	public static final int red_light = 2131099705;
	/**
	 * Resource ID.
	 */
	public static final int secondary_gold = 2131099672;
	/**
	 * Resource ID.
	 */
	public static final int secondary_gold_pressed = 2131099671;
	/**
	 * Resource ID.
	 */
	public static final int secondary_gold_transparent_40 = 2131099665;
	/**
	 * Resource ID.
	 */
	public static final int selector_comment_send_btn_text = 2131099848;
	/**
	 * Resource ID.
	 */
	public static final int selector_favor_image = 2131099849;
	/**
	 * Resource ID.
	 */
	public static final int selector_quick_comment_bar_text = 2131099856;
	/**
	 * Resource ID.
	 */
	public static final int text_color = 2131099697;
	/**
	 * Resource ID.
	 */
	public static final int transparent;
	/**
	 * Resource ID.
	 */
	public static final int white = 2131099711;
	/**
	 * Resource ID.
	 */
	public static final int yellow = 2131099709;
	/**
	 * Resource ID.
	 */
	public static final int yellow_light = 2131099704;

	/**
	 * Sets the two final fields declared above without a value. A static final field with no
	 * initializer must be assigned exactly once here, before any other class reads it. Leaving out
	 * either assignment, or assigning one twice, fails to compile. The two assignments do not
	 * depend on each other, so their order does not matter.
	 */
	static
	{
		// Because this value is assigned here and not in the declaration, the field is not a
		// compile-time constant. Other classes read it when this class is initialized, instead of
		// copying the number in at compile time. It also cannot be used as a switch case label or
		// an annotation value, which the other fields in this class can. Moving 2131099676 onto
		// the declaration would make it a constant again.
		comment_text_color_secondary = 2131099676;
		// The same rule applies to 2131099695. Any code that uses this field in a switch case or
		// an annotation must first move the value onto the declaration.
		transparent = 2131099695;
	}
}
