/*
 * wrap builds a context with a copied configuration forced to Persian and returns it inside this
 * wrapper; the private constructor leaves wrap as the only way to get one.
 */
package ir.talsatra.bazik.y.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Gives an activity a base context whose configuration uses the Persian locale and right-to-left
 * layout, whatever the device language.
 */
public class RtlContextWrapper extends ContextWrapper {

    private RtlContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        Locale locale = new Locale("fa");
        // Working on a copy keeps the caller's configuration object untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            // Persian is a right-to-left language, so this makes layouts mirror.
            configuration.setLayoutDirection(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            // Without createConfigurationContext, the locale is written into the context's shared
            // resources in place, and no layout direction is set.
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        return new RtlContextWrapper(context);
    }
}
