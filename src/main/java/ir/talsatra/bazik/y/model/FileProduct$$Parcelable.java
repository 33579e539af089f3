/*
 * Serializes a FileProduct for passing in an Android Parcel and rebuilds it on the other side.
 * write checks the IdentityCollection: an instance seen before is written as its key alone. A new
 * one gets a fresh key followed by id, package name, version name, version code and size. read
 * walks the same sequence, reusing the instance for a known key and otherwise constructing one
 * with the no-argument constructor and the setters. Each CREATOR call and each writeToParcel call
 * starts a new IdentityCollection.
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
public class FileProduct$$Parcelable implements Parcelable, ParcelWrapper<FileProduct> {
    private FileProduct fileProduct;
    public static final Creator<FileProduct$$Parcelable> CREATOR = new Creator<FileProduct$$Parcelable>() {
        public FileProduct$$Parcelable createFromParcel(Parcel in) {
            return new FileProduct$$Parcelable(read(in, new IdentityCollection()));
        }

        public FileProduct$$Parcelable[] newArray(int size) {
            return new FileProduct$$Parcelable[size];
        }
    };

    public FileProduct$$Parcelable(FileProduct fileProduct) {
        this.fileProduct = fileProduct;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.fileProduct, parcel, flags, new IdentityCollection());
    }

    public static void write(FileProduct fileProduct, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(fileProduct);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key goes first, so read can tell a back-reference from a full record.
            parcel.writeInt(identityMap.put(fileProduct));
            parcel.writeInt(fileProduct.getId());
            parcel.writeString(fileProduct.getPackageName());
            parcel.writeString(fileProduct.getVersionName());
            // versionCode and size are longs, so they are written with writeLong and must be read
            // back with readLong, or every later value shifts.
            parcel.writeLong(fileProduct.getVersionCode());
            parcel.writeLong(fileProduct.getSize());
        }
    }

    public FileProduct getParcel() {
        return this.fileProduct;
    }

    public static FileProduct read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already known maps to an instance finished earlier in this pass, which is reused
        // as is.
        if (identityMap.containsKey(identity)) {
            // Reserved without a finished instance means a reference cycle, which this read cannot
            // resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FileProduct) identityMap.get(identity);
        }
        // The key is reserved before construction so that a nested reference to this object is
        // detected as a loop.
        int reservedKey = identityMap.reserve();
        FileProduct fileProduct = new FileProduct();
        identityMap.put(reservedKey, fileProduct);
        fileProduct.setId(parcel.readInt());
        fileProduct.setPackageName(parcel.readString());
        fileProduct.setVersionName(parcel.readString());
        // Type and position match write, versionCode then size, both as long.
        fileProduct.setVersionCode(parcel.readLong());
        fileProduct.setSize(parcel.readLong());
        // Registers the finished object under the key read from the parcel.
        identityMap.put(identity, fileProduct);
        return fileProduct;
    }
}
