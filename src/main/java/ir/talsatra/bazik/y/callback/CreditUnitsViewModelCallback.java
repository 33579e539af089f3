/*
 * Declares two hooks: a RadioGroup check change with its checked @IdRes id, and a cancel that
 * receives the CreditUnitsViewModel.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import ir.talsatra.bazik.y.databinding.CreditUnitsViewModel;

public interface CreditUnitsViewModelCallback {
    void onCreditUnitsCheckChanged(RadioGroup group, @IdRes int checkedId);
    void onCancel(CreditUnitsViewModel viewModel);
}
