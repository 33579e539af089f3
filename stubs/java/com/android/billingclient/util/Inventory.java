// Stand-in for the carrier billing library's Inventory (not served): owned purchases by sku.
package com.android.billingclient.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(String sku, Purchase purchase) {
        purchases.put(sku, purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
