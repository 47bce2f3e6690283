package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeFormatterTest {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeZone zone;

    @Before
    public void setZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void underAMinuteAndFutureTimesAreJustNow() {
        assertEquals("刚刚", TimeFormatter.format(System.currentTimeMillis() - 30 * 1000L));
        assertEquals("刚刚", TimeFormatter.format(System.currentTimeMillis() + 5 * MINUTE));
    }

    @Test
    public void underAnHourCountsWholeMinutes() {
        assertEquals("5分钟前", TimeFormatter.format(System.currentTimeMillis() - 5 * MINUTE - 30 * 1000L));
    }

    @Test
    public void underADayCountsWholeHours() {
        assertEquals("3小时前", TimeFormatter.format(System.currentTimeMillis() - 3 * HOUR - 10 * MINUTE));
    }

    @Test
    public void underAWeekCountsWholeDays() {
        assertEquals("6天前", TimeFormatter.format(System.currentTimeMillis() - 6 * DAY - HOUR));
    }

    @Test
    public void aWeekOrMoreShowsTheDate() {
        assertEquals("2020-03-04", TimeFormatter.format(1583294400000L)); // 2020-03-04 12:00 in Shanghai
        assertTrue(TimeFormatter.format(System.currentTimeMillis() - 7 * DAY).matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void addTimeIsInSecondsAndKeepsWhatIsNoTimestamp() {
        long seconds = (System.currentTimeMillis() - 10 * MINUTE - 30 * 1000L) / 1000;
        assertEquals("10分钟前", TimeFormatter.formatAddTime(String.valueOf(seconds)));
        assertEquals("昨天", TimeFormatter.formatAddTime("昨天"));
    }

    @Test
    public void dateShowsDayAndMinuteOfSecondsTimestamps() {
        assertEquals("2020-03-04 12:05", TimeFormatter.formatDate("1583294700"));
        assertEquals("2020-03-04 12:05", TimeFormatter.formatDateString(" 1583294700 "));
        assertEquals("", TimeFormatter.formatDate(null));
    }
}
