package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$array //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int time_month_strs = 2131427328;
}
