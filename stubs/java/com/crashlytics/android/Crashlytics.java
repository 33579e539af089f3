// Stand-in for Crashlytics (not served): logs to android.util.Log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * Only writes to Logcat; nothing is sent or kept.
 */
public class Crashlytics implements Kit {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "setUserIdentifier " + identifier);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "setUserName " + name);
    }
}
