/*
 * Carries a RewardPurchase through a Parcel as an identity key, then the nested Gift, then the
 * success flag and the message. write and read pass the same IdentityCollection and flags on to
 * Gift$$Parcelable, so the purchase and its gift share one key space within a parcel. The CREATOR
 * rebuilds each top-level purchase with a fresh collection.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPurchase$$Parcelable
    implements Parcelable, ParcelWrapper<RewardPurchase>
{

    private RewardPurchase rewardPurchase$$0;

    public RewardPurchase$$Parcelable(RewardPurchase purchase) {
        rewardPurchase$$0 = purchase;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // A new collection per call means keys from an earlier parcel never leak into this one.
        write(rewardPurchase$$0, parcel, i, new IdentityCollection());
    }

    public static void write(RewardPurchase purchase, Parcel parcel, int i, IdentityCollection identityMap) {
        // -1 means this purchase has not been written in this pass. Otherwise only its earlier key
        // goes out.
        int key = identityMap .getKey(purchase);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(purchase));
            // The gift goes before the scalar fields. read must consume it at the same point, or
            // every later value shifts.
            Gift$$Parcelable.write(purchase .getGift(), parcel, i, identityMap);
            parcel .writeInt(purchase .isSuccess() ? 1 : 0);
            parcel .writeString(purchase .getMessage());
        }
    }

    public RewardPurchase getParcel() {
        return rewardPurchase$$0;
    }

    public static RewardPurchase read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel .readInt();
        if (identityMap .containsKey(i)) {
            if (identityMap .isReserved(i)) {
                // A reserved key marks an object still under construction higher up the same read.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RewardPurchase) identityMap .get(i));
        } else {
            int reserve = identityMap .reserve();
            RewardPurchase purchase = new RewardPurchase();
            // The purchase is registered before its gift is read, so nested reads see its key as
            // already taken.
            identityMap .put(reserve, purchase);
            purchase .setGift(Gift$$Parcelable.read(parcel, identityMap));
            purchase .setSuccess((parcel .readInt()) == 1);
            purchase .setMessage(parcel .readString());
            identityMap .put(i, purchase);
            return purchase;
        }
    }

    public static final Parcelable.Creator<RewardPurchase$$Parcelable> CREATOR = new Parcelable.Creator<RewardPurchase$$Parcelable>() {


        public RewardPurchase$$Parcelable createFromParcel(Parcel parcel) {
            // Starts from an empty collection, which matches the fresh one used by writeToParcel.
            return new RewardPurchase$$Parcelable(RewardPurchase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RewardPurchase$$Parcelable[] newArray(int i) {
            return new RewardPurchase$$Parcelable [i] ;
        }

    }
    ;

}
