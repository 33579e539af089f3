/*
 * Two hooks, each handing the host a Store object.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Store;

public interface SplashScreenFragmentCallback {

    void onSplashFinished(Store store);

    void onGetStoreRespond(Store lastStore);
}
