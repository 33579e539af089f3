// Stand-in for the carrier billing library's Purchase (not served).
package com.android.billingclient.util;

/**
 * Plain holder of four strings; the no-argument form leaves all of them null.
 */
public class Purchase {
    private String sku;
    private String packageName;
    private String token;
    private String itemType;

    public Purchase() {
    }

    public Purchase(String sku, String packageName, String token, String itemType) {
        this.sku = sku;
        this.packageName = packageName;
        this.token = token;
        this.itemType = itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getToken() {
        return token;
    }

    public String getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "Purchase{sku=" + sku + ", packageName=" + packageName + ", itemType=" + itemType + "}";
    }
}
