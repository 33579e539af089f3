/*
 * Lets a Producer travel through an Android Parcel. write puts a key from the identity map first,
 * followed by id, name, avatar and description. read takes the key back; for a key it has not
 * seen, it builds a Producer and fills it through the setters in that same order. The shared
 * IdentityCollection lets an instance written twice in one pass come back as a single object.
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
public class Producer$$Parcelable implements Parcelable, ParcelWrapper<Producer> {
    private Producer producer;
    /**
     * Android calls createFromParcel for each top-level read, and each call starts a fresh
     * identity map.
     */
    public static final Creator<Producer$$Parcelable> CREATOR = new Creator<Producer$$Parcelable>() {
        public Producer$$Parcelable createFromParcel(Parcel in) {
            return new Producer$$Parcelable(read(in, new IdentityCollection()));
        }

        public Producer$$Parcelable[] newArray(int size) {
            return new Producer$$Parcelable[size];
        }
    };

    public Producer$$Parcelable(Producer producer) {
        this.producer = producer;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.producer, parcel, flags, new IdentityCollection());
    }

    public static void write(Producer producer, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written in the same pass, so only
        // its key goes out and the fields are not repeated.
        int identity = identityMap.getKey(producer);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(producer));
            parcel.writeInt(producer.getId());
            parcel.writeString(producer.getName());
            parcel.writeString(producer.getAvatar());
            parcel.writeString(producer.getDescription());
        }
    }

    public Producer getParcel() {
        return this.producer;
    }

    public static Producer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose fields are being read right
            // now, so returning it would hand out a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Producer) identityMap.get(identity);
        }
        // The object is registered under a reserved key while its fields are read, and under the
        // key from the parcel only once all four are set.
        int reservedKey = identityMap.reserve();
        Producer producer = new Producer();
        identityMap.put(reservedKey, producer);
        producer.setId(parcel.readInt());
        producer.setName(parcel.readString());
        producer.setAvatar(parcel.readString());
        producer.setDescription(parcel.readString());
        identityMap.put(identity, producer);
        return producer;
    }
}
