// Stand-in for the Jhoobin tracking SDK (not served): logged only.
package net.jhoobin.amaroidsdk;

import android.app.Application;
import android.util.Log;

public final class TrackHelper {

    private TrackHelper() {
    }

    public static void setAutoTrackViewActivity(Application application, boolean enabled) {
        Log.i("TrackHelper", "setAutoTrackViewActivity " + enabled);
    }
}
