package com.yy.android.yymusic.util;

import android.content.Context;

import com.njudrzerdmusic.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as text.
 */
public final class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private DateUtils() {
    }

    /**
     * A play time in ms as m:ss text with two-digit minutes ("03:07"); an hour or more as
     * h:mm:ss.
     */
    public static String formatDuration(long ms) {
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The date of time (ms) in pattern, where "year" stands for the four-digit year and "mon"
     * and "day" for the two-digit month and day: "yearmonday" gives "20150304", "mon月day日"
     * gives "03月04日".
     */
    public static String formatDate(long time, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return pattern.replace("year", String.format(Locale.US, "%04d", c.get(Calendar.YEAR)))
                .replace("mon", String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1))
                .replace("day", String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * The time (ms) that text gives in a SimpleDateFormat pattern such as "yyyyMMdd".
     */
    public static long parseTime(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
    }

    /**
     * The current time as yyyyMMddHHmmss, for unique file names.
     */
    public static String timeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static int getDayOfMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The month's name from the array time_month_strs (January first).
     */
    public static String formatMonth(Context context, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return context.getResources().getStringArray(R.array.time_month_strs)[c.get(Calendar.MONTH)];
    }

    /**
     * When something was posted, as a reader wants it: minutes ago within the hour (at least
     * 1), hours ago on the same day, "yesterday"/"the day before" with the clock time, the short
     * date within the year, else the full date. A time in the future shows date and clock time.
     */
    public static String formatTime(Context context, long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < 0) {
            return pattern(context, R.string.str_time_format, time);
        }
        if (diff < HOUR) {
            return String.format(context.getString(R.string.str_minutes_ago_format), Math.max(1, diff / MINUTE));
        }
        if (isSameDay(time, now)) {
            return String.format(context.getString(R.string.str_hours_ago_format), diff / HOUR);
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(time, day.getTimeInMillis())) {
            return context.getString(R.string.str_yesterday) + " " + pattern(context, R.string.str_short_time_format, time);
        }
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(time, day.getTimeInMillis())) {
            return context.getString(R.string.str_day_before_yesterday) + " "
                    + pattern(context, R.string.str_short_time_format, time);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return pattern(context, R.string.str_short_date_format, time);
        }
        return pattern(context, R.string.str_date_format, time);
    }

    private static String pattern(Context context, int patternRes, long time) {
        return new SimpleDateFormat(context.getString(patternRes), Locale.getDefault()).format(new Date(time));
    }
}
