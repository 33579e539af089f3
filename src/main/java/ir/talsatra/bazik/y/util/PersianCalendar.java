package ir.talsatra.bazik.y.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Conversion between the solar (Jalali) calendar and the Gregorian one. Months are 1-based in
 * both directions; valid for the years 1 to 3000 of either calendar.
 */
public final class PersianCalendar {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private PersianCalendar() {
    }

    /**
     * @return a Gregorian calendar set to the given solar date at midnight, local time.
     */
    public static Calendar getGregorianCalendar(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        return new GregorianCalendar(g[0], g[1] - 1, g[2]);
    }

    /** @return {year, month, day} of the solar date for the given Gregorian date. */
    public static int[] toJalali(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        int jy = (int) (-1595 + 33 * (days / 12053));
        days %= 12053;
        jy += 4 * (int) (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (int) ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        int d = (int) days;
        if (d < 186) {
            return new int[]{jy, 1 + d / 31, 1 + d % 31};
        }
        return new int[]{jy, 7 + (d - 186) / 30, 1 + (d - 186) % 30};
    }

    /** @return {year, month, day} of the Gregorian date for the given solar date. */
    public static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        int gy = (int) (400 * (days / 146097));
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += (int) (100 * (days / 36524));
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += (int) (4 * (days / 1461));
        days %= 1461;
        if (days > 365) {
            gy += (int) ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{gy, gm + 1, gd};
    }
}
