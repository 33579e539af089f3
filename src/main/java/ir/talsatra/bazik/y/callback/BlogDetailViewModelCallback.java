/*
 * Declares hooks from blog detail; five of them receive the BlogDetailViewModel, and promotion
 * clicks also receive the clicked View.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import ir.talsatra.bazik.y.databinding.BlogDetailViewModel;

public interface BlogDetailViewModelCallback {
    void onShareClicked(BlogDetailViewModel viewModel);
    void onExtraDataClick(BlogDetailViewModel viewModel);
    void onPlayClicked(BlogDetailViewModel viewModel);
    void onPromotionClicked(View view, BlogDetailViewModel viewModel);
    void onSentimentsCheckChanged(RadioGroup radioGroup, @IdRes int checkedId);
    void onAddToBookmarkClicked(BlogDetailViewModel viewModel);
}
