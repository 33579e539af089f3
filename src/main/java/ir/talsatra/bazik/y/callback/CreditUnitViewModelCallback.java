/*
 * Declares one click hook that receives the clicked CreditUnit, which is marked non-null.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.NonNull;

import ir.talsatra.bazik.y.model.CreditUnit;

public interface CreditUnitViewModelCallback {
    void onCreditClick(@NonNull CreditUnit creditUnit);
}
