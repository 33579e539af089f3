/*
 * Writes a RewardRow and its list of Reward objects to a Parcel and reads them back. After the
 * identity key come three ints, then the list as a size followed by each Reward handled by
 * Reward$$Parcelable. One IdentityCollection is shared across the row and all its rewards within a
 * single pass. The CREATOR starts each top-level read with a fresh collection.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardRow$$Parcelable
    implements Parcelable, ParcelWrapper<RewardRow>
{

    private RewardRow rewardRow$$0;

    public RewardRow$$Parcelable(RewardRow row) {
        rewardRow$$0 = row;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // A fresh collection per top-level write keeps keys scoped to this parcel.
        write(rewardRow$$0, parcel, i, new IdentityCollection());
    }

    public static void write(RewardRow row, Parcel parcel, int i, IdentityCollection identityMap) {
        // -1 means the row is new in this pass. Otherwise only its earlier key is written.
        int key = identityMap .getKey(row);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(row));
            // The scalars go out as row type, id, then position, and read sets them in that same
            // order.
            parcel .writeInt(row .getRowTypeValue());
            parcel .writeInt(row .getId());
            parcel .writeInt(row .getPosition());
            // A null list is marked with -1. An empty list writes 0 and comes back as an empty
            // list, not as null.
            if (row .getRewards() == null) {
                parcel .writeInt(-1);
            } else {
                // For example, two rewards write the int 2 followed by each reward's data in list
                // order.
                parcel .writeInt(row .getRewards() .size());
                for (Reward reward : row .getRewards()) {
                    Reward$$Parcelable.write(reward, parcel, i, identityMap);
                }
            }
        }
    }

    public RewardRow getParcel() {
        return rewardRow$$0;
    }

    public static RewardRow read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel .readInt();
        if (identityMap .containsKey(i)) {
            // A reserved key means this row is still being built further up the read.
            if (identityMap .isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RewardRow) identityMap .get(i));
        } else {
            // Reserving first keeps key numbering aligned with write, because the nested Reward
            // reads below take keys of their own.
            int reserve = identityMap .reserve();
            RewardRow row = new RewardRow();
            identityMap .put(reserve, row);
            row .setRowTypeValue(parcel .readInt());
            row .setId(parcel .readInt());
            row .setPosition(parcel .readInt());
            // a negative size marks a null list
            int size = parcel .readInt();
            ArrayList<Reward> list;
            if (size < 0) {
                list = null;
            } else {
                // Capacity is set to the exact count. The result is always an ArrayList, whatever
                // List type was written.
                list = new ArrayList<Reward>(size);
                for (int index = 0; index < size; index++) {
                    list .add(Reward$$Parcelable.read(parcel, identityMap));
                }
            }
            // Stores null when the size was negative, which replaces the default empty list.
            row .setRewards(list);
            identityMap .put(i, row);
            return row;
        }
    }

    public static final Parcelable.Creator<RewardRow$$Parcelable> CREATOR = new Parcelable.Creator<RewardRow$$Parcelable>() {


        public RewardRow$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardRow$$Parcelable(RewardRow$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RewardRow$$Parcelable[] newArray(int i) {
            return new RewardRow$$Parcelable [i] ;
        }

    }
    ;

}
