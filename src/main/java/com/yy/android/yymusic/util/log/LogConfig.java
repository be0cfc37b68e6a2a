package com.yy.android.yymusic.util.log;

/**
 * Settings handed to Logger2.init: the tag the log file is named after.
 */
public class LogConfig {

    public String tag;
}
