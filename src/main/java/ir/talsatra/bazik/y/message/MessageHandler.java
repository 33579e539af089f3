/*
 * Fetches the intro message from the API and decides whether to show it. A lazily created
 * singleton keeps the default shared preferences. request() enqueues an authorized call; its
 * callback passes a non-null body to checkMessage, which applies the opt-out and the per-message
 * display limit before showMessage opens MessageDialog. It shares state with MessageDialog only
 * through the two preference keys defined there.
 */
package ir.talsatra.bazik.y.message;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageHandler {
    private static final String TAG = MessageHandler.class.getSimpleName();

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MessageHandler instance;
    private final SharedPreferences preferences;

    private MessageHandler() {
        // Built from the application instance rather than an activity, so the singleton holds no
        // activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
    }

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    /**
     * The token comes from the stored user row loaded with row id 0, and "33" is passed to
     * getIntroMessage unchanged; the reply arrives later, through IntroMessageCallback.
     */
    public void request(FragmentActivity activity) {
        MainApplication.getInstance();
        ApiService service = ServiceGenerator.createService(ApiService.class,
                MainApplication.getDaoSession().getDbUserDao().loadByRowId(0).getAuthorizationToken());
        Call<IntroMessage> call = service.getIntroMessage("33");
        call.enqueue(new IntroMessageCallback(activity));
    }

    private void checkMessage(IntroMessage loadedMessage, FragmentActivity activity) {
        Log.d(TAG, "checkMessage() called with: message = [" + loadedMessage + "]");
        if (loadedMessage == null)
            return;

        int dismissed = preferences.getInt(MessageDialog.LAST_VISIBLE_MESSAGE, 0);
        // Stops when the user opted out of exactly this message id; any other id is shown again.
        if (dismissed == loadedMessage.getId())
            return;

        // A count of 0 or less means no display limit. With a count of 3, stored values 0, 1 and 2
        // each show the message and advance the counter, and 3 stops it.
        if (loadedMessage.getCount() > 0) {
            int visitedCount = preferences.getInt(MessageDialog.VISITED_COUNT + loadedMessage.getId(), 0);
            Log.d(TAG, "showIntroMessage: count: " + loadedMessage.getCount() + " , visitedCount: " + visitedCount);
            if (visitedCount >= loadedMessage.getCount())
                return;
            // The counter is raised before showMessage, so a showing that the activity guard then
            // blocks still counts.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(MessageDialog.VISITED_COUNT + loadedMessage.getId(), visitedCount + 1);
            editor.apply();
        }

        showMessage(loadedMessage, activity);
    }

    public void showMessage(IntroMessage message, FragmentActivity activity) {
        // Showing a fragment on a finishing or destroyed activity would fail, so the message is
        // dropped instead.
        if(activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        MessageDialog.newInstance(message).show(activity.getSupportFragmentManager(), MessageDialog.FRAGMENT_NAME);
    }

    private class IntroMessageCallback implements Callback<IntroMessage> {

        /**
         * The activity captured at request time; showMessage re-checks its state, since it may
         * have finished by the time the reply arrives.
         */
        private FragmentActivity activity;

        IntroMessageCallback(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<IntroMessage> call, Response<IntroMessage> response) {
            if (response.isSuccessful()) {
                if(response.body() != null) {
                    checkMessage(response.body(), activity);
                }
            } else {
                try {
                    // Reading the error body can throw, so the failure is only logged and no
                    // message is shown.
                    Log.d(TAG, "onResponse: errorBody: " + response.errorBody().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<IntroMessage> call, Throwable throwable) {
            // Network failures are only printed; no retry is made.
            throwable.printStackTrace();
        }
    }

}
