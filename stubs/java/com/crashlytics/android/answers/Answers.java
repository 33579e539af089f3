// Stand-in for Answers (not served): events go to android.util.Log.
package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Writes each event's toString to Logcat at info level; nothing is sent.
 */
public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    private void log(AnswersEvent<?> event) {
        Log.i("Answers", String.valueOf(event));
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logSearch(SearchEvent event) {
        log(event);
    }

    public void logPurchase(PurchaseEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }
}
