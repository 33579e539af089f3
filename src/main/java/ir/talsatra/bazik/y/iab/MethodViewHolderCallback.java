/*
 * Lets a list row hand the tapped PaymentMethod back to its owner.
 */
package ir.talsatra.bazik.y.iab;

public interface MethodViewHolderCallback {
    public void onMethodViewSelected(PaymentMethod item);
}
