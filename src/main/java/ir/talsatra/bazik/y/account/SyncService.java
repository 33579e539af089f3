package ir.talsatra.bazik.y.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Exposes the sync adapter for the apps authority. When a sync ends it sends the local broadcast
 * FINISHED, with the synced List&lt;Game&gt; (Parceler) under EXTRA_DATA when it succeeded.
 */
public class SyncService extends Service {

    public static final String FINISHED = "SyncService.FINISHED";
    public static final String EXTRA_DATA = "SyncData";

    private ContactSyncAdapter mSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        mSyncAdapter = new ContactSyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSyncAdapter.getSyncAdapterBinder();
    }
}
