/*
 * Declares payment hooks: four pay actions each receive the CreditUnit, the chosen Gateway and the
 * clicked View, and onCancel receives only the CreditUnit.
 */
package ir.talsatra.bazik.y.callback;

import android.view.View;

import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.Gateway;

public interface PaymentGatewaysCallback {
    void onPayViaMTNClicked(CreditUnit creditUnit, Gateway gateway, View view);
    void onPayViaMCIClicked(CreditUnit creditUnit, Gateway gateway, View view);
    void onPayViaBankClicked(CreditUnit creditUnit, Gateway gateway, View view);
    void onPayViaFinoClicked(CreditUnit creditUnit, Gateway gateway, View view);
    void onCancel(CreditUnit creditUnit);
}
