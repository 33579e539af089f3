/*
 * Moves a Gateway through an Android Parcel. write gives each new instance an identity key and
 * then writes id, type and value. An instance already written is sent as its key alone. read
 * consumes the key first and either returns the matching cached instance or builds a new Gateway
 * from the three following values through its setters.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order.
 */
public class Gateway$$Parcelable implements Parcelable, ParcelWrapper<Gateway> {
    private Gateway gateway;
    public static final Creator<Gateway$$Parcelable> CREATOR = new Creator<Gateway$$Parcelable>() {
        public Gateway$$Parcelable createFromParcel(Parcel in) {
            return new Gateway$$Parcelable(read(in, new IdentityCollection()));
        }

        public Gateway$$Parcelable[] newArray(int size) {
            return new Gateway$$Parcelable[size];
        }
    };

    public Gateway$$Parcelable(Gateway gateway) {
        this.gateway = gateway;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.gateway, parcel, flags, new IdentityCollection());
    }

    public static void write(Gateway gateway, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance is new to this IdentityCollection.
        int identity = identityMap.getKey(gateway);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key precedes the fields; read uses it to decide whether fields follow.
            parcel.writeInt(identityMap.put(gateway));
            parcel.writeInt(gateway.getId());
            // writeString accepts null, so an absent type or value comes back as null.
            parcel.writeString(gateway.getType());
            parcel.writeString(gateway.getValue());
        }
    }

    public Gateway getParcel() {
        return this.gateway;
    }

    public static Gateway read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already rebuilt in this pass without reading any
        // fields.
        if (identityMap.containsKey(identity)) {
            // Reserved but unfinished means a self-reference during construction, which aborts the
            // read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Gateway) identityMap.get(identity);
        }
        // The reservation before construction is what the loop check relies on.
        int reservedKey = identityMap.reserve();
        Gateway gateway = new Gateway();
        identityMap.put(reservedKey, gateway);
        // The order id, type, value mirrors write exactly.
        gateway.setId(parcel.readInt());
        gateway.setType(parcel.readString());
        gateway.setValue(parcel.readString());
        // Stores the finished instance under the parcel's key.
        identityMap.put(identity, gateway);
        return gateway;
    }
}
