/*
 * Declares one hook that passes the selected CreditUnit.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.CreditUnit;

public interface IncreaseCreditFragmentCallback {
    void onCreditUnitSelected(CreditUnit creditUnit);
}
