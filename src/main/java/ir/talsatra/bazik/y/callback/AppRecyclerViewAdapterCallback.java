package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.App;

/**
 * Has a single abstract method; adding one breaks lambda implementations.
 */
public interface AppRecyclerViewAdapterCallback {
    /**
     * Go to detail page for selected app
     * @param app selected app
     */
    void gotoDetailForApp(App app);
}
