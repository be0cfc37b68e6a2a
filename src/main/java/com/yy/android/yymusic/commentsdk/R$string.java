/*
 * Maps each named string entry to a fixed int, so other code can pass a readable constant name
 * wherever that int is expected. The class has no methods and no mutable state. Every member is a
 * public static final int set from a literal, which makes it a compile-time constant that the Java
 * compiler copies into each class that reads it. A changed value therefore only reaches callers
 * once they are recompiled.
 */
package com.yy.android.yymusic.commentsdk;

/**
 * Final and with no declared constructor, so it cannot be extended and serves only as a holder for
 * the constants below.
 */
public final class R$string
{
  /**
   * Values do not follow field order: this group runs from 2131165306 to 2131165318 in steps of
   * one, while app_name below holds 2131165294. All 70 values are distinct and fall between
   * 2131165184 and 2131165327 with gaps, for example none from 2131165187 to 2131165254.
   */
  public static final int abc_action_bar_home_description = 2131165306;
  public static final int abc_action_bar_up_description = 2131165307;
  public static final int abc_action_menu_overflow_description = 2131165308;
  public static final int abc_action_mode_done = 2131165309;
  public static final int abc_activity_chooser_view_see_all = 2131165310;
  public static final int abc_activitychooserview_choose_application = 2131165311;
  public static final int abc_searchview_description_clear = 2131165312;
  public static final int abc_searchview_description_query = 2131165313;
  public static final int abc_searchview_description_search = 2131165314;
  public static final int abc_searchview_description_submit = 2131165315;
  public static final int abc_searchview_description_voice = 2131165316;
  public static final int abc_shareactionprovider_share_with = 2131165317;
  public static final int abc_shareactionprovider_share_with_application = 2131165318;
  public static final int app_name = 2131165294;
  public static final int comment_bar_btn_text = 2131165266;
  public static final int comment_has_no_user = 2131165269;
  public static final int comment_hint_text = 2131165267;
  public static final int comment_loading = 2131165284;
  public static final int comment_loading_fail = 2131165285;
  public static final int comment_text_overflow = 2131165268;
  public static final int comment_title = 2131165265;
  public static final int comment_title_comment = 2131165286;
  public static final int comment_title_essece_comment = 2131165288;
  public static final int comment_title_essece_recomment = 2131165289;
  public static final int comment_title_recomment = 2131165287;
  public static final int comment_title_template = 2131165264;
  public static final int comments_no_data = 2131165282;
  public static final int copy_comment_item = 2131165273;
  public static final int copy_comment_success = 2131165276;
  public static final int delete_comment_fail = 2131165280;
  public static final int delete_comment_item = 2131165274;
  public static final int delete_comment_item_tip = 2131165281;
  public static final int delete_comment_success = 2131165279;
  /**
   * Each of the dev_, test_ and release_ prefixes names a comment, recommend and thumb triple with
   * consecutive values, for example 2131165255, 2131165256 and 2131165257 here.
   */
  public static final int dev_comment_host = 2131165255;
  public static final int dev_recommend_host = 2131165256;
  public static final int dev_thumb_host = 2131165257;
  public static final int dialog_btn_cancel = 2131165324;
  public static final int dialog_cancel = 2131165271;
  public static final int dialog_default_title = 2131165323;
  public static final int dialog_sure = 2131165270;
  public static final int publish_fail = 2131165278;
  public static final int publish_success = 2131165277;
  public static final int pull_to_bottom_to_refresh_pull_label = 2131165290;
  public static final int pull_to_refresh_from_bottom_pull_label = 2131165291;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165293;
  public static final int pull_to_refresh_from_bottom_release_label = 2131165292;
  /**
   * Listed order and value order differ here: the refreshing label holds 2131165186, while the
   * release label listed after it holds 2131165185.
   */
  public static final int pull_to_refresh_pull_label = 2131165184;
  public static final int pull_to_refresh_refreshing_label = 2131165186;
  public static final int pull_to_refresh_release_label = 2131165185;
  public static final int recommends_no_data = 2131165283;
  public static final int release_comment_host = 2131165261;
  public static final int release_recommend_host = 2131165262;
  public static final int release_thumb_host = 2131165263;
  public static final int reply_comment_item = 2131165272;
  public static final int report_comment_item = 2131165275;
  public static final int str_date_format = 2131165301;
  public static final int str_day_before_yesterday = 2131165297;
  public static final int str_hours_ago_format = 2131165303;
  public static final int str_minutes_ago_format = 2131165302;
  public static final int str_network_not_capable = 2131165325;
  public static final int str_short_date_format = 2131165300;
  public static final int str_short_time_format = 2131165298;
  public static final int str_time_format = 2131165299;
  public static final int str_today = 2131165295;
  public static final int str_yesterday = 2131165296;
  /**
   * switch_off holds 2131165327, the largest value in the class, one above switch_on even though
   * it is listed first.
   */
  public static final int switch_off = 2131165327;
  public static final int switch_on = 2131165326;
  public static final int test_comment_host = 2131165258;
  public static final int test_recommend_host = 2131165259;
  public static final int test_thumb_host = 2131165260;
}
