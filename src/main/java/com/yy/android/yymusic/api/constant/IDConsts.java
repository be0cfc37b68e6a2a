/*
 * Groups the fixed identifiers the music API shares: negative Long ids for default songbooks,
 * integer BSS and SLB category codes, string template ids, bullet position ids and numeric-string
 * stats log action codes.
 */
package com.yy.android.yymusic.api.constant;

public interface IDConsts {

	/**
	 * This is a boxed Long, so compare it with equals rather than ==.
	 */
	public static final Long DEF_KSONG_SONGBOOK_ID = -2L;

	public static final Long DEF_MYLIVE_MV_SONGBOOK_ID = -3L;

	public static final Long DEF_MYLIVE_SONGBOOK_ID = -1L;

	/**
	 * BSS codes sit at 900 and above, clear of the SLB codes, which run from 100 to 800.
	 */
	public static final int BSS_MUSIC_DAILY = 911;

	public static final int BSS_PUBLIC_SONGBOOK = 910;

	public static final int BSS_TOPIC = 900;

	public static final String ALBUM_TEMPLATE_ID = "alm200";

	public static final String ARTIST_TEMPLATE_ID = "art300";

	/**
	 * Bullet ids run from "1001" to "1005" as strings; STATS_LOG_PLAY also uses "1001", so one
	 * lookup over both sets cannot tell them apart.
	 */
	public static final String BULLET_BOTTOM_ID = "1004";

	public static final String BULLET_GENERAL_ID = "1001";

	public static final String BULLET_RANDOM_ID = "1002";

	public static final String BULLET_RIGHT_ID = "1003";

	public static final String BULLET_TOP_ID = "1005";

	/**
	 * Ids with the dis prefix differ from one another by their numeric suffix, as disRec100 and
	 * disRec101 do.
	 */
	public static final String DIS_ALBUM_TEMPLATE_ID = "disAlm300";

	public static final String DIS_ARTIST_TEMPLATE_ID = "disArt400";

	public static final String DIS_BANNER_TEMPLATE_ID = "disRec100";

	public static final String DIS_LEADERBOARD_TEMPLATE_ID = "disLed600";

	public static final String DIS_REC_TEMPLATE_ID = "disRec101";

	public static final String DIS_SONG_TEMPLATE_ID = "disSog200";

	public static final String DIS_SONGBOOK_TEMPLATE_ID = "disSbk500";

	public static final String LEADERBOARD_TEMPLATE_ID = "led500";

	public static final String MY_CREATE_SONGBOOK_TEMPLATE_ID = "mySbk200";

	public static final String MY_KEEP_SONGBOOK_TEMPLATE_ID = "mySbk100";

	public static final int SLB_ALBUM = 200;

	public static final int SLB_ARTIST = 300;

	public static final int SLB_LEADERBOARD = 700;

	public static final int SLB_LYRIC = 600;

	public static final int SLB_MV = 800;

	public static final int SLB_SONG = 100;

	public static final int SLB_SONGBOOK = 400;

	public static final int SLB_USER = 500;

	public static final String SONGBOOK_TEMPLATE_ID = "sbk400";

	public static final String SONG_TEMPLATE_ID = "sog100";

	/**
	 * Stats codes cluster by hundreds: 1001 and 1002 for play, 1101 for download, 1201 and 1202
	 * for keep and cancel, and 1301 for share.
	 */
	public static final String STATS_LOG_DOWNLOAD = "1101";

	public static final String STATS_LOG_KEEP = "1201";

	public static final String STATS_LOG_KEEP_CANCEL = "1202";

	public static final String STATS_LOG_PLAY = "1001";

	public static final String STATS_LOG_PLAY_SKIP = "1002";

	public static final String STATS_LOG_SHARE = "1301";

}
