/*
 * Parcels a Category as an identity number followed by its int id, title and relative avatar path,
 * in the order both write and read use. The parcel keeps the avatar as stored, not the full URL
 * from getAvatarFullUrl. A Category met twice in one parcel is written once and read back as one
 * shared instance.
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
public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category> {
    private Category category;
    public static final Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {
        public Category$$Parcelable createFromParcel(Parcel in) {
            return new Category$$Parcelable(read(in, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };

    public Category$$Parcelable(Category category) {
        this.category = category;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.category, parcel, flags, new IdentityCollection());
    }

    public static void write(Category category, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(category);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(category));
            // id goes first as an int; read must take it with readInt before the two strings, or
            // title and avatar would be read from the wrong positions.
            parcel.writeInt(category.getId());
            parcel.writeString(category.getTitle());
            parcel.writeString(category.getAvatar());
        }
    }

    public Category getParcel() {
        return this.category;
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category) identityMap.get(identity);
        }
        // Reserve first, so that a nested reference to this number during the read is caught as a
        // loop rather than returning a half-filled Category; the final put maps the parcel's
        // number to it.
        int reservedKey = identityMap.reserve();
        Category category = new Category();
        identityMap.put(reservedKey, category);
        category.setId(parcel.readInt());
        category.setTitle(parcel.readString());
        category.setAvatar(parcel.readString());
        identityMap.put(identity, category);
        return category;
    }
}
