// Stand-in for Fabric's SafeToast (not served): a plain android.widget.Toast.
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.widget.Toast;

public final class SafeToast {

    private SafeToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
