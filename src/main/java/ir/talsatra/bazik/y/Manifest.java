/*
 * Holds the custom billing permission name as a string constant.
 */
package ir.talsatra.bazik.y;

public final class Manifest {
    public static final class permission {
        public static final String BILLING="ir.talsatra.bazik.y.vending.BILLING";
    }
}
