package ir.talsatra.bazik.y.util;

import android.content.Context;
import android.support.annotation.StringRes;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the store shows them: Persian digits, Persian decimal and thousands separators.
 */
public final class StringUtils {

    /** A %d, %f or %s argument of a string resource, with optional index and precision. */
    private static final String FORMAT_ARGUMENT = "%(\\d+\\$)?(\\.\\d+)?[dfs]";

    private StringUtils() {
    }

    /** Replaces the Latin digits of the text with Persian ones. */
    public static String toPersianDigits(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('\u06F0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }

    /** The number in Persian digits without grouping, e.g. 1390 gives "۱۳۹۰". */
    public static String getDigitFormatted(int number) {
        return toPersianDigits(String.valueOf(number));
    }

    /**
     * The string resource with the number, grouped by thousands in Persian digits, as its argument;
     * e.g. 25000 in "%d تومان" gives "۲۵٬۰۰۰ تومان".
     */
    public static String getDigitFormatted(Context context, int number, @StringRes int res) {
        String value = toPersianDigits(String.format(Locale.US, "%,d", number)).replace(',', '\u066C');
        return format(context, res, value);
    }

    /** The number with at most one decimal in Persian digits, e.g. 4.5 gives "۴٫۵". */
    public static String getFloatFormatted(float number) {
        String value = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
        return toPersianDigits(value).replace('.', '\u066B');
    }

    public static String getFloatFormatted(Context context, float number, @StringRes int res) {
        return format(context, res, getFloatFormatted(number));
    }

    /** Puts the already formatted value into the resource, whatever conversion its argument has. */
    private static String format(Context context, @StringRes int res, String value) {
        String template = context.getString(res).replaceAll(FORMAT_ARGUMENT, "%$1s");
        return String.format(Locale.US, template, value);
    }
}
