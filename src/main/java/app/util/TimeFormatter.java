package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 列表与详情里的时间文字：近期用“刚刚/x分钟前/x小时前/x天前”，更早的用日期。 */
public class TimeFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** 毫秒时间戳 → 相对时间；一周以前的显示 yyyy-MM-dd。 */
    public static String format(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    public static String formatTimeMillis(long millis) {
        return format(millis);
    }

    /** 秒级时间戳字符串（接口的 addtime）→ 相对时间。 */
    public static String formatAddTime(String seconds) {
        Long millis = toMillis(seconds);
        return millis == null ? (seconds == null ? "" : seconds) : format(millis);
    }

    /** 秒级时间戳字符串 → yyyy-MM-dd HH:mm；不是时间戳的原样返回。 */
    public static String formatDate(String seconds) {
        Long millis = toMillis(seconds);
        if (millis == null) {
            return seconds == null ? "" : seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateString(String seconds) {
        return formatDate(seconds);
    }

    private static Long toMillis(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            return Long.parseLong(seconds.trim()) * 1000L;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
