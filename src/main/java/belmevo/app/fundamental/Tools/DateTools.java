package belmevo.app.fundamental.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting. Server times are "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC. Text that
 * cannot be parsed gives INVALID_DATE.
 */
public class DateTools {
    public static final Date INVALID_DATE = new Date(0);
    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DISPLAY_PATTERN = "yyyy-MM-dd HH:mm";

    public static Date parse(String text, String pattern, TimeZone timeZone) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(timeZone);
            return format.parse(text);
        } catch (Exception e) {
            return INVALID_DATE;
        }
    }

    /**
     * A server time.
     */
    public static Date parseDate(String text) {
        return parse(text, SERVER_PATTERN, TimeZone.getTimeZone("UTC"));
    }

    /**
     * A server time in epoch milliseconds.
     */
    public static long toMillis(String text) {
        return parseDate(text).getTime();
    }

    public static String format(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Epoch milliseconds as local "yyyy-MM-dd HH:mm".
     */
    public static String format(long time) {
        return format(new Date(time), DISPLAY_PATTERN, TimeZone.getDefault());
    }
}
