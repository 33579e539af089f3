/*
 * Sends an InstalledApp across a Parcel and rebuilds it. The static write and read share an
 * IdentityCollection with any caller, so an instance seen twice in one pass is written once and
 * later referenced by key. write and read must keep the same field order.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstalledApp$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.InstalledApp>
{

    private ir.talsatra.bazik.y.model.InstalledApp installedApp$$0;
    public final static Parcelable.Creator<InstalledApp$$Parcelable> CREATOR = new Creator<InstalledApp$$Parcelable>() {


        @Override
        public InstalledApp$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new InstalledApp$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public InstalledApp$$Parcelable[] newArray(int size) {
            return new InstalledApp$$Parcelable[size] ;
        }

    };

    public InstalledApp$$Parcelable(ir.talsatra.bazik.y.model.InstalledApp installedApp$$2) {
        installedApp$$0 = installedApp$$2;
    }

    @Override
    public void writeToParcel(Parcel arg1, int flags) {
        write(installedApp$$0, arg1, flags, new IdentityCollection());
    }

    /**
     * If this app was already written in the pass, only its key is emitted; otherwise a new key is
     * followed by all fields.
     */
    public static void write(ir.talsatra.bazik.y.model.InstalledApp installedApp$$3, Parcel parcel$$5, int flags, IdentityCollection identity$$13) {
        int identity$$14 = identity$$13 .getKey(installedApp$$3);
        if (identity$$14 != -1) {
            parcel$$5 .writeInt(identity$$14);
        } else {
            int identity$$15 = identity$$13 .put(installedApp$$3);
            parcel$$5 .writeInt(identity$$15);
            {
                parcel$$5 .writeInt(installedApp$$3 .getStoreVersionCode());
                parcel$$5 .writeString(installedApp$$3 .getName());
                parcel$$5 .writeString(installedApp$$3 .getPackageName());
                {
                    // The nullable Long id is preceded by a flag, -1 for null and 1 for present,
                    // because a Parcel long cannot hold null.
                    java.lang.Long long$$1 = installedApp$$3 .getId();
                    if (long$$1 == null) {
                        parcel$$5 .writeInt(-1);
                    } else {
                        parcel$$5 .writeInt(1);
                        parcel$$5 .writeLong(installedApp$$3 .getId());
                    }
                }
                parcel$$5 .writeString(installedApp$$3 .getVersionName());
                // true goes out as 1 and false as 0; read treats only 1 as true.
                parcel$$5 .writeInt(installedApp$$3 .getPresent()?1 :0);
                parcel$$5 .writeLong(installedApp$$3 .getVersionCode());
            }
        }
    }

    @Override
    public ir.talsatra.bazik.y.model.InstalledApp getParcel() {
        return installedApp$$0;
    }

    public static ir.talsatra.bazik.y.model.InstalledApp read(Parcel parcel$$6, IdentityCollection identity$$16) {
        // A key already in the map returns the earlier instance without reading fields.
        int identity$$17 = parcel$$6 .readInt();
        if (identity$$16 .containsKey(identity$$17)) {
            // A key still reserved marks an object that is not finished, and reading stops with
            // ParcelerRuntimeException.
            if (identity$$16 .isReserved(identity$$17)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.talsatra.bazik.y.model.InstalledApp) identity$$16 .get(identity$$17));
        } else {
            // The reservation lines up with the written key because both sides number instances in
            // the same order.
            int identity$$18 = identity$$16 .reserve();
            ir.talsatra.bazik.y.model.InstalledApp installedApp$$1;
            installedApp$$1 = new InstalledApp();
            identity$$16 .put(identity$$18, installedApp$$1);
            installedApp$$1 .setStoreVersionCode(parcel$$6 .readInt());
            installedApp$$1 .setName(parcel$$6 .readString());
            installedApp$$1 .setPackageName(parcel$$6 .readString());
            // Reads the flag first. A negative flag yields null without reading a long; otherwise
            // the next long is the id, matching write's -1, or 1 followed by the value.
            installedApp$$1 .setId((((int) parcel$$6 .readInt())<0? null : parcel$$6 .readLong()));
            installedApp$$1 .setVersionName(parcel$$6 .readString());
            installedApp$$1 .setPresent(parcel$$6 .readInt()==1);
            installedApp$$1 .setVersionCode(parcel$$6 .readLong());
            // Records the finished app under the key read at the start.
            identity$$16 .put(identity$$17, installedApp$$1);
            return installedApp$$1;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
