/*
 * Moves a Promotion across an Android Parcel one field at a time. writeToParcel and the static
 * write emit an identity key and then seven values. The CREATOR passes the parcel to read, which
 * rebuilds a Promotion by reading the same values in the same order. Both directions go through an
 * IdentityCollection, so an instance already seen in the current pass is written and read back
 * only as its key.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable
    implements Parcelable, ParcelWrapper<Promotion>
{

    /**
     * The wrapped instance: getParcel returns it and writeToParcel serializes it.
     */
    private Promotion promotion$$0;

    public Promotion$$Parcelable(Promotion promotion) {
        promotion$$0 = promotion;
    }

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new IdentityCollection, so keys only have meaning within
        // one parcel.
        write(promotion$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Promotion promotion, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass; any other value is the
        // key it received earlier, and only that key is emitted.
        int key = identityMap .getKey(promotion);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // put registers the instance and returns its new key, which goes first so read can
            // spot repeats. The fields then follow in a fixed order that read must mirror exactly.
            parcel .writeInt(identityMap .put(promotion));
            parcel .writeString(promotion .getVideoPath());
            parcel .writeString(promotion .getImg());
            parcel .writeInt(promotion .getProductId());
            // Booleans travel as the ints 1 or 0.
            parcel .writeInt(promotion .isBanner() ? 1 : 0);
            parcel .writeInt(promotion .getId());
            parcel .writeString(promotion .getVideo());
            parcel .writeInt(promotion .isConfirmed() ? 1 : 0);
        }
    }

    public Promotion getParcel() {
        return promotion$$0;
    }

    public static Promotion read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel .readInt();
        if (identityMap .containsKey(i)) {
            if (identityMap .isReserved(i)) {
                // A key that is still reserved belongs to an object that is being built further up
                // this same read, so it cannot be returned yet.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Promotion) identityMap .get(i));
        } else {
            // Reserving a key before the fields are read keeps this side's key numbering in step
            // with the put calls made during write.
            int reserve = identityMap .reserve();
            Promotion promotion = new Promotion();
            identityMap .put(reserve, promotion);
            promotion .setVideoPath(parcel .readString());
            promotion .setImg(parcel .readString());
            promotion .setProductId(parcel .readInt());
            // Only 1 reads as true, and any other int gives false.
            promotion .setBanner((parcel .readInt()) == 1);
            promotion .setId(parcel .readInt());
            promotion .setVideo(parcel .readString());
            promotion .setConfirmed((parcel .readInt()) == 1);
            identityMap .put(i, promotion);
            return promotion;
        }
    }

    public static final Parcelable.Creator<Promotion$$Parcelable> CREATOR = new Parcelable.Creator<Promotion$$Parcelable>() {


        public Promotion$$Parcelable createFromParcel(Parcel parcel) {
            return new Promotion$$Parcelable(Promotion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Promotion$$Parcelable[] newArray(int i) {
            return new Promotion$$Parcelable [i] ;
        }

    }
    ;

}
