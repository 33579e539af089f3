package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.DateUtils;
import ir.talsatra.bazik.y.util.StringUtils;

import java.util.Date;

/**
 * An entry of user_transactions; TransactionsFragment lists it by its text.
 */
public class Transaction {

    @Expose
    @SerializedName("title")
    private String title;

    /** In rials; a payment is negative. */
    @Expose
    @SerializedName("amount")
    private int amount;

    @Expose
    @SerializedName("created_date")
    private Date createdDate;

    /** Title, amount in tomans and solar date, e.g. "VIP pass  -۵۰۰۰  ۱۴۰۳/۰۲/۱۱". */
    @Override
    public String toString() {
        return title + "  " + StringUtils.getDigitFormatted(amount / 10) + "  " + DateUtils.getSolarDateNumericFormatted(createdDate);
    }
}
