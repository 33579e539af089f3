/*
 * Maps the integer row modes 0 through 8 to named constants. fromKey scans values() in declaration
 * order and returns null for any key that is not listed.
 */
package ir.talsatra.bazik.y.model;

import android.support.annotation.Nullable;

public enum ProductsRowModeType {

    DeFAULT(0),
    NORMAL(1),
    SINGLE(2),
    COLLECTION(3),
    FEATURE(4),
    ADVERTISE(5),
    CAROUSEL(6),
    CATEGORY(7),
    PREMIUM(8);

    ProductsRowModeType(int key) {
        this.key = key;
    }

    @Nullable
    public static ProductsRowModeType fromKey(int key) {

        for (ProductsRowModeType type : values()) {

            if (type.key == key) {

                return type;

            }

        }

        return null;
    }

    private int key;

    public int getKey() {
        return key;
    }

}
