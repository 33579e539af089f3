/*
 * Wraps a PackageInfo for passage through an Android Parcel, using the same keyed scheme as the
 * Message wrapper: an IdentityCollection gives each instance an int key, and later references in
 * the same pass write only that key. After the key come payload, request code, package name, SKU
 * and type, and read must take them in exactly that order, since a Parcel carries no field names.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageInfo$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.iab.PackageInfo> {

    private PackageInfo packageInfo$$0;

    public PackageInfo$$Parcelable(PackageInfo info) {
        packageInfo$$0 = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(packageInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A key of -1 from getKey means the instance is new in this pass, so its new key and all five
     * fields follow; otherwise the key alone is written.
     */
    public static void write(PackageInfo info, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(info);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(info));
            // String fields may be null, since writeString and readString carry null through.
            parcel.writeString(info.getPayload());
            parcel.writeInt(info.getRequestCode());
            parcel.writeString(info.getPackageName());
            parcel.writeString(info.getSku());
            parcel.writeString(info.getType());
        }
    }

    @Override
    public PackageInfo getParcel() {
        return packageInfo$$0;
    }

    public static final Parcelable.Creator<PackageInfo$$Parcelable> CREATOR = new Creator<PackageInfo$$Parcelable>() {

        public PackageInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PackageInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PackageInfo$$Parcelable[] newArray(int size) {
            return new PackageInfo$$Parcelable[size];
        }
    };

    public static PackageInfo read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        if (collection.containsKey(key)) {
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PackageInfo) collection.get(key);
        } else {
            // Unlike Message, the empty PackageInfo is built first and stored under the reserved
            // key before its fields are read, then stored again under the parcel's key once every
            // setter has run.
            int reservedKey = collection.reserve();
            PackageInfo info = new PackageInfo();
            collection.put(reservedKey, info);
            info.setPayload(parcel.readString());
            info.setRequestCode(parcel.readInt());
            info.setPackageName(parcel.readString());
            info.setSku(parcel.readString());
            info.setType(parcel.readString());
            collection.put(key, info);
            return info;
        }
    }
}
