/*
 * Static helpers whose only shared state is one private preferences file, which stores the sign-in
 * step and the contacts-sync flag. Installed packages are read through PackageManager, and pending
 * game updates are counted in the greenDAO game table. dp and px are converted with the system
 * display density, and Gregorian date text is turned into solar text through PersianCalendar and
 * StringUtils.
 */
package ir.talsatra.bazik.y.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.model.InstalledApp;
import ir.talsatra.bazik.y.model.SignInPageState;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.query.WhereCondition;

public final class Util {

    private static final String PREFERENCES = "util_preferences";
    private static final String KEY_SIGN_IN_PAGE_STATE = "sign_in_page_state";
    private static final String KEY_CONTACTS_SYNCED_FOR_FIRST_TIME = "contacts_synced_for_first_time";
    /**
     * Matches a four-digit year, then a one- or two-digit month and day, each after any single
     * non-digit, so both 1990/05/12 and 1990-5-12 10:00 match. find allows text around it.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");

    private Util() {
    }

    /**
     * The application context makes every caller reach the same file, whatever context it passes.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The saved sign-in step; PHONE_NUMBER when none is saved. */
    public static SignInPageState getSignInPageState(Context context) {
        String name = getPreferences(context).getString(KEY_SIGN_IN_PAGE_STATE, null);
        // Matching names by hand, instead of valueOf, turns a null or unknown stored name into the
        // default rather than an exception.
        for (SignInPageState state : SignInPageState.values()) {
            if (state.name().equals(name)) {
                return state;
            }
        }
        return SignInPageState.PHONE_NUMBER;
    }

    public static void setSignInPageState(Context context, SignInPageState state) {
        getPreferences(context).edit().putString(KEY_SIGN_IN_PAGE_STATE, state.name()).apply();
    }

    public static void setContactsSyncedForFirstTime(Context context, boolean synced) {
        getPreferences(context).edit().putBoolean(KEY_CONTACTS_SYNCED_FOR_FIRST_TIME, synced).apply();
    }

    /**
     * The installed package as an InstalledApp (no id, present), or null when it is not installed.
     */
    public static InstalledApp getPackageInfo(String packageName, Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            String name = info.applicationInfo != null
                    ? String.valueOf(info.applicationInfo.loadLabel(packageManager)) : packageName;
            return new InstalledApp(null, name, packageName, getVersionCode(info), info.versionName, true, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static long getVersionCode(PackageInfo info) {
        // From Android P the long code also carries the major version in its upper bits; earlier,
        // the int code is widened.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * Number of synced games, other than this app, whose installed version is below the store's.
     */
    public static int getAvailableUpdateCounts(Context context) {
        DaoSession daoSession = MainApplication.getDaoSession();
        if (daoSession == null || context == null) {
            return 0;
        }
        // The raw condition compares two columns of the same row, which the generated property
        // conditions cannot express; count returns a long that is cast to int.
        return (int) daoSession.getDbGameDao().queryBuilder()
                .where(new WhereCondition.StringCondition(DbGameDao.Properties.InstalledVersionCode.columnName
                                + " < " + DbGameDao.Properties.VersionCode.columnName),
                        DbGameDao.Properties.PackageName.notEq(context.getPackageName()))
                .count();
    }

    public static int dpToPx(int dp) {
        // Uses the whole screen's density, not a context's; at density 2.0, 16 dp gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        // Rounds the result, so 45 px at density 2.0 gives 22.5 and then 23 dp.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A Gregorian date such as "1990/05/12" as the solar date "۱۳۶۹/۰۲/۲۲". Text that holds no
     * year/month/day (or a month outside 1-12) is returned unchanged.
     */
    public static String getFormattedDate(String date) {
        if (date == null) {
            return null;
        }
        Matcher matcher = DATE.matcher(date);
        if (!matcher.find()) {
            return date;
        }
        int month = Integer.parseInt(matcher.group(2));
        // toJalali reads its month table at month - 1, so a month of 0 or 13 would index outside
        // it.
        if (month < 1 || month > 12) {
            return date;
        }
        int[] solar = PersianCalendar.toJalali(Integer.parseInt(matcher.group(1)), month,
                Integer.parseInt(matcher.group(3)));
        return StringUtils.toPersianDigits(String.format(Locale.US, "%04d/%02d/%02d", solar[0], solar[1], solar[2]));
    }
}
