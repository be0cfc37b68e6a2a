/*
 * Checks DateUtils' formatting and parsing against fixed instants built in the default time zone.
 * Relative post times are checked against the current clock, so those cases depend on when they
 * run.
 */
package com.yy.android.yymusic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The date texts the screens and requests use: the daily page's "yearmonday" parameter and
 * "mon月day日" title, the server's yyyyMMdd dates, play times, month names and post times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    /**
     * Months are 1-based here and Calendar's are 0-based, so at(2015, 3, 4, ...) sets March.
     * clear() zeroes the seconds and milliseconds, so equality with parseTime can hold.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void datesAndDurations() throws Exception {
        long march4 = at(2015, 3, 4, 21, 30);
        // The "yearmonday" pattern gives a zero-padded yyyyMMdd string: 20150304.
        assertEquals("20150304", DateUtils.formatDate(march4, "yearmonday"));
        assertEquals("03月04日", DateUtils.formatDate(march4, "mon月day日"));
        // Parsing a date with no time gives midnight in the default zone.
        assertEquals(at(2015, 3, 4, 0, 0), DateUtils.parseTime("20150304", "yyyyMMdd"));
        assertTrue(DateUtils.isSameDay(march4, at(2015, 3, 4, 0, 1)));
        assertFalse(DateUtils.isSameDay(march4, at(2015, 3, 5, 0, 1)));
        assertEquals(4, DateUtils.getDayOfMonth(march4));
        // The month name comes from the app's resources in Robolectric's default locale.
        assertEquals("March", DateUtils.formatMonth(RuntimeEnvironment.getApplication(), march4));

        assertEquals("00:00", DateUtils.formatDuration(0));
        // 187000 ms is 187 s, which is 3 min 7 s, so "03:07".
        assertEquals("03:07", DateUtils.formatDuration(187000));
        // 3665000 ms is 1 h 1 min 5 s. Hours appear only when nonzero, and they are not padded.
        assertEquals("1:01:05", DateUtils.formatDuration(3665000));
    }

    @Test
    public void postTimesReadRelativeToNow() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // Five minutes and half a second counts as 5, so the extra part of a minute is dropped.
        assertEquals("5 minutes ago", DateUtils.formatTime(app, now - 5 * 60 * 1000L - 500));
        // One second ago still reads "1 minutes ago", so under a minute is shown as 1.
        assertEquals("1 minutes ago", DateUtils.formatTime(app, now - 1000L));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 8);
        yesterday.set(Calendar.MINUTE, 5);
        // Any time on the previous calendar day is shown as "Yesterday" with the time.
        assertEquals("Yesterday 08:05", DateUtils.formatTime(app, yesterday.getTimeInMillis()));

        // Older times show the full date in yyyy-MM-dd form.
        assertEquals("2014-03-04", DateUtils.formatTime(app, at(2014, 3, 4, 9, 0)));
    }
}
