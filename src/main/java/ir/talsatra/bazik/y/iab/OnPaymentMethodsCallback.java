/*
 * Declares callbacks for returning a request code with data and for a payment method chosen for an
 * SKU.
 */
package ir.talsatra.bazik.y.iab;

public interface OnPaymentMethodsCallback {
    public void takeBackIntent(int requestCode, String data);

    public void onPaymentMethodClick(PaymentMethod paymentMethod, BSkuDetail skuDetail);
}
