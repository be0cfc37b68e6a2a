package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R //NOPMD
{
}
