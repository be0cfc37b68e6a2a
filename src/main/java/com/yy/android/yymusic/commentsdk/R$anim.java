package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$anim //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int abc_fade_in = 2130968576;
	/**
	 * Resource ID.
	 */
	public static final int abc_fade_out = 2130968577;
	/**
	 * Resource ID.
	 */
	public static final int abc_slide_in_bottom = 2130968578;
	/**
	 * Resource ID.
	 */
	public static final int abc_slide_in_top = 2130968579;
	/**
	 * Resource ID.
	 */
	public static final int abc_slide_out_bottom = 2130968580;
	/**
	 * Resource ID.
	 */
	public static final int abc_slide_out_top = 2130968581;
	/**
	 * Resource ID.
	 */
	public static final int anim_dialog_menu_select_down = 2130968583;
	/**
	 * Resource ID.
	 */
	public static final int anim_dialog_menu_select_up = 2130968584;
	/**
	 * Resource ID.
	 */
	public static final int anim_dialog_push_down = 2130968586;
	/**
	 * Resource ID.
	 */
	public static final int anim_dialog_push_up = 2130968587;
	/**
	 * Resource ID.
	 */
	public static final int appear = 2130968595;
	/**
	 * Resource ID.
	 */
	public static final int dialog_anim_fade_in = 2130968596;
	/**
	 * Resource ID.
	 */
	public static final int dialog_anim_fade_out = 2130968597;
	/**
	 * Resource ID.
	 */
	public static final int dialog_anim_menu_item1_scale = 2130968598;
	/**
	 * Resource ID.
	 */
	public static final int dialog_anim_menu_item2_scale = 2130968599;
	/**
	 * Resource ID.
	 */
	public static final int disappear = 2130968600;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_bottom = 2130968601;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_bottomleft_to_topright = 2130968602;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_bottomright_to_topleft = 2130968603;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_top = 2130968604;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_topleft_to_bottomright = 2130968605;
	/**
	 * Resource ID.
	 */
	public static final int grow_from_topright_to_bottomleft = 2130968606;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_bottom = 2130968610;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_bottomleft_to_topright = 2130968611;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_bottomright_to_topleft = 2130968612;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_top = 2130968613;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_topleft_to_bottomright = 2130968614;
	/**
	 * Resource ID.
	 */
	public static final int shrink_from_topright_to_bottomleft = 2130968615;
	/**
	 * Resource ID.
	 */
	public static final int slide_in_from_bottom = 2130968618;
	/**
	 * Resource ID.
	 */
	public static final int slide_in_from_top = 2130968619;
	/**
	 * Resource ID.
	 */
	public static final int slide_out_to_bottom = 2130968625;
	/**
	 * Resource ID.
	 */
	public static final int slide_out_to_top = 2130968626;
}
