// Stand-in for the Biglytic push SDK (not served): no pushes arrive; the id is made once on the device.
package net.biglytic;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class Biglytic {
    private static final Biglytic INSTANCE = new Biglytic();
    private Context context;

    public static Biglytic getInstance() {
        return INSTANCE;
    }

    /**
     * Answers idsUnAvailable until a Builder has been built.
     */
    public synchronized void idsAvailable(IdsAvailableHandler handler) {
        if (context == null) {
            handler.idsUnAvailable();
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("biglytic", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        handler.idsAvailable(id);
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String deviceId);

        void idsUnAvailable();
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(Notification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(Notification notification);
    }

    /**
     * A push message: title, body and its extra data (may be null).
     */
    public static class Notification {
        public final String title;
        public final String body;
        public final JSONObject data;

        public Notification(String title, String body, JSONObject data) {
            this.title = title;
            this.body = body;
            this.data = data;
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, String token, String appId) {
            this.context = context.getApplicationContext();
            Log.i("Biglytic", "init app " + appId);
        }

        /**
         * No pushes arrive in the stand-in, so the handlers are never called.
         */
        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            return this;
        }

        public Biglytic build() {
            synchronized (INSTANCE) {
                INSTANCE.context = context;
            }
            return INSTANCE;
        }
    }
}
