/*
 * Wraps a BSkuDetail so it can travel in a Bundle or Intent. CREATOR and writeToParcel each start
 * a fresh IdentityCollection and hand off to the static read and write, which other wrappers can
 * call with a shared map. Each object is written as an int key, followed by its six fields only
 * the first time. A repeated object in the same map is written as its key alone and read back as
 * the same instance.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order.
 */
public class BSkuDetail$$Parcelable implements Parcelable, ParcelWrapper<BSkuDetail> {
    private BSkuDetail bSkuDetail;
    public static final Creator<BSkuDetail$$Parcelable> CREATOR = new Creator<BSkuDetail$$Parcelable>() {
        public BSkuDetail$$Parcelable createFromParcel(Parcel in) {
            return new BSkuDetail$$Parcelable(read(in, new IdentityCollection()));
        }

        public BSkuDetail$$Parcelable[] newArray(int size) {
            return new BSkuDetail$$Parcelable[size];
        }
    };

    public BSkuDetail$$Parcelable(BSkuDetail bSkuDetail) {
        this.bSkuDetail = bSkuDetail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.bSkuDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(BSkuDetail bSkuDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not yet been written with this map.
        int identity = identityMap.getKey(bSkuDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which goes in ahead of the fields so read meets it first.
            // Adding, dropping or reordering a field here needs the same change in read, or every
            // later value is read from the wrong place.
            parcel.writeInt(identityMap.put(bSkuDetail));
            parcel.writeString(bSkuDetail.getId());
            parcel.writeString(bSkuDetail.getType());
            parcel.writeString(bSkuDetail.getTitle());
            parcel.writeString(bSkuDetail.getDescription());
            parcel.writeInt(bSkuDetail.getPrice());
            // The boolean is stored as 1 or 0 and read back as equal to 1.
            parcel.writeInt(bSkuDetail.isEnabled() ? 1 : 0);
        }
    }

    public BSkuDetail getParcel() {
        return this.bSkuDetail;
    }

    public static BSkuDetail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled points back to an object still being
            // built, so no instance can be returned for it.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BSkuDetail) identityMap.get(identity);
        }
        // The empty object is registered under a reserved key before its fields are read, so a
        // nested reference to it during those reads resolves to this instance.
        int reservedKey = identityMap.reserve();
        BSkuDetail bSkuDetail = new BSkuDetail();
        identityMap.put(reservedKey, bSkuDetail);
        bSkuDetail.setId(parcel.readString());
        bSkuDetail.setType(parcel.readString());
        bSkuDetail.setTitle(parcel.readString());
        bSkuDetail.setDescription(parcel.readString());
        bSkuDetail.setPrice(parcel.readInt());
        bSkuDetail.setEnabled(parcel.readInt() == 1);
        // Also stored under the key read from the parcel, which is the one later back-references
        // carry.
        identityMap.put(identity, bSkuDetail);
        return bSkuDetail;
    }
}
