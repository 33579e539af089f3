// Stand-in for Fabric (not served): logs the kits to android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        Log.i("Fabric", "with " + Arrays.toString(kits));
    }
}
