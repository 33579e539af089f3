/*
 * Moves a CreditUnit through an Android Parcel, field by field, through its getters and setters.
 * write assigns each new instance an identity key from IdentityCollection and then writes id,
 * name, price, stringId and sku. A later sighting of the same instance writes only its key. read
 * takes the key first and either returns the cached instance or builds a new one from the
 * following values, so the two field sequences must stay aligned.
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
public class CreditUnit$$Parcelable implements Parcelable, ParcelWrapper<CreditUnit> {
    private CreditUnit creditUnit;
    public static final Creator<CreditUnit$$Parcelable> CREATOR = new Creator<CreditUnit$$Parcelable>() {
        public CreditUnit$$Parcelable createFromParcel(Parcel in) {
            return new CreditUnit$$Parcelable(read(in, new IdentityCollection()));
        }

        public CreditUnit$$Parcelable[] newArray(int size) {
            return new CreditUnit$$Parcelable[size];
        }
    };

    public CreditUnit$$Parcelable(CreditUnit creditUnit) {
        this.creditUnit = creditUnit;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.creditUnit, parcel, flags, new IdentityCollection());
    }

    public static void write(CreditUnit creditUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 signals an instance not yet seen in this IdentityCollection.
        int identity = identityMap.getKey(creditUnit);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the fields, and read relies on this to decide whether
            // fields follow.
            parcel.writeInt(identityMap.put(creditUnit));
            parcel.writeInt(creditUnit.getId());
            // Parcel.writeString accepts null, so missing strings survive the round trip as null.
            parcel.writeString(creditUnit.getName());
            parcel.writeInt(creditUnit.getPrice());
            parcel.writeString(creditUnit.getStringId());
            parcel.writeString(creditUnit.getSku());
        }
    }

    public CreditUnit getParcel() {
        return this.creditUnit;
    }

    public static CreditUnit read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present refers to an instance rebuilt earlier in this same read pass.
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object refers back to itself
            // mid-build, which this path cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CreditUnit) identityMap.get(identity);
        }
        // Reserving before construction marks the object as in progress, which is what the loop
        // check above tests.
        int reservedKey = identityMap.reserve();
        CreditUnit creditUnit = new CreditUnit();
        identityMap.put(reservedKey, creditUnit);
        // Each read matches the write above in type and position; swapping a readInt and a
        // readString would shift every later value.
        creditUnit.setId(parcel.readInt());
        creditUnit.setName(parcel.readString());
        creditUnit.setPrice(parcel.readInt());
        creditUnit.setStringId(parcel.readString());
        creditUnit.setSku(parcel.readString());
        // The final put swaps the reservation for the parcel's key, which later references look
        // up.
        identityMap.put(identity, creditUnit);
        return creditUnit;
    }
}
