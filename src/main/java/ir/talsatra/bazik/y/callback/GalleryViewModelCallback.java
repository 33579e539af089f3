/*
 * Declares one click hook that passes the GalleryViewModel that was clicked.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.databinding.GalleryViewModel;

public interface GalleryViewModelCallback {
    void onGalleryClick(GalleryViewModel viewModel);
}
