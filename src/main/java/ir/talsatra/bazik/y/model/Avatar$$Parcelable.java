/*
 * Parcels an Avatar as an identity number followed by its hdpi and xhdpi paths, in that order on
 * both sides. An Avatar seen earlier in the same write is encoded by its number alone. For that
 * number, read returns the instance already built instead of a copy.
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
public class Avatar$$Parcelable implements Parcelable, ParcelWrapper<Avatar> {
    private Avatar avatar;
    public static final Creator<Avatar$$Parcelable> CREATOR = new Creator<Avatar$$Parcelable>() {
        public Avatar$$Parcelable createFromParcel(Parcel in) {
            return new Avatar$$Parcelable(read(in, new IdentityCollection()));
        }

        public Avatar$$Parcelable[] newArray(int size) {
            return new Avatar$$Parcelable[size];
        }
    };

    public Avatar$$Parcelable(Avatar avatar) {
        this.avatar = avatar;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.avatar, parcel, flags, new IdentityCollection());
    }

    public static void write(Avatar avatar, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(avatar);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(avatar));
            // writeString accepts null, so a missing density path comes back as null, which
            // Avatar.getAvatarUrl treats as empty and replaces with the other density.
            parcel.writeString(avatar.getHdpi());
            parcel.writeString(avatar.getXhdpi());
        }
    }

    public Avatar getParcel() {
        return this.avatar;
    }

    public static Avatar read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved number belongs to an Avatar still being read higher up, which would be a
            // loop, so reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Avatar) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        Avatar avatar = new Avatar();
        identityMap.put(reservedKey, avatar);
        avatar.setHdpi(parcel.readString());
        avatar.setXhdpi(parcel.readString());
        identityMap.put(identity, avatar);
        return avatar;
    }
}
