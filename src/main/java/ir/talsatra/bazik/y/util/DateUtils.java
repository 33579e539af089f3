package ir.talsatra.bazik.y.util;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.text.RelativeDateTimeFormatter.Direction;
import android.icu.text.RelativeDateTimeFormatter.RelativeUnit;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static android.text.format.DateUtils.DAY_IN_MILLIS;
import static android.text.format.DateUtils.HOUR_IN_MILLIS;
import static android.text.format.DateUtils.MINUTE_IN_MILLIS;
import static android.text.format.DateUtils.WEEK_IN_MILLIS;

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

    /** Time since the date in the app's language (before Android 7 the device's), e.g. "۳ روز پیش"; "" for null. */
    public static String getRelativeTimeSpanString(Context context, Date date) {
        if (date == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The framework's words follow the device's language, so ICU gets the app's own: the
            // minutes, hours or days the framework would count, and after a week the date.
            Locale locale = context.getResources().getConfiguration().locale;
            long span = System.currentTimeMillis() - date.getTime();
            long age = Math.abs(span);
            if (age >= WEEK_IN_MILLIS) {
                return StringUtils.toPersianDigits(DateFormat.getInstanceForSkeleton("yMMMd", locale).format(date));
            }
            RelativeUnit unit = age < HOUR_IN_MILLIS ? RelativeUnit.MINUTES : age < DAY_IN_MILLIS ? RelativeUnit.HOURS : RelativeUnit.DAYS;
            long count = age / (age < HOUR_IN_MILLIS ? MINUTE_IN_MILLIS : age < DAY_IN_MILLIS ? HOUR_IN_MILLIS : DAY_IN_MILLIS);
            return StringUtils.toPersianDigits(RelativeDateTimeFormatter.getInstance(locale)
                    .format(count, span < 0 ? Direction.NEXT : Direction.LAST, unit));
        }
        return StringUtils.toPersianDigits(android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString());
    }
}
