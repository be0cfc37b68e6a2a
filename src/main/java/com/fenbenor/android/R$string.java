/*
 * Holds 544 named int constants whose values fill the range 2131165184 to 2131165727. The class
 * has no methods and no instance state; every field is public, static and final, so callers read
 * them as R$string.name and never write them. Related names sit together in runs of ascending
 * values, grouped by prefix such as pull_to_refresh_, umeng_socialize_, abc_, the
 * dev_/test_/release_ host names, action_bar_menu_, dialog_, feedback_, settings_ and
 * music_group_. Declaration order and value order agree except in four neighbouring pairs whose
 * two values are swapped.
 */
package com.fenbenor.android;

/**
 * Final, with nothing but static fields, so the fields are only ever read through the class name.
 * The '$' is an ordinary identifier character here. The compiled file R$string.class has the same
 * name that a nested class string inside a class R in this package would compile to, so both
 * cannot exist in one package.
 */
public final class R$string {
    /**
     * Lowest value in the class. From here each value is normally one more than the one declared
     * before it. So pull_to_refresh_tap_label, fourth in this run, is 2131165184 + 3 = 2131165187.
     * Every field is static, final and set from a literal, which makes it a compile-time constant.
     * The compiler copies the number into each class that reads it, so a changed value only
     * reaches callers that are recompiled. Because the fields are constants, they can also serve
     * as switch case labels, where two equal values in one switch would not compile.
     */
    public static final int pull_to_refresh_pull_label = 2131165184;
    public static final int pull_to_refresh_release_label = 2131165185;
    public static final int pull_to_refresh_refreshing_label = 2131165186;
    public static final int pull_to_refresh_tap_label = 2131165187;
    /**
     * The umeng_socialize_ run starts at 2131165188 and continues unbroken to
     * umeng_socialize_text_add_custom_platform at 2131165235, which is 48 values. Then
     * umeng_example_home_btn_plus interrupts it, and the prefix resumes for six more names from
     * 2131165237 to 2131165242.
     */
    public static final int umeng_socialize_network_break_alert = 2131165188;
    public static final int umeng_socialize_comment = 2131165189;
    public static final int umeng_socialize_comment_detail = 2131165190;
    public static final int umeng_socialize_back = 2131165191;
    public static final int umeng_socialize_near_At = 2131165192;
    public static final int umeng_socialize_friends = 2131165193;
    public static final int umeng_socialize_send = 2131165194;
    public static final int umeng_socialize_tip_blacklist = 2131165195;
    public static final int umeng_socialize_tip_loginfailed = 2131165196;
    public static final int umeng_socialize_msg_sec = 2131165197;
    public static final int umeng_socialize_msg_min = 2131165198;
    public static final int umeng_socialize_msg_hor = 2131165199;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131165200;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131165201;
    public static final int umeng_socialize_share_content = 2131165202;
    public static final int umeng_socialize_login_qq = 2131165203;
    public static final int umeng_socialize_login = 2131165204;
    public static final int umeng_socialize_text_choose_account = 2131165205;
    public static final int umeng_socialize_text_authorize = 2131165206;
    public static final int umeng_socialize_text_unauthorize = 2131165207;
    public static final int umeng_socialize_text_ucenter = 2131165208;
    public static final int umeng_socialize_text_login_fail = 2131165209;
    public static final int umeng_socialize_text_comment_hint = 2131165210;
    public static final int umeng_socialize_text_friend_list = 2131165211;
    public static final int umeng_socialize_text_visitor = 2131165212;
    public static final int umeng_socialize_text_tencent_no_connection = 2131165213;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165214;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131165215;
    public static final int umeng_socialize_text_tencent_no_install = 2131165216;
    /**
     * These waitting names cover 2131165217 to 2131165225, nine values.
     * umeng_socialize_text_waitting_share shares the prefix but sits apart at 2131165242, so a
     * range test over 2131165217..2131165225 does not include it.
     */
    public static final int umeng_socialize_text_waitting = 2131165217;
    public static final int umeng_socialize_text_waitting_weixin = 2131165218;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131165219;
    public static final int umeng_socialize_text_waitting_yixin = 2131165220;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131165221;
    public static final int umeng_socialize_text_waitting_qq = 2131165222;
    public static final int umeng_socialize_text_waitting_qzone = 2131165223;
    public static final int umeng_socialize_text_waitting_redirect = 2131165224;
    public static final int umeng_socialize_text_waitting_message = 2131165225;
    public static final int umeng_socialize_text_loading_message = 2131165226;
    /**
     * The eight umeng_socialize_text_*_key names run from 2131165227 to 2131165234 in the order
     * declared. Like every other field here, each is a plain int.
     */
    public static final int umeng_socialize_text_tencent_key = 2131165227;
    public static final int umeng_socialize_text_sina_key = 2131165228;
    public static final int umeng_socialize_text_qq_key = 2131165229;
    public static final int umeng_socialize_text_qq_zone_key = 2131165230;
    public static final int umeng_socialize_text_renren_key = 2131165231;
    public static final int umeng_socialize_text_douban_key = 2131165232;
    public static final int umeng_socialize_text_weixin_key = 2131165233;
    public static final int umeng_socialize_text_weixin_circle_key = 2131165234;
    public static final int umeng_socialize_text_add_custom_platform = 2131165235;
    /**
     * The only umeng_ name without the socialize_ segment. It still takes the next value,
     * 2131165236, so the umeng_socialize_ names on either side of it do not form one contiguous
     * range.
     */
    public static final int umeng_example_home_btn_plus = 2131165236;
    public static final int umeng_socialize_content_hint = 2131165237;
    public static final int umeng_socialize_cancel_btn_str = 2131165238;
    public static final int umeng_socialize_send_btn_str = 2131165239;
    public static final int umeng_socialize_img_des = 2131165240;
    public static final int umeng_socialize_share = 2131165241;
    public static final int umeng_socialize_text_waitting_share = 2131165242;
    /**
     * Twelve short names, mostly without a prefix, take 2131165243 to 2131165254. The cancel here
     * (2131165254) is a separate value from dialog_cancel, dialog_btn_cancel,
     * dialog_btn_text_cancel and str_button_cancel. Reading one in place of another therefore
     * gives a different number.
     */
    public static final int folder_all = 2131165243;
    public static final int preview = 2131165244;
    public static final int msg_no_camera = 2131165245;
    public static final int msg_amount_limit = 2131165246;
    public static final int more_than_max = 2131165247;
    public static final int recent_photos = 2131165248;
    public static final int sure = 2131165249;
    public static final int select_photos = 2131165250;
    public static final int back = 2131165251;
    public static final int taking_pictures = 2131165252;
    public static final int max_img_limit_reached = 2131165253;
    public static final int cancel = 2131165254;
    /**
     * Nine host names are laid out as three environments (dev_, test_, release_), each with three
     * services (comment, recommend, thumb). Because of that order, the same service sits three
     * apart from one environment to the next. For example, dev_comment_host is 2131165255,
     * test_comment_host is 2131165258 and release_comment_host is 2131165261.
     */
    public static final int dev_comment_host = 2131165255;
    public static final int dev_recommend_host = 2131165256;
    public static final int dev_thumb_host = 2131165257;
    public static final int test_comment_host = 2131165258;
    public static final int test_recommend_host = 2131165259;
    public static final int test_thumb_host = 2131165260;
    public static final int release_comment_host = 2131165261;
    public static final int release_recommend_host = 2131165262;
    public static final int release_thumb_host = 2131165263;
    /**
     * Names starting with comment_ are not contiguous. They fill 2131165264 to 2131165269 here;
     * comment_loading and comment_loading_fail come back at 2131165284 and 2131165285, and four
     * comment_title_ variants follow up to 2131165289. Dialog, reply/copy/report/delete and
     * publish names sit between these runs.
     */
    public static final int comment_title_template = 2131165264;
    public static final int comment_title = 2131165265;
    public static final int comment_bar_btn_text = 2131165266;
    public static final int comment_hint_text = 2131165267;
    public static final int comment_text_overflow = 2131165268;
    public static final int comment_has_no_user = 2131165269;
    /**
     * dialog_sure and dialog_cancel (2131165270, 2131165271) form their own pair. They are
     * separate from dialog_btn_text_sure and dialog_btn_text_cancel further down.
     */
    public static final int dialog_sure = 2131165270;
    public static final int dialog_cancel = 2131165271;
    public static final int reply_comment_item = 2131165272;
    public static final int copy_comment_item = 2131165273;
    /**
     * Declared before delete_comment_item, yet it holds the larger value: 2131165275 against
     * 2131165274. This is the first place where declaration order and value order disagree.
     * Anything that pairs these names with numbers by position rather than by name would match the
     * two the wrong way round.
     */
    public static final int report_comment_item = 2131165275;
    public static final int delete_comment_item = 2131165274;
    /**
     * Normal order resumes here at 2131165276, one past the swapped pair above it.
     */
    public static final int copy_comment_success = 2131165276;
    public static final int publish_success = 2131165277;
    public static final int publish_fail = 2131165278;
    public static final int delete_comment_success = 2131165279;
    public static final int delete_comment_fail = 2131165280;
    public static final int delete_comment_item_tip = 2131165281;
    public static final int comments_no_data = 2131165282;
    public static final int recommends_no_data = 2131165283;
    public static final int comment_loading = 2131165284;
    public static final int comment_loading_fail = 2131165285;
    public static final int comment_title_comment = 2131165286;
    public static final int comment_title_recomment = 2131165287;
    public static final int comment_title_essece_comment = 2131165288;
    public static final int comment_title_essece_recomment = 2131165289;
    /**
     * The four from-bottom pull labels, 2131165290 to 2131165293, are a separate run from the four
     * pull_to_refresh_ names at the top (2131165184 to 2131165187). The first entries of the two
     * runs are 2131165290 − 2131165184 = 106 apart.
     */
    public static final int pull_to_bottom_to_refresh_pull_label = 2131165290;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165291;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165292;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165293;
    public static final int app_name = 2131165294;
    /**
     * Three relative-day names and then six _format names fill 2131165295 to 2131165303, nine
     * values in declaration order.
     */
    public static final int str_today = 2131165295;
    public static final int str_yesterday = 2131165296;
    public static final int str_day_before_yesterday = 2131165297;
    public static final int str_short_time_format = 2131165298;
    public static final int str_time_format = 2131165299;
    public static final int str_short_date_format = 2131165300;
    public static final int str_date_format = 2131165301;
    public static final int str_minutes_ago_format = 2131165302;
    public static final int str_hours_ago_format = 2131165303;
    /**
     * The two danmaku_ names, 2131165304 and 2131165305, sit apart from the discuss hosts in the
     * later dev_/test_/release_ block, where dev_discuss_host is 2131165334. An offset taken
     * inside that block therefore never lands on them.
     */
    public static final int danmaku_current_env = 2131165304;
    public static final int danmaku_discuss_host = 2131165305;
    /**
     * Thirteen abc_ names take 2131165306 to 2131165318, contiguous and in declaration order.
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
    /**
     * The login hosts use the prefixes dev_, test_ and product_, not the release_ seen elsewhere,
     * and login_current_env comes just before them. This class has no release_login_host, and no
     * product_ name for any other service. Names built by joining an environment prefix to a
     * service therefore match only some of the fields.
     */
    public static final int login_current_env = 2131165319;
    public static final int dev_login_host = 2131165320;
    public static final int test_login_host = 2131165321;
    public static final int product_login_host = 2131165322;
    public static final int dialog_default_title = 2131165323;
    public static final int dialog_btn_cancel = 2131165324;
    public static final int str_network_not_capable = 2131165325;
    public static final int switch_on = 2131165326;
    public static final int switch_off = 2131165327;
    /**
     * current_env (2131165328) and committedRevision (2131165329) sit between the switch_ pair and
     * report_host/feedback_host. Each is an int like every other field.
     */
    public static final int current_env = 2131165328;
    public static final int committedRevision = 2131165329;
    public static final int report_host = 2131165330;
    public static final int feedback_host = 2131165331;
    /**
     * Twelve host names are ordered by environment first (dev_, test_, release_) and by service
     * second (data, search, discuss, share). So the same service sits four apart between
     * environments: dev_data_host is 2131165332, test_data_host is 2131165336 and
     * release_data_host is 2131165340. The earlier comment/recommend/thumb block uses a stride of
     * three instead.
     */
    public static final int dev_data_host = 2131165332;
    public static final int dev_search_host = 2131165333;
    public static final int dev_discuss_host = 2131165334;
    public static final int dev_share_host = 2131165335;
    public static final int test_data_host = 2131165336;
    public static final int test_search_host = 2131165337;
    public static final int test_discuss_host = 2131165338;
    public static final int test_share_host = 2131165339;
    public static final int release_data_host = 2131165340;
    public static final int release_search_host = 2131165341;
    public static final int release_discuss_host = 2131165342;
    public static final int release_share_host = 2131165343;
    public static final int channelname = 2131165344;
    public static final int more = 2131165345;
    /**
     * notification_playing and three error_info_play names take 2131165346 to 2131165349.
     */
    public static final int notification_playing = 2131165346;
    public static final int error_info_play = 2131165347;
    public static final int error_info_play_no_focus = 2131165348;
    public static final int error_info_play_no_file = 2131165349;
    /**
     * Five base_tab_ names (2131165350 to 2131165354) are followed directly by three main_tab_
     * names (2131165355 to 2131165357).
     */
    public static final int base_tab_singlesong = 2131165350;
    public static final int base_tab_songbook = 2131165351;
    public static final int base_tab_artist = 2131165352;
    public static final int base_tab_lyric = 2131165353;
    public static final int base_tab_album = 2131165354;
    public static final int main_tab_hall = 2131165355;
    public static final int main_tab_mine = 2131165356;
    public static final int main_tab_settings = 2131165357;
    /**
     * Six action_ names take 2131165358 to 2131165363. More action_, action_bar_ and action_sheet_
     * names appear much later, so this prefix does not mark a single range.
     */
    public static final int action_search = 2131165358;
    public static final int action_next_step = 2131165359;
    public static final int action_finish_step = 2131165360;
    public static final int action_save_step = 2131165361;
    public static final int action_edit = 2131165362;
    public static final int action_publish = 2131165363;
    /**
     * The discovery_tab_ family spans 2131165364 to 2131165379, which is sixteen values. It splits
     * by sub-prefix into four tab names, four recommend_category_, five recommend_track_more_, two
     * playlist_category_ and one rank_category_ (4 + 4 + 5 + 2 + 1 = 16).
     */
    public static final int discovery_tab_recommend = 2131165364;
    public static final int discovery_tab_list = 2131165365;
    public static final int discovery_tab_album = 2131165366;
    public static final int discovery_tab_rank = 2131165367;
    public static final int discovery_tab_recommend_category_daymusic = 2131165368;
    public static final int discovery_tab_recommend_category_album = 2131165369;
    public static final int discovery_tab_recommend_category_playlist = 2131165370;
    public static final int discovery_tab_recommend_category_right_all = 2131165371;
    public static final int discovery_tab_recommend_track_more_favorite = 2131165372;
    public static final int discovery_tab_recommend_track_more_download = 2131165373;
    public static final int discovery_tab_recommend_track_more_share = 2131165374;
    public static final int discovery_tab_recommend_track_more_artist = 2131165375;
    public static final int discovery_tab_recommend_track_more_album = 2131165376;
    public static final int discovery_tab_playlist_category_title = 2131165377;
    public static final int discovery_tab_playlist_category_title_right = 2131165378;
    public static final int discovery_tab_rank_category_title = 2131165379;
    /**
     * Seven singer_ names take 2131165380 to 2131165386. singer_details_info_text comes after
     * singer_songs_play_all, so the singer_details_ names are not contiguous among themselves.
     */
    public static final int singer_tab_songs = 2131165380;
    public static final int singer_tab_albums = 2131165381;
    public static final int singer_tab_details = 2131165382;
    public static final int singer_details_similar_text = 2131165383;
    public static final int singer_details_title_text = 2131165384;
    public static final int singer_songs_play_all = 2131165385;
    public static final int singer_details_info_text = 2131165386;
    public static final int search_enter_button_hint = 2131165387;
    public static final int search_hint = 2131165388;
    public static final int search_activity = 2131165389;
    /**
     * Two play_ lyric names (2131165390, 2131165391) lead into the play_danmu_send_ run.
     */
    public static final int play_no_lyric = 2131165390;
    public static final int play_loading_lyric = 2131165391;
    /**
     * Eight play_danmu_send_ names take 2131165392 to 2131165399. The four _style_ names come
     * first, then success, failed, and two input names.
     */
    public static final int play_danmu_send_style_fix_top = 2131165392;
    public static final int play_danmu_send_style_fix_bottom = 2131165393;
    public static final int play_danmu_send_style_random = 2131165394;
    public static final int play_danmu_send_style_scroll_r2l = 2131165395;
    public static final int play_danmu_send_success = 2131165396;
    public static final int play_danmu_send_failed = 2131165397;
    public static final int play_danmu_send_input_max_length = 2131165398;
    public static final int play_danmu_send_input_hint = 2131165399;
    public static final int no_wifi_play_video = 2131165400;
    public static final int hardware_acceleration_error_title = 2131165401;
    public static final int hardware_acceleration_error_message = 2131165402;
    public static final int video_fast = 2131165403;
    public static final int video_slow = 2131165404;
    /**
     * Six download/downloading names take 2131165405 to 2131165410 in declaration order.
     */
    public static final int download_music_complete = 2131165405;
    public static final int download_music_loading = 2131165406;
    public static final int downloading_all_pause = 2131165407;
    public static final int downloading_all_cancel = 2131165408;
    public static final int downloading_all_start = 2131165409;
    public static final int downloading_list = 2131165410;
    public static final int manage_music = 2131165411;
    public static final int manage_song = 2131165412;
    public static final int delete = 2131165413;
    public static final int songs_add_to_songbook = 2131165414;
    public static final int choose_all = 2131165415;
    public static final int cancel_choose_all = 2131165416;
    public static final int add_song_to_book = 2131165417;
    /**
     * Four mine_songs_ names take 2131165418 to 2131165421.
     */
    public static final int mine_songs_create = 2131165418;
    public static final int mine_songs_local = 2131165419;
    public static final int mine_songs_download = 2131165420;
    public static final int mine_songs_recently = 2131165421;
    /**
     * dialog_btn_text_sure and dialog_btn_text_cancel (2131165422, 2131165423) are distinct from
     * dialog_sure/dialog_cancel (2131165270, 2131165271). They are also distinct from
     * str_button_ok/str_button_cancel (2131165437, 2131165438); each pair has its own values.
     */
    public static final int dialog_btn_text_sure = 2131165422;
    public static final int dialog_btn_text_cancel = 2131165423;
    public static final int dialog_item_text_capture = 2131165424;
    public static final int dialog_item_text_gallery = 2131165425;
    public static final int dialog_text_title_change_cover = 2131165426;
    /**
     * dialog_title_ names appear in two runs of four. One run is 2131165427 to 2131165430 here,
     * and the other is 2131165513 to 2131165516 further down.
     */
    public static final int dialog_title_choose = 2131165427;
    public static final int dialog_title_choose_city = 2131165428;
    public static final int dialog_title_add_songs = 2131165429;
    public static final int dialog_title_clear_cache = 2131165430;
    public static final int dialog_gender_male = 2131165431;
    public static final int dialog_gender_female = 2131165432;
    public static final int photo_edit = 2131165433;
    public static final int str_upload = 2131165434;
    public static final int str_retake_photo = 2131165435;
    public static final int photo_send = 2131165436;
    public static final int str_button_ok = 2131165437;
    public static final int str_button_cancel = 2131165438;
    public static final int str_button_send = 2131165439;
    /**
     * Four str_network_ names take 2131165440 to 2131165443. str_network_not_capable (2131165325)
     * and network_not_capable (2131165507) are two more distinct values with near-identical names.
     */
    public static final int str_network_timeout = 2131165440;
    public static final int str_network_server_error = 2131165441;
    public static final int str_network_traffic = 2131165442;
    public static final int str_network_illegal = 2131165443;
    /**
     * Three song_book_more_item_ names take 2131165444 to 2131165446.
     */
    public static final int song_book_more_item_download = 2131165444;
    public static final int song_book_more_item_delete = 2131165445;
    public static final int song_book_more_item_edit = 2131165446;
    /**
     * The singular setting_ names, 2131165447 to 2131165450, are a different family from the
     * plural settings_ names that start at 2131165545.
     */
    public static final int setting_change_cover = 2131165447;
    public static final int setting_song_book_name = 2131165448;
    public static final int setting_song_book_tag = 2131165449;
    public static final int setting_song_book_info = 2131165450;
    /**
     * Seventeen action_bar_menu_ names fill 2131165451 to 2131165467 without a break.
     * action_bar_settings and action_bar_feedback, much further down, are not part of this run.
     */
    public static final int action_bar_menu_account = 2131165451;
    public static final int action_bar_menu_no_account = 2131165452;
    public static final int action_bar_menu_download = 2131165453;
    public static final int action_bar_menu_shut = 2131165454;
    public static final int action_bar_menu_settings = 2131165455;
    public static final int action_bar_menu_exit = 2131165456;
    public static final int action_bar_menu_add_songbook = 2131165457;
    public static final int action_bar_menu_view_artist = 2131165458;
    public static final int action_bar_menu_view_album = 2131165459;
    public static final int action_bar_menu_close_danmu = 2131165460;
    public static final int action_bar_menu_open_danmu = 2131165461;
    public static final int action_bar_menu_open_close_danmu = 2131165462;
    public static final int action_bar_menu_share = 2131165463;
    public static final int action_bar_menu_scan_music = 2131165464;
    public static final int action_bar_menu_manage_music = 2131165465;
    public static final int action_bar_menu_publish = 2131165466;
    public static final int action_bar_menu_share_topic = 2131165467;
    public static final int add_tags_description = 2131165468;
    public static final int web_null_error = 2131165469;
    /**
     * Three song_book_default_ names take 2131165470 to 2131165472.
     */
    public static final int song_book_default_description = 2131165470;
    public static final int song_book_default_tags = 2131165471;
    public static final int song_book_default_name = 2131165472;
    public static final int action_choose_tags = 2131165473;
    public static final int login_btn_text = 2131165474;
    public static final int login_success = 2131165475;
    public static final int login_fail = 2131165476;
    public static final int register = 2131165477;
    public static final int register_btn_text = 2131165478;
    public static final int pass_btn_text = 2131165479;
    /**
     * Seven hint_ names take 2131165480 to 2131165486. More hint_ names appear later, at
     * 2131165494 to 2131165496, 2131165672 and 2131165711.
     */
    public static final int hint_password = 2131165480;
    public static final int hint_account = 2131165481;
    public static final int hint_nickname = 2131165482;
    public static final int hint_set_nickname = 2131165483;
    public static final int hint_set_password = 2131165484;
    public static final int hint_set_telephone = 2131165485;
    public static final int hint_validate_code = 2131165486;
    public static final int validate_code_telephone = 2131165487;
    public static final int validate_code_tip = 2131165488;
    public static final int telephone_tip = 2131165489;
    public static final int complete = 2131165490;
    public static final int next_step = 2131165491;
    public static final int resend = 2131165492;
    public static final int telephone_prefix = 2131165493;
    public static final int hint_input_pwd = 2131165494;
    public static final int hint_confirm_pwd = 2131165495;
    public static final int hint_modify_pwd = 2131165496;
    public static final int reset_pwd = 2131165497;
    public static final int repeat_pwd_no_same = 2131165498;
    public static final int find_back_pwd = 2131165499;
    public static final int pwd_warn = 2131165500;
    public static final int logout_btn_text = 2131165501;
    /**
     * loading, login_loading and cache_cleaning take 2131165502 to 2131165504.
     */
    public static final int loading = 2131165502;
    public static final int login_loading = 2131165503;
    public static final int cache_cleaning = 2131165504;
    public static final int no_list_data = 2131165505;
    public static final int click_screen_reload = 2131165506;
    public static final int network_not_capable = 2131165507;
    public static final int click_or_pull_refresh = 2131165508;
    public static final int load_failed = 2131165509;
    public static final int click_double_exit_app = 2131165510;
    /**
     * delete_success and delete_fail (2131165511, 2131165512) are separate values from
     * delete_comment_success and delete_comment_fail (2131165279, 2131165280).
     */
    public static final int delete_success = 2131165511;
    public static final int delete_fail = 2131165512;
    public static final int dialog_title_choose_music_quality = 2131165513;
    public static final int dialog_title_choose_time_stop = 2131165514;
    public static final int dialog_title_choose_download_dir = 2131165515;
    public static final int dialog_title_add_to_song_book = 2131165516;
    /**
     * clear_cache_sure and clear_cache_success (2131165517, 2131165518) differ from
     * dialog_title_clear_cache (2131165430) and settings_clear_cache (2131165554).
     */
    public static final int clear_cache_sure = 2131165517;
    public static final int clear_cache_success = 2131165518;
    public static final int login_invite_msg = 2131165519;
    public static final int collect_song_book_success = 2131165520;
    public static final int cancel_song_book_success = 2131165521;
    /**
     * Declared before collect_song_book_fail, but it holds 2131165523 against 2131165522. This is
     * the second place where value order departs from declaration order. The success pair just
     * above (2131165520, 2131165521) is in order.
     */
    public static final int cancel_song_book_fail = 2131165523;
    public static final int collect_song_book_fail = 2131165522;
    public static final int song_book_exists = 2131165524;
    public static final int collect_song_book_filter_count = 2131165525;
    public static final int no_songs_play = 2131165526;
    public static final int no_songs_download = 2131165527;
    /**
     * Seventeen feedback_ names fill 2131165528 to 2131165544 in declaration order.
     */
    public static final int feedback_take_photo_tip = 2131165528;
    public static final int feedback_text_hint = 2131165529;
    public static final int feedback_lack_song_hint = 2131165530;
    public static final int feedback_contact_hint = 2131165531;
    public static final int feedback_submit_text = 2131165532;
    public static final int feedback_submit_success = 2131165533;
    public static final int feedback_submit_fail = 2131165534;
    public static final int feedback_submit_loading = 2131165535;
    public static final int feedback_idea_text = 2131165536;
    public static final int feedback_lack_music_text = 2131165537;
    public static final int feedback_lack_playlist_hint = 2131165538;
    public static final int feedback_lack_playlist_contact_hint = 2131165539;
    public static final int feedback_add_to_song_book_tip = 2131165540;
    public static final int feedback_add_to_repertoire_tip = 2131165541;
    public static final int feedback_home_tab_tip = 2131165542;
    public static final int feedback_we_help_title = 2131165543;
    public static final int feedback_empty_tip = 2131165544;
    /**
     * The settings_ names run from 2131165545 to 2131165560 in four sections, each starting with a
     * _section name. Network is at 2131165545, tools at 2131165550, download at 2131165553 and
     * about at 2131165556, each followed by its other settings_ names.
     */
    public static final int settings_network_section = 2131165545;
    public static final int settings_wifi_access = 2131165546;
    public static final int settings_wifi_access_tip = 2131165547;
    public static final int settings_data_play = 2131165548;
    public static final int settings_data_download = 2131165549;
    public static final int settings_tools_section = 2131165550;
    public static final int settings_lock_screen = 2131165551;
    public static final int settings_shut_timing = 2131165552;
    public static final int settings_download_section = 2131165553;
    public static final int settings_clear_cache = 2131165554;
    public static final int settings_download_dir = 2131165555;
    public static final int settings_about_section = 2131165556;
    public static final int settings_about = 2131165557;
    public static final int settings_feedback = 2131165558;
    public static final int settings_check_upgrade = 2131165559;
    public static final int settings_laboratory_room = 2131165560;
    /**
     * action_bar_settings (2131165561) is a different value from action_bar_menu_settings
     * (2131165455).
     */
    public static final int action_bar_settings = 2131165561;
    public static final int action_bar_feedback = 2131165562;
    public static final int wifi_change_mobile = 2131165563;
    public static final int download_wifi_to_mobile = 2131165564;
    public static final int download_no_net_to_mobile = 2131165565;
    /**
     * Declared before download_3g_tips, but it holds 2131165567 against 2131165566. This is the
     * third order swap; access_only_wifi_tips resumes normal order at 2131165568.
     */
    public static final int play_3g_tips = 2131165567;
    public static final int download_3g_tips = 2131165566;
    public static final int access_only_wifi_tips = 2131165568;
    public static final int open_3g = 2131165569;
    public static final int cancel_3g = 2131165570;
    public static final int download_all_warn = 2131165571;
    /**
     * The dialog_cancel_download_ names list ok, cancel and tip (2131165572 to 2131165574). The
     * four dialog_delete_*_ groups that follow list tip, ok and cancel. So the tip has the lowest
     * value in each delete group but the highest in the cancel-download group.
     */
    public static final int dialog_cancel_download_ok = 2131165572;
    public static final int dialog_cancel_download_cancel = 2131165573;
    public static final int dialog_cancel_download_tip = 2131165574;
    public static final int dialog_delete_download_songs_tip = 2131165575;
    public static final int dialog_delete_download_songs_ok = 2131165576;
    public static final int dialog_delete_download_songs_cancel = 2131165577;
    public static final int dialog_delete_local_songs_tip = 2131165578;
    public static final int dialog_delete_local_songs_ok = 2131165579;
    public static final int dialog_delete_local_songs_cancel = 2131165580;
    public static final int dialog_delete_recently_songs_tip = 2131165581;
    public static final int dialog_delete_recently_songs_ok = 2131165582;
    public static final int dialog_delete_recently_songs_cancel = 2131165583;
    public static final int dialog_delete_songbook_tip = 2131165584;
    public static final int dialog_delete_songbook_ok = 2131165585;
    public static final int dialog_delete_songbook_cancel = 2131165586;
    /**
     * dialog_sure_delete_song_source, played_count and dialog_delete_mv_tip take 2131165587 to
     * 2131165589. The dialog_ names here are split by an unrelated one.
     */
    public static final int dialog_sure_delete_song_source = 2131165587;
    public static final int played_count = 2131165588;
    public static final int dialog_delete_mv_tip = 2131165589;
    public static final int delete_records_tip = 2131165590;
    public static final int delete_records_fail_tip = 2131165591;
    public static final int favor_failed_tip = 2131165592;
    public static final int cancel_favor_failed_tip = 2131165593;
    public static final int delete_btn_with_num = 2131165594;
    /**
     * Four like names take 2131165595 to 2131165598. They are ordered success, revoke success,
     * fail, revoke fail, rather than grouped by action.
     */
    public static final int like_success = 2131165595;
    public static final int revoke_like_success = 2131165596;
    public static final int like_fail = 2131165597;
    public static final int revoke_like_fail = 2131165598;
    public static final int unkown_artist_name = 2131165599;
    /**
     * Eight scan-related names start here at 2131165600. The last two are swapped, as noted below.
     */
    public static final int ready_to_scan = 2131165600;
    public static final int one_key_scan = 2131165601;
    public static final int scan_complete = 2131165602;
    public static final int filter_small_audio = 2131165603;
    public static final int one_key_import_music = 2131165604;
    public static final int scanned_songs_number = 2131165605;
    public static final int scanned_songs_progress = 2131165606;
    /**
     * Declared before scan_music, yet it holds 2131165608 against 2131165607. This is the last of
     * the four order swaps. From unknown_ear_songs at 2131165609 onward, each value again exceeds
     * the previous one by one.
     */
    public static final int selected_songs_invalid = 2131165608;
    public static final int scan_music = 2131165607;
    public static final int unknown_ear_songs = 2131165609;
    /**
     * create_new_song_book (2131165610) is a separate value from create_song_book (2131165658).
     */
    public static final int create_new_song_book = 2131165610;
    public static final int wait_for_loading = 2131165611;
    public static final int update_song_book_tags_fail = 2131165612;
    public static final int choose_tags_overflow = 2131165613;
    /**
     * Nineteen music_group_ names fill 2131165614 to 2131165632. They group by sub-prefix into
     * sub_, item_, category_, menu_title_, and then empty, join and exit tips. Join and exit each
     * have a success and a failth name.
     */
    public static final int music_group_sub_group_title = 2131165614;
    public static final int music_group_sub_hotspot_title = 2131165615;
    public static final int music_group_item_from = 2131165616;
    public static final int music_group_item_create_by = 2131165617;
    public static final int music_group_item_creator = 2131165618;
    public static final int music_group_category_title_my_group = 2131165619;
    public static final int music_group_category_title_recommond_group = 2131165620;
    public static final int music_group_category_join_group_tip = 2131165621;
    public static final int music_group_menu_title_recommond_group = 2131165622;
    public static final int music_group_menu_title_add = 2131165623;
    public static final int music_group_menu_title_added = 2131165624;
    public static final int music_group_menu_title_exit_group = 2131165625;
    public static final int music_group_empty_text = 2131165626;
    public static final int music_group_title_empty_tip = 2131165627;
    public static final int music_group_content_empty_tip = 2131165628;
    public static final int music_group_join_success_tip = 2131165629;
    public static final int music_group_join_failth_tip = 2131165630;
    public static final int music_group_exit_success_tip = 2131165631;
    public static final int music_group_exit_failth_tip = 2131165632;
    public static final int webview_test_title = 2131165633;
    public static final int item_group_category_menu_text = 2131165634;
    /**
     * publish_failed (2131165635) and publish_fail (2131165278) are two distinct values.
     */
    public static final int publish_failed = 2131165635;
    public static final int publish_no_cover_tip = 2131165636;
    public static final int song_book_hint = 2131165637;
    public static final int input_recommend_hint = 2131165638;
    public static final int input_char_beyond_limit = 2131165639;
    /**
     * Four section_ names take 2131165640 to 2131165643.
     */
    public static final int section_common_title = 2131165640;
    public static final int section_title_description = 2131165641;
    public static final int section_title_pictrue = 2131165642;
    public static final int section_title_recommend_music = 2131165643;
    /**
     * These two action_sheet_ names (2131165644, 2131165645) are apart from the five action_sheet_
     * names at 2131165663 to 2131165667.
     */
    public static final int action_sheet_modify_recommend = 2131165644;
    public static final int action_sheet_delete_recommend = 2131165645;
    public static final int already_remarked = 2131165646;
    public static final int topic_title_hint = 2131165647;
    public static final int topic_content_hint = 2131165648;
    public static final int topic_del_dialog_text = 2131165649;
    public static final int recommend = 2131165650;
    public static final int recommend_guide_hint = 2131165651;
    public static final int recommend_show_hint = 2131165652;
    /**
     * Four discovery_category_ names take 2131165653 to 2131165656, and discovery_daily_date_today
     * follows at 2131165657.
     */
    public static final int discovery_category_music_daily = 2131165653;
    public static final int discovery_category_hot_songbook = 2131165654;
    public static final int discovery_category_hot_topic = 2131165655;
    public static final int discovery_category_daily_single_song = 2131165656;
    public static final int discovery_daily_date_today = 2131165657;
    /**
     * Four song book create/edit names take 2131165658 to 2131165661.
     */
    public static final int create_song_book = 2131165658;
    public static final int create_public_song_book = 2131165659;
    public static final int edit_public_song_book = 2131165660;
    public static final int public_song_book = 2131165661;
    public static final int songs_count = 2131165662;
    public static final int action_sheet_add_to_song_book = 2131165663;
    public static final int action_sheet_favor = 2131165664;
    public static final int action_sheet_download = 2131165665;
    public static final int action_sheet_share = 2131165666;
    public static final int action_sheet_del = 2131165667;
    public static final int action_recommend = 2131165668;
    public static final int view_all = 2131165669;
    public static final int view_details = 2131165670;
    public static final int leave_without_save_tip = 2131165671;
    public static final int hint_input_song_book_name = 2131165672;
    public static final int exit = 2131165673;
    public static final int edit_song_book = 2131165674;
    public static final int delete_song_book = 2131165675;
    public static final int view_song_book = 2131165676;
    /**
     * share_song_book through share take 2131165677 to 2131165682. share_success, share_failth and
     * share_cancel come much later, at 2131165724 to 2131165726.
     */
    public static final int share_song_book = 2131165677;
    public static final int share_album = 2131165678;
    public static final int share_subject = 2131165679;
    public static final int share_content = 2131165680;
    public static final int is_share = 2131165681;
    public static final int share = 2131165682;
    public static final int sina_share_input_hint = 2131165683;
    public static final int view_public_song_book = 2131165684;
    public static final int favor_songs_no_data = 2131165685;
    public static final int songs_no_data = 2131165686;
    public static final int page_title_recommend_music = 2131165687;
    public static final int action_my_favor = 2131165688;
    public static final int action_my_song_book = 2131165689;
    public static final int come_from = 2131165690;
    public static final int create_from = 2131165691;
    public static final int local_music = 2131165692;
    public static final int song_book_add_song = 2131165693;
    public static final int download_action = 2131165694;
    public static final int downloaded_action = 2131165695;
    public static final int action_personal = 2131165696;
    public static final int modify_nick = 2131165697;
    public static final int action_bar_singer = 2131165698;
    public static final int about_privacy = 2131165699;
    public static final int collect_song_book = 2131165700;
    public static final int number_with_brackets = 2131165701;
    public static final int song_book_has_no_songs = 2131165702;
    /**
     * Five upgrade_ names take 2131165703 to 2131165707.
     */
    public static final int upgrade_tip = 2131165703;
    public static final int upgrade_start = 2131165704;
    public static final int upgrade_install_failth = 2131165705;
    public static final int upgrade_downloading_tip = 2131165706;
    public static final int upgrade_network_error_tip = 2131165707;
    public static final int song_book = 2131165708;
    public static final int album = 2131165709;
    public static final int artist_name = 2131165710;
    public static final int hint_search = 2131165711;
    public static final int remove_all_search_history = 2131165712;
    public static final int songs_not_found = 2131165713;
    public static final int lack_song_feedback = 2131165714;
    public static final int search_result_not_satisfy = 2131165715;
    public static final int my_songs = 2131165716;
    /**
     * Five sharing-target names take 2131165717 to 2131165721. The copy_url pair follows at
     * 2131165722 and 2131165723.
     */
    public static final int wechat = 2131165717;
    public static final int wechatmoments = 2131165718;
    public static final int qq = 2131165719;
    public static final int qzone = 2131165720;
    public static final int sinaweibo = 2131165721;
    public static final int copy_url = 2131165722;
    public static final int copy_url_tip = 2131165723;
    public static final int share_success = 2131165724;
    public static final int share_failth = 2131165725;
    public static final int share_cancel = 2131165726;
    /**
     * Highest value in the class. The range holds 2131165727 − 2131165184 + 1 = 544 values, and
     * the class declares 544 fields.
     */
    public static final int join_group_first = 2131165727;
}
