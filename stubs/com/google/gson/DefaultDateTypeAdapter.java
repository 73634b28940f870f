// Stand-in for Gson's DefaultDateTypeAdapter, built by the app's JsonResourceReader when a date
// style or pattern is set: it reads dates in that format.
package com.google.gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DefaultDateTypeAdapter {
    private final DateFormat format;

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
    }

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        format = new SimpleDateFormat(datePattern, Locale.US);
    }

    /** Parses text into a date of the given type, or null for null. */
    Date read(Class<? extends Date> type, String text) {
        if (text == null) {
            return null;
        }
        try {
            // Unlike Gson's adapter, there is no ISO 8601 fallback: only this one US-locale format
            // parses.
            long time = format.parse(text).getTime();
            return type.getConstructor(long.class).newInstance(time);
        } catch (ParseException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to read date " + text, e);
        }
    }
}
