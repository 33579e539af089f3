/*
 * Declares row click and action click hooks, each given the DownloadTaskViewModel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.databinding.DownloadTaskViewModel;

public interface DownloadTaskViewModelCallback {
    void onTaskViewModelClicked(DownloadTaskViewModel viewModel);
    void onDownloadActionClicked(DownloadTaskViewModel viewModel);
}
