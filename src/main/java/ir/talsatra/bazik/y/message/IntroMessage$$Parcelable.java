/*
 * Copies an IntroMessage into and out of an Android Parcel: id and count as ints, then the nested
 * Detail through IntroMessage$Detail$$Parcelable with the same IdentityCollection. Each object is
 * preceded by an identity number. The first time an instance is written, its fields follow that
 * number; a later reference to the same instance writes the number alone. read mirrors this step
 * for step, so both sides must keep the same field order and one IdentityCollection per parcel.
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
public class IntroMessage$$Parcelable implements Parcelable, ParcelWrapper<IntroMessage> {
    private IntroMessage introMessage;
    public static final Creator<IntroMessage$$Parcelable> CREATOR = new Creator<IntroMessage$$Parcelable>() {
        public IntroMessage$$Parcelable createFromParcel(Parcel in) {
            return new IntroMessage$$Parcelable(read(in, new IdentityCollection()));
        }

        public IntroMessage$$Parcelable[] newArray(int size) {
            return new IntroMessage$$Parcelable[size];
        }
    };

    public IntroMessage$$Parcelable(IntroMessage introMessage) {
        this.introMessage = introMessage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.introMessage, parcel, flags, new IdentityCollection());
    }

    public static void write(IntroMessage introMessage, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written into this parcel; any other value
        // means only that existing number is written, with no fields after it.
        int identity = identityMap.getKey(introMessage);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(introMessage));
            parcel.writeInt(introMessage.getId());
            parcel.writeInt(introMessage.getCount());
            IntroMessage$Detail$$Parcelable.write(introMessage.getDetail(), parcel, flags, identityMap);
        }
    }

    public IntroMessage getParcel() {
        return this.introMessage;
    }

    public static IntroMessage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IntroMessage) identityMap.get(identity);
        }
        // The new message is registered under a reserved key before its fields are read, then
        // under the parcel's identity once they are filled in, so a later back-reference to that
        // number returns this same instance rather than a copy.
        int reservedKey = identityMap.reserve();
        IntroMessage introMessage = new IntroMessage();
        identityMap.put(reservedKey, introMessage);
        introMessage.setId(parcel.readInt());
        introMessage.setCount(parcel.readInt());
        introMessage.setDetail(IntroMessage$Detail$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, introMessage);
        return introMessage;
    }
}
