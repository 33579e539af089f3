/*
 * Binds the store's in-app billing service the way a game would. bindIntent names the store's BIND
 * action and restricts it to the store's package, and bind asks the system to create the service
 * if needed. The connection callbacks keep the returned interface in service, which is null until
 * connected and is cleared on disconnect.
 */
package ir.talsatra.bazik.y;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/** A game's part: binds the store's billing service as a game does, and calls it. */
class SampleGameClient implements ServiceConnection {
    static final String PACKAGE = "com.example.samplegame";
    static final String BIND = "ir.talsatra.bazik.y.vending.billing.InAppBillingService.BIND";
    IInAppBillingService service;

    static Intent bindIntent() {
        return new Intent(BIND).setPackage("ir.talsatra.bazik.y");
    }

    boolean bind(Context context) {
        return context.bindService(bindIntent(), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = IInAppBillingService.Stub.asInterface(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
