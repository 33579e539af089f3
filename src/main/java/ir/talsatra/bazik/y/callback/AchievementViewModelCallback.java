/*
 * Declares one hook, cancel, which receives the AchievementViewModel that the call concerns.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.databinding.AchievementViewModel;

public interface AchievementViewModelCallback {
    void cancel(AchievementViewModel viewModel);
}
