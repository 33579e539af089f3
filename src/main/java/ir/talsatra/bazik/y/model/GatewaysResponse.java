/*
 * Holds the list of payment gateways that arrives under the JSON key "payments". The list starts
 * empty, and the object is parcelled through the no-argument constructor and the getter and setter
 * pair.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class GatewaysResponse {
    @SerializedName("payments")
    @Expose
    private List<Gateway> gatewayList=new ArrayList<>();

    @ParcelConstructor
    public GatewaysResponse() {
    }

    /**
     * Stores the given list as it is; passing null leaves gatewayList null, which the parcel
     * writer encodes as -1.
     */
    public GatewaysResponse(List<Gateway> gatewayList) {
        this.gatewayList = gatewayList;
    }

    @Override
    public String toString() {
        return "GatewaysResponse{" +
                "gatewayList=" + gatewayList +
                '}';
    }

    public List<Gateway> getGatewayList() {
        return gatewayList;
    }

    public void setGatewayList(List<Gateway> gatewayList) {
        this.gatewayList = gatewayList;
    }
}
