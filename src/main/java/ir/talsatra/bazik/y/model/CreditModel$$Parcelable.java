/*
 * Copies a CreditModel into and out of an Android Parcel. Each object is first looked up in an
 * IdentityCollection. On its first appearance a new identity key is written, followed by cash and
 * a null-marked coin; a repeat writes only the key. read mirrors this and returns the instance
 * already stored under a key it has seen. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so instance sharing only holds within one pass.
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
public class CreditModel$$Parcelable implements Parcelable, ParcelWrapper<CreditModel> {
    private CreditModel creditModel;
    public static final Creator<CreditModel$$Parcelable> CREATOR = new Creator<CreditModel$$Parcelable>() {
        public CreditModel$$Parcelable createFromParcel(Parcel in) {
            return new CreditModel$$Parcelable(read(in, new IdentityCollection()));
        }

        public CreditModel$$Parcelable[] newArray(int size) {
            return new CreditModel$$Parcelable[size];
        }
    };

    public CreditModel$$Parcelable(CreditModel creditModel) {
        this.creditModel = creditModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.creditModel, parcel, flags, new IdentityCollection());
    }

    public static void write(CreditModel creditModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not been written yet in this pass.
        int identity = identityMap.getKey(creditModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which must precede the fields so
            // read can index it.
            parcel.writeInt(identityMap.put(creditModel));
            parcel.writeInt(creditModel.getCash());
            // -1 marks null; otherwise 1 followed by the value.
            if (creditModel.getCoin() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(creditModel.getCoin().intValue());
            }
        }
    }

    public CreditModel getParcel() {
        return this.creditModel;
    }

    public static CreditModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the object was already rebuilt, so the same instance is returned
        // instead of reading fields.
        if (identityMap.containsKey(identity)) {
            // A reserved key is still under construction, so reaching it again means a reference
            // cycle and the read stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CreditModel) identityMap.get(identity);
        }
        // The slot is reserved before any field is read, so a self-reference met during the field
        // reads is caught as a loop.
        int reservedKey = identityMap.reserve();
        CreditModel creditModel = new CreditModel();
        identityMap.put(reservedKey, creditModel);
        creditModel.setCash(parcel.readInt());
        // The first readInt consumes the marker, and only a non-negative marker triggers a second
        // readInt. For example, -1 yields null with nothing more consumed, while 1 followed by 250
        // yields 250.
        creditModel.setCoin(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        // Binds the key taken from the parcel to the finished object, so later references to that
        // key resolve to it.
        identityMap.put(identity, creditModel);
        return creditModel;
    }
}
