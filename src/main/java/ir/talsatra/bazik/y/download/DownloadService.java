package ir.talsatra.bazik.y.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the download manager alive while clients come and go. Clients start it so it outlives
 * their binding, then bind to get a DownloadServiceBinder.
 */
public class DownloadService extends Service {

    public DownloadManager getDownloadManager() {
        return DownloadManager.getInstance(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadServiceBinder(this);
    }
}
