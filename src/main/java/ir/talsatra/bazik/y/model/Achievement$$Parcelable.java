/*
 * Parcels an Achievement, whose fields have no setters, by reading and writing them by name
 * through Parceler's InjectionUtil reflection helpers. Each object is preceded by an identity
 * number from the shared IdentityCollection. A repeated instance writes only that number, and read
 * hands back the instance already built for it. The five fields travel as id, name, description,
 * icon and steps, in that order on both sides.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order and reach the fields by name through reflection, as for AchievementResponse.
 */
public class Achievement$$Parcelable implements Parcelable, ParcelWrapper<Achievement> {
    private Achievement achievement;
    public static final Creator<Achievement$$Parcelable> CREATOR = new Creator<Achievement$$Parcelable>() {
        public Achievement$$Parcelable createFromParcel(Parcel in) {
            return new Achievement$$Parcelable(read(in, new IdentityCollection()));
        }

        public Achievement$$Parcelable[] newArray(int size) {
            return new Achievement$$Parcelable[size];
        }
    };

    public Achievement$$Parcelable(Achievement achievement) {
        this.achievement = achievement;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.achievement, parcel, flags, new IdentityCollection());
    }

    public static void write(Achievement achievement, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(achievement);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(achievement));
            // Field names are passed as strings, so renaming a field in Achievement still compiles
            // but fails here at runtime when the reflective lookup finds no field of that name.
            parcel.writeString(((String) InjectionUtil.getField(String.class, Achievement.class, achievement, "id")));
            parcel.writeString(((String) InjectionUtil.getField(String.class, Achievement.class, achievement, "name")));
            parcel.writeString(((String) InjectionUtil.getField(String.class, Achievement.class, achievement, "description")));
            parcel.writeString(((String) InjectionUtil.getField(String.class, Achievement.class, achievement, "icon")));
            // getField returns an Object; the cast to int unboxes the Integer read from the
            // primitive field.
            parcel.writeInt(((int) InjectionUtil.getField(int.class, Achievement.class, achievement, "steps")));
        }
    }

    public Achievement getParcel() {
        return this.achievement;
    }

    public static Achievement read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Achievement) identityMap.get(identity);
        }
        // Registered under a reserved key while its fields are read, then under the parcel's
        // identity, so later references to that number resolve to this instance.
        int reservedKey = identityMap.reserve();
        // Achievement declares no constructor, so its implicit no-argument one builds an empty
        // instance that the setField calls then fill.
        Achievement achievement = new Achievement();
        identityMap.put(reservedKey, achievement);
        InjectionUtil.setField(Achievement.class, achievement, "id", parcel.readString());
        InjectionUtil.setField(Achievement.class, achievement, "name", parcel.readString());
        InjectionUtil.setField(Achievement.class, achievement, "description", parcel.readString());
        InjectionUtil.setField(Achievement.class, achievement, "icon", parcel.readString());
        // steps is taken with readInt because it was written with writeInt; a type or position
        // mismatch with write would yield a wrong value.
        InjectionUtil.setField(Achievement.class, achievement, "steps", parcel.readInt());
        identityMap.put(identity, achievement);
        return achievement;
    }
}
