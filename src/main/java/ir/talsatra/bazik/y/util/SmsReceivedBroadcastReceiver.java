package ir.talsatra.bazik.y.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.talsatra.bazik.y.callback.SmsReceivedBroadcastReceiverCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION and hands the digits of the retrieved message, the
 * verification code, to the callback.
 */
public class SmsReceivedBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = SmsReceivedBroadcastReceiver.class.getSimpleName();
    private static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private final SmsReceivedBroadcastReceiverCallback callback;

    public SmsReceivedBroadcastReceiver(SmsReceivedBroadcastReceiverCallback callback) {
        this.callback = callback;
    }

    /**
     * The retriever sends the action without a message when it times out.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null) return;
        String message = intent.getExtras().getString(EXTRA_SMS_MESSAGE);
        Log.d(TAG, "onReceive() called with: hasMessage = [" + (message != null) + "]");
        if (message == null) {
            callback.onSmsReceiveTimeOut();
            return;
        }
        // The first run of four or more digits; the app hash at the end of such messages may hold
        // shorter digit runs.
        Matcher matcher = Pattern.compile("\\d{4,}").matcher(message);
        if (matcher.find()) {
            callback.onSmsReceiveSuccess(matcher.group());
        } else {
            callback.onSmsReceiveError();
        }
    }
}
