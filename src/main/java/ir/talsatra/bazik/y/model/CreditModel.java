package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A user's balance. cash is in rials like Product.price; coin is the club coin count and stays
 * null when the reply omits it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class CreditModel {

    @Expose
    @SerializedName("cash")
    private int cash;
    @Expose
    @SerializedName("coin")
    private Integer coin;

    @ParcelConstructor
    public CreditModel() {
    }

    @Override
    public String toString() {
        return "CreditModel{" +
                "cash=" + cash +
                ", coin=" + coin +
                '}';
    }

    /**
     * Integer division, as in Product.getPriceInTomans.
     */
    public int getCashInTomans() {
        return cash / 10;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }
}
