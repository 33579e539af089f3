/*
 * Holds the purchases not yet consumed, read from or written to the JSON key "unconsumed_list" by
 * Gson; the getter and setter hand the list in and out as is.
 */
package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class UnConsumedPurchases {

    /**
     * Starts as an empty list, so JSON without this key leaves it empty: Gson runs the no-argument
     * constructor first. An explicit JSON null, or the setter, can still make it null.
     */
    @Expose
    @SerializedName("unconsumed_list")
    private List<BPurchaseInfo> unConsumedPurchaseInfoList = new ArrayList<>();

    public UnConsumedPurchases() {
    }

    @Override
    public String toString() {
        return "UnConsumedPurchases{" +
                "unConsumedPurchaseInfoList=" + unConsumedPurchaseInfoList +
                '}';
    }

    public List<BPurchaseInfo> getUnConsumedPurchaseInfoList() {
        return unConsumedPurchaseInfoList;
    }

    public void setUnConsumedPurchaseInfoList(List<BPurchaseInfo> unConsumedPurchaseInfoList) {
        this.unConsumedPurchaseInfoList = unConsumedPurchaseInfoList;
    }
}
