/*
 * Declares one int screen width query, with the same signature that GiftsFragmentCallback
 * declares.
 */
package ir.talsatra.bazik.y.callback;

public interface GiftsRecyclerAdapterCallback {
    int getScreenWidth();
}
