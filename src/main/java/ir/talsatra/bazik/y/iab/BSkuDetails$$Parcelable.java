/*
 * Carries a BSkuDetails across an Android Parcel, writing and reading its details list element by
 * element through BSkuDetail$$Parcelable. Both directions share one IdentityCollection, so an
 * object already seen is written as just its key and is read back as the same instance. CREATOR
 * reads a new wrapper from a parcel, and writeToParcel starts a fresh identity map for each
 * top-level write.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BSkuDetails$$Parcelable
    implements Parcelable, ParcelWrapper<BSkuDetails>
{

    private BSkuDetails bSkuDetails$$0;
    public final static Creator<BSkuDetails$$Parcelable> CREATOR = new Creator<BSkuDetails$$Parcelable>() {


        @Override
        public BSkuDetails$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BSkuDetails$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public BSkuDetails$$Parcelable[] newArray(int size) {
            return new BSkuDetails$$Parcelable[size] ;
        }

    }
    ;

    public BSkuDetails$$Parcelable(BSkuDetails bSkuDetails$$2) {
        bSkuDetails$$0 = bSkuDetails$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(bSkuDetails$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(BSkuDetails bSkuDetails$$3, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written. Otherwise only its key goes into the
        // parcel and no fields follow.
        int identity$$0 = identityMap$$0 .getKey(bSkuDetails$$3);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        } else {
            // The newly assigned key is written before the contents, because read expects the key
            // first.
            parcel$$2 .writeInt(identityMap$$0 .put(bSkuDetails$$3));
            if (bSkuDetails$$3 .getDetails()== null) {
                // A count of -1 encodes a null list, which keeps it distinct from an empty list
                // with count 0. For example, a list of two entries is written as key, 2, then two
                // element records.
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(bSkuDetails$$3 .getDetails().size());
                for (BSkuDetail bSkuDetail$$0 : bSkuDetails$$3 .getDetails()) {
                    BSkuDetail$$Parcelable .write(bSkuDetail$$0, parcel$$2, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public BSkuDetails getParcel() {
        return bSkuDetails$$0;
    }

    public static BSkuDetails read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$3 .readInt();
        // A key that was seen before resolves to the stored instance. If that key is still only
        // reserved, the read throws instead.
        if (identityMap$$1 .containsKey(int$$1)) {
            if (identityMap$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BSkuDetails) identityMap$$1 .get(int$$1));
        } else {
            // The new instance is registered before its elements are read, so nested references
            // back to it resolve to this same object.
            int key$$0 = identityMap$$1 .reserve();
            BSkuDetails bSkuDetails$$1 = new BSkuDetails();
            identityMap$$1 .put(key$$0, bSkuDetails$$1);
            ArrayList<BSkuDetail> arrayList$$0;
            int int$$0 = parcel$$3 .readInt();
            // A negative count restores null, and setDetails then replaces the default empty list
            // with it.
            if (int$$0 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new ArrayList<BSkuDetail>(int$$0);
                for (int int$$2 = 0; int$$2 < int$$0; int$$2 ++) {
                    arrayList$$0 .add(BSkuDetail$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            bSkuDetails$$1 .setDetails(arrayList$$0);
            // The instance is also stored under the key that was read from the parcel, so later
            // occurrences of that key return it.
            identityMap$$1 .put(int$$1, bSkuDetails$$1);
            return bSkuDetails$$1;
        }
    }

}
