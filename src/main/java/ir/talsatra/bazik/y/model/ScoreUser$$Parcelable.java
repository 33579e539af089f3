/*
 * Lets a ScoreUser travel through an Android Parcel. It sends the key from the identity map, then
 * the nested ProfileModel through ProfileModel$$Parcelable, then the score as a long. read takes
 * them back in the same order and rebuilds the object through the setters.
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
public class ScoreUser$$Parcelable implements Parcelable, ParcelWrapper<ScoreUser> {
    private ScoreUser scoreUser;
    /**
     * Each top-level read starts its own identity map.
     */
    public static final Creator<ScoreUser$$Parcelable> CREATOR = new Creator<ScoreUser$$Parcelable>() {
        public ScoreUser$$Parcelable createFromParcel(Parcel in) {
            return new ScoreUser$$Parcelable(read(in, new IdentityCollection()));
        }

        public ScoreUser$$Parcelable[] newArray(int size) {
            return new ScoreUser$$Parcelable[size];
        }
    };

    public ScoreUser$$Parcelable(ScoreUser scoreUser) {
        this.scoreUser = scoreUser;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.scoreUser, parcel, flags, new IdentityCollection());
    }

    public static void write(ScoreUser scoreUser, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this entry already went out in this pass, so only the key is
        // written.
        int identity = identityMap.getKey(scoreUser);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(scoreUser));
            // The same identity map is passed on, so a profile already written in this pass goes
            // out as just its key and reads back as the same object.
            ProfileModel$$Parcelable.write(scoreUser.getUser(), parcel, flags, identityMap);
            parcel.writeLong(scoreUser.getValue());
        }
    }

    public ScoreUser getParcel() {
        return this.scoreUser;
    }

    public static ScoreUser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ScoreUser) identityMap.get(identity);
        }
        // Reserving a key before the profile is read means that a reference back to this entry,
        // while it is half built, raises the loop error instead of recursing.
        int reservedKey = identityMap.reserve();
        ScoreUser scoreUser = new ScoreUser();
        identityMap.put(reservedKey, scoreUser);
        scoreUser.setUser(ProfileModel$$Parcelable.read(parcel, identityMap));
        scoreUser.setValue(parcel.readLong());
        identityMap.put(identity, scoreUser);
        return scoreUser;
    }
}
