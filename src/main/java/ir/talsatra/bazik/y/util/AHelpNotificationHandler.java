package ir.talsatra.bazik.y.util;

import android.content.Intent;
import android.util.Log;

import net.biglytic.Biglytic;

import org.json.JSONObject;

import ir.talsatra.bazik.y.DetailActivity;
import ir.talsatra.bazik.y.MainActivity;
import ir.talsatra.bazik.y.MainApplication;

/**
 * Handles push notifications. Opening one shows the screen its data names: data "type" is
 * "blog_list", "blog", "club_list" or "club_detail", and "id" is the blog or reward id the last
 * two need. Any other notification opens the store.
 */
public class AHelpNotificationHandler implements Biglytic.NotificationReceivedHandler, Biglytic.NotificationOpenedHandler {
    private static final String TAG = AHelpNotificationHandler.class.getSimpleName();
    private final MainApplication application;

    public AHelpNotificationHandler(MainApplication application) {
        this.application = application;
    }

    @Override
    public void notificationReceived(Biglytic.Notification notification) {
        Log.d(TAG, "notificationReceived() called with: title = [" + notification.title + "]");
    }

    @Override
    public void notificationOpened(Biglytic.Notification notification) {
        JSONObject data = notification.data != null ? notification.data : new JSONObject();
        int id = data.optInt("id", -1);
        Intent intent;
        switch (data.optString("type")) {
            case "blog_list":
                intent = MainActivity.getBlogListStarterIntent(application);
                break;
            case "blog":
                intent = id >= 0 ? DetailActivity.getBlogStarterIntent(application, id)
                        : MainActivity.getBlogListStarterIntent(application);
                break;
            case "club_list":
                intent = MainActivity.getClubListStarterIntent(application);
                break;
            case "club_detail":
                intent = id >= 0 ? MainActivity.getClubDetailStarterIntent(application, id)
                        : MainActivity.getClubListStarterIntent(application);
                break;
            default:
                intent = new Intent(application, MainActivity.class);
                break;
        }
        // Started from the application, outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        application.startActivity(intent);
    }
}
