/*
 * Three outcomes of SMS reception, of which only success carries the message String.
 */
package ir.talsatra.bazik.y.callback;

public interface SmsReceivedBroadcastReceiverCallback {
    void onSmsReceiveSuccess(String message);

    void onSmsReceiveError();

    void onSmsReceiveTimeOut();
}
