/*
 * Exception whose message is the full text of an HTTP response body.
 */
package ir.talsatra.bazik.y.iab;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CreditCantAffordItException extends Exception {
    private static final String TAG = CreditCantAffordItException.class.getSimpleName();

    /**
     * Reading the body consumes it, so it cannot be read again afterwards; an IOException while
     * reading propagates from the constructor.
     */
    public CreditCantAffordItException(ResponseBody body) throws IOException {
        super(body.string());
        Log.d(TAG, "CreditCantAffordItException() called with: body = [" + body + "]");
    }
}
