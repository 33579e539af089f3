package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A payment gateway. id picks the kind (1 MCI, 2 bank, 5 MTN, 10 Fino, see GatewaysViewModel);
 * type goes into the mobile_purchase path and value into the bank payment URL.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Gateway {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("value")
    private String value;

    @ParcelConstructor
    public Gateway() {
    }

    @Override
    public String toString() {
        return "Gateway{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
