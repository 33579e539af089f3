package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A way to pay for an in-app product. id is the payment_method sent to _purchase
 * (BillingInteractions.doPurchase); balance, when set, is what the user holds there (its price).
 */
public class PaymentMethod {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("balance")
    private BSkuDetail balance;

    @Override
    public String toString() {
        return "PaymentMethod{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", balance=" + balance +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public BSkuDetail getBalance() {
        return balance;
    }
}
