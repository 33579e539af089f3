/*
 * Parcels an IntroMessage.Detail as an identity number followed by its message, action title,
 * action, url and product id. It uses the same IdentityCollection scheme as
 * IntroMessage$$Parcelable, which calls write and read here with its own map, so a Detail is
 * encoded inline inside its message's parcel. The enum action travels as its constant name. write
 * and read must list the fields in the same order, since moving one shifts every later read.
 */
package ir.talsatra.bazik.y.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order.
 */
public class IntroMessage$Detail$$Parcelable implements Parcelable, ParcelWrapper<IntroMessage.Detail> {
    private IntroMessage.Detail detail;
    public static final Creator<IntroMessage$Detail$$Parcelable> CREATOR = new Creator<IntroMessage$Detail$$Parcelable>() {
        public IntroMessage$Detail$$Parcelable createFromParcel(Parcel in) {
            return new IntroMessage$Detail$$Parcelable(read(in, new IdentityCollection()));
        }

        public IntroMessage$Detail$$Parcelable[] newArray(int size) {
            return new IntroMessage$Detail$$Parcelable[size];
        }
    };

    public IntroMessage$Detail$$Parcelable(IntroMessage.Detail detail) {
        this.detail = detail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.detail, parcel, flags, new IdentityCollection());
    }

    public static void write(IntroMessage.Detail detail, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(detail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(detail));
            parcel.writeString(detail.getMessage());
            parcel.writeString(detail.getActionTitle());
            // The enum is written as its name, or as null when unset; for example, Action.product
            // becomes the string "product".
            parcel.writeString(detail.getAction() == null ? null : detail.getAction().name());
            parcel.writeString(detail.getUrl());
            parcel.writeInt(detail.getProductId());
        }
    }

    public IntroMessage.Detail getParcel() {
        return this.detail;
    }

    public static IntroMessage.Detail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved number belongs to a Detail still being filled in further up the same
            // read, so returning it would hand out a half-built object; reading stops with an
            // exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IntroMessage.Detail) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        IntroMessage.Detail detail = new IntroMessage.Detail();
        identityMap.put(reservedKey, detail);
        detail.setMessage(parcel.readString());
        detail.setActionTitle(parcel.readString());
        String actionName = parcel.readString();
        // Enum.valueOf turns the name back into the constant and throws IllegalArgumentException
        // for a name that is not in Action, so renaming a constant breaks reading a parcel that
        // holds the old name.
        detail.setAction(actionName == null ? null : Enum.valueOf(IntroMessage.Action.class, actionName));
        detail.setUrl(parcel.readString());
        detail.setProductId(parcel.readInt());
        identityMap.put(identity, detail);
        return detail;
    }
}
