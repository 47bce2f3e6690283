/*
 * Gives each thread its own SimpleDateFormat, built lazily from the stored pattern with an English
 * locale.
 */
package cn.jiguang.analytics.android.view;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateFormatHolder extends ThreadLocal {

    private String pattern;

    public DateFormatHolder(String pattern) {
        super();
        this.pattern = pattern;
    }

    @Override
    public final Object initialValue() {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }
}
