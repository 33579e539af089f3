/*
 * Holds the list of SKU details that Gson reads from the JSON key "sku". Parceler serialises it in
 * bean mode through its no-argument constructor, getter and setter.
 */
package ir.talsatra.bazik.y.iab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class BSkuDetails {

    @SerializedName("sku")
    @Expose
    private List<BSkuDetail> details = new ArrayList<>();

    @ParcelConstructor
    public BSkuDetails(){}

    @Override
    public String toString() {
        return "BSkuDetails{" +
                "details=" + details +
                '}';
    }

    public List<BSkuDetail> getDetails() {
        return details;
    }

    public void setDetails(List<BSkuDetail> details) {
        this.details = details;
    }
}
