/*
 * Gson model for a payment-methods response, holding extra data text, a game detail, the SKU
 * detail being bought and the list of available payment methods. Each field is bound to its JSON
 * key by @SerializedName, so renaming a Java field leaves the wire format unchanged.
 */
package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethods {
    @Expose
    @SerializedName("extra_data")
    private String extraDate;
    @Expose
    @SerializedName("game_detail")
    private GameDetail gameDetail;
    @Expose
    @SerializedName("sku_detail")
    private BSkuDetail skuDetail;
    @Expose
    @SerializedName("payment_methods")
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    @Override
    public String toString() {
        return "PaymentMethods{" +
                "gameDetail=" + gameDetail +
                ", extraDate='" + extraDate + '\'' +
                ", paymentMethods=" + paymentMethods +
                ", skuDetail=" + skuDetail +
                '}';
    }

    public String getExtraDate() {
        return extraDate;
    }

    public void setExtraDate(String extraDate) {
        this.extraDate = extraDate;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public GameDetail getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(GameDetail gameDetail) {
        this.gameDetail = gameDetail;
    }

    public BSkuDetail getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(BSkuDetail skuDetail) {
        this.skuDetail = skuDetail;
    }
}
