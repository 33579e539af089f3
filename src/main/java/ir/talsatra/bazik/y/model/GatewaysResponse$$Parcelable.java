/*
 * Moves a GatewaysResponse across a Parcel. writeToParcel and CREATOR each start a new
 * IdentityCollection and call the static write and read. These handle the single gateway list and
 * pass each element to the Gateway writer or reader, which shares the same collection. The values
 * must be read in the order they were written.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GatewaysResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.GatewaysResponse>
{

    /**
     * The wrapped response, returned unchanged by getParcel and serialised by writeToParcel.
     */
    private ir.talsatra.bazik.y.model.GatewaysResponse gatewaysResponse$$0;
    public final static Parcelable.Creator<GatewaysResponse$$Parcelable> CREATOR = new Creator<GatewaysResponse$$Parcelable>() {


        @Override
        public GatewaysResponse$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new GatewaysResponse$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public GatewaysResponse$$Parcelable[] newArray(int size) {
            return new GatewaysResponse$$Parcelable[size] ;
        }

    };

    public GatewaysResponse$$Parcelable(ir.talsatra.bazik.y.model.GatewaysResponse gatewaysResponse$$2) {
        gatewaysResponse$$0 = gatewaysResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel arg1, int flags) {
        write(gatewaysResponse$$0, arg1, flags, new IdentityCollection());
    }

    /**
     * The first int is an instance key; a response already written in this pass emits only that
     * key.
     */
    public static void write(ir.talsatra.bazik.y.model.GatewaysResponse gatewaysResponse$$3, Parcel parcel$$5, int flags, IdentityCollection identity$$13) {
        int identity$$14 = identity$$13 .getKey(gatewaysResponse$$3);
        if (identity$$14 != -1) {
            parcel$$5 .writeInt(identity$$14);
        } else {
            int identity$$15 = identity$$13 .put(gatewaysResponse$$3);
            parcel$$5 .writeInt(identity$$15);
            {
                java.util.List<ir.talsatra.bazik.y.model.Gateway> list$$1 = gatewaysResponse$$3 .getGatewayList();
                if (list$$1 == null) {
                    // -1 stands for a null list, distinct from an empty list, which writes size 0.
                    parcel$$5 .writeInt(-1);
                } else {
                    parcel$$5 .writeInt(list$$1 .size());
                    {
                        java.util.Iterator<ir.talsatra.bazik.y.model.Gateway> it$$1 = list$$1 .iterator();
                        while (it$$1 .hasNext()) {
                            ir.talsatra.bazik.y.model.Gateway gateway$$1 = it$$1 .next();
                            // Gateways share the identity map, so one Gateway instance appearing
                            // twice is written in full only once.
                            Gateway$$Parcelable.write(gateway$$1, parcel$$5, flags, identity$$13);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ir.talsatra.bazik.y.model.GatewaysResponse getParcel() {
        return gatewaysResponse$$0;
    }

    public static ir.talsatra.bazik.y.model.GatewaysResponse read(Parcel parcel$$6, IdentityCollection identity$$16) {
        // Reads the key written by write; a known key returns the stored instance without reading
        // any fields.
        int identity$$17 = parcel$$6 .readInt();
        if (identity$$16 .containsKey(identity$$17)) {
            // A reserved key means that object is still being built, so reading stops with
            // ParcelerRuntimeException.
            if (identity$$16 .isReserved(identity$$17)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.talsatra.bazik.y.model.GatewaysResponse) identity$$16 .get(identity$$17));
        } else {
            // The reservation matches the written key because both sides number instances in the
            // same order. Storing the empty response now lets nested references resolve to it.
            int identity$$18 = identity$$16 .reserve();
            ir.talsatra.bazik.y.model.GatewaysResponse gatewaysResponse$$1;
            gatewaysResponse$$1 = new GatewaysResponse();
            identity$$16 .put(identity$$18, gatewaysResponse$$1);
            java.util.ArrayList<ir.talsatra.bazik.y.model.Gateway> arrayList$$1;
            int int$$10 = parcel$$6 .readInt();
            // A negative count, write's null marker, leaves the gateway list null.
            if (int$$10 < 0) {
                arrayList$$1 = null;
            } else {
                arrayList$$1 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Gateway>(int$$10);
                for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                    ir.talsatra.bazik.y.model.Gateway gateway$$2;
                    gateway$$2 = Gateway$$Parcelable.read(parcel$$6, identity$$16);
                    arrayList$$1 .add(gateway$$2);
                }
            }
            gatewaysResponse$$1 .setGatewayList(arrayList$$1);
            // Records the finished object under the key read at the start.
            identity$$16 .put(identity$$17, gatewaysResponse$$1);
            return gatewaysResponse$$1;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
