// Stand-in for the Jhoobin Charkhone SDK (not served): init is logged only.
package net.jhoobin.jhub;

import android.content.Context;
import android.util.Log;

public final class CharkhoneSdkApp {

    private CharkhoneSdkApp() {
    }

    public static void initSdk(Context context, String[] secrets) {
        Log.i("CharkhoneSdkApp", "initSdk");
    }
}
