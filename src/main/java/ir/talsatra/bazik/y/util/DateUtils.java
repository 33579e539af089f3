package ir.talsatra.bazik.y.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** The solar date as yyyy/MM/dd in Persian digits, e.g. "۱۳۹۹/۰۱/۰۱"; "" for null. */
    public static String getSolarDateNumericFormatted(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] solar = PersianCalendar.toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return StringUtils.toPersianDigits(String.format(Locale.US, "%04d/%02d/%02d", solar[0], solar[1], solar[2]));
    }

    /** Time since the date in the app's language, e.g. "۳ روز پیش"; "" for null. */
    public static String getRelativeTimeSpanString(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return StringUtils.toPersianDigits(android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString());
    }
}
