package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase as the billing server reports it. msg is the purchase data JSON and sign its
 * signature, both handed on to the game verbatim; purchase holds the parsed product id.
 */
public class BPurchaseInfo {

    @Expose
    @SerializedName("purchase")
    private Purchase purchase;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sign")
    private String sign;

    @Override
    public String toString() {
        return "BPurchaseInfo{" +
                "purchase=" + purchase +
                ", msg='" + msg + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }

    public static class Purchase {

        @Expose
        @SerializedName("product_id")
        private String productId;

        @Override
        public String toString() {
            return "Purchase{" +
                    "productId='" + productId + '\'' +
                    '}';
        }

        public String getProductId() {
            return productId;
        }
    }
}
