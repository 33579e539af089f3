/*
 * Moves a Gift through an Android Parcel, including the screen-only visible flag that JSON never
 * supplies. write keys each instance in an IdentityCollection and, for a new one, writes the long
 * id, title, image, int stock, unit label and visible as an int. read consumes the same sequence
 * with the matching types, or returns the cached instance for a known key. Each wrap and each
 * unwrap starts its own IdentityCollection.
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
public class Gift$$Parcelable implements Parcelable, ParcelWrapper<Gift> {
    private Gift gift;
    public static final Creator<Gift$$Parcelable> CREATOR = new Creator<Gift$$Parcelable>() {
        public Gift$$Parcelable createFromParcel(Parcel in) {
            return new Gift$$Parcelable(read(in, new IdentityCollection()));
        }

        public Gift$$Parcelable[] newArray(int size) {
            return new Gift$$Parcelable[size];
        }
    };

    public Gift$$Parcelable(Gift gift) {
        this.gift = gift;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.gift, parcel, flags, new IdentityCollection());
    }

    public static void write(Gift gift, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Gift has not yet been written in this pass.
        int identity = identityMap.getKey(gift);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(gift));
            // The id is a long here, so read must call readLong at the same position.
            parcel.writeLong(gift.getId());
            parcel.writeString(gift.getTitle());
            parcel.writeString(gift.getImage());
            parcel.writeInt(gift.getStock());
            parcel.writeString(gift.getUnitLabel());
            // Parcel has no boolean write here, so visible travels as 1 or 0.
            parcel.writeInt(gift.isVisible() ? 1 : 0);
        }
    }

    public Gift getParcel() {
        return this.gift;
    }

    public static Gift read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the already rebuilt instance.
        if (identityMap.containsKey(identity)) {
            // A reserved key with no finished object signals a reference cycle.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Gift) identityMap.get(identity);
        }
        // Reserved first so a nested reference to this Gift is caught as a loop.
        int reservedKey = identityMap.reserve();
        Gift gift = new Gift();
        identityMap.put(reservedKey, gift);
        gift.setId(parcel.readLong());
        gift.setTitle(parcel.readString());
        gift.setImage(parcel.readString());
        gift.setStock(parcel.readInt());
        gift.setUnitLabel(parcel.readString());
        // Only the value 1 restores true; 0 or any other int reads back as false.
        gift.setVisible(parcel.readInt() == 1);
        // Maps the parcel's key to the finished Gift for later references.
        identityMap.put(identity, gift);
        return gift;
    }
}
