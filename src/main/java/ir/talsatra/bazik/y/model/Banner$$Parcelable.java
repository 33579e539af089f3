/*
 * Parcels a Banner as an identity number followed by its image, url and color strings, using
 * Banner's getters on write and its setters on read. write and read each use one
 * IdentityCollection per parcel, so a Banner referenced twice is encoded once and read back as a
 * single instance.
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
public class Banner$$Parcelable implements Parcelable, ParcelWrapper<Banner> {
    private Banner banner;
    public static final Creator<Banner$$Parcelable> CREATOR = new Creator<Banner$$Parcelable>() {
        public Banner$$Parcelable createFromParcel(Parcel in) {
            return new Banner$$Parcelable(read(in, new IdentityCollection()));
        }

        public Banner$$Parcelable[] newArray(int size) {
            return new Banner$$Parcelable[size];
        }
    };

    public Banner$$Parcelable(Banner banner) {
        this.banner = banner;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.banner, parcel, flags, new IdentityCollection());
    }

    public static void write(Banner banner, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Banner has not been written into this parcel yet, so its fields follow;
        // any other key is a back-reference, and nothing else is written.
        int identity = identityMap.getKey(banner);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(banner));
            parcel.writeString(banner.getImage());
            parcel.writeString(banner.getUrl());
            parcel.writeString(banner.getColor());
        }
    }

    public Banner getParcel() {
        return this.banner;
    }

    public static Banner read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Banner) identityMap.get(identity);
        }
        // The empty Banner is registered under a reserved key before the three strings are read,
        // then re-registered under the parcel's identity so back-references resolve to it.
        int reservedKey = identityMap.reserve();
        Banner banner = new Banner();
        identityMap.put(reservedKey, banner);
        banner.setImage(parcel.readString());
        banner.setUrl(parcel.readString());
        banner.setColor(parcel.readString());
        identityMap.put(identity, banner);
        return banner;
    }
}
