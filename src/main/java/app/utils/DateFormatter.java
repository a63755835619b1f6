package app.utils;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Rewrites a server date-time (UTC) from one pattern into another, in the device's time zone.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    /** Returns "" when date does not match inputPattern. */
    public final String format(String date, String outputPattern, String inputPattern) {
        try {
            ZonedDateTime dateTime = ZonedDateTime.parse(date, DateTimeFormatter.ofPattern(inputPattern).withZone(ZoneOffset.UTC));
            return dateTime.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(outputPattern, Locale.getDefault()));
        } catch (Exception e) {
            return "";
        }
    }
}
