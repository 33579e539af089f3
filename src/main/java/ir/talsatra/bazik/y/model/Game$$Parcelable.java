/*
 * Flattens a Game into an Android Parcel and rebuilds it, wrapping the object so it can be passed
 * where a Parcelable is needed. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read. The nested FileProduct, AddedData and Avatar writers
 * share that same collection, so an object met twice is sent in full once and afterwards only as
 * its key. write and read must handle fields in exactly the same order, because the Parcel holds
 * bare values with no names.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Game$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.Game>
{

    /**
     * The wrapped Game: getParcel returns this same instance, and writeToParcel serialises it.
     */
    private ir.talsatra.bazik.y.model.Game game$$0;
    /**
     * Platform hook that rebuilds the wrapper from a Parcel; each call reads a whole Game graph
     * with its own new identity map.
     */
    public final static Parcelable.Creator<Game$$Parcelable> CREATOR = new Creator<Game$$Parcelable>() {


        @Override
        public Game$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Game$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Game$$Parcelable[] newArray(int size) {
            return new Game$$Parcelable[size] ;
        }

    };

    public Game$$Parcelable(ir.talsatra.bazik.y.model.Game game$$2) {
        game$$0 = game$$2;
    }

    @Override
    public void writeToParcel(Parcel arg1, int flags) {
        write(game$$0, arg1, flags, new IdentityCollection());
    }

    /**
     * Writes the instance key first. If this Game was already written in the same pass, only its
     * existing key goes out and the fields are skipped; otherwise a new key is assigned and all
     * fields follow.
     */
    public static void write(ir.talsatra.bazik.y.model.Game game$$3, Parcel parcel$$5, int flags, IdentityCollection identity$$13) {
        int identity$$14 = identity$$13 .getKey(game$$3);
        if (identity$$14 != -1) {
            parcel$$5 .writeInt(identity$$14);
        } else {
            // Registering before the fields are written means a nested object that points back to
            // this Game writes just this key instead of recursing.
            int identity$$15 = identity$$13 .put(game$$3);
            parcel$$5 .writeInt(identity$$15);
            {
                java.util.List<ir.talsatra.bazik.y.model.FileProduct> list$$1 = game$$3 .getFiles();
                if (list$$1 == null) {
                    // -1 marks a null list so the reader can tell it apart from an empty one,
                    // which writes 0 and no elements.
                    parcel$$5 .writeInt(-1);
                } else {
                    parcel$$5 .writeInt(list$$1 .size());
                    {
                        java.util.Iterator<ir.talsatra.bazik.y.model.FileProduct> it$$1 = list$$1 .iterator();
                        while (it$$1 .hasNext()) {
                            ir.talsatra.bazik.y.model.FileProduct file$$3 = it$$1 .next();
                            // Elements go out in iteration order and share the identity map, so a
                            // FileProduct repeated in the list is written in full once and then as
                            // its key.
                            FileProduct$$Parcelable.write(file$$3, parcel$$5, flags, identity$$13);
                        }
                    }
                }
            }
            parcel$$5 .writeInt(game$$3 .getComments());
            // The release date goes through Java serialisation.
            parcel$$5 .writeSerializable(game$$3 .getReleaseDate());
            // Booleans travel as ints, 1 for true and 0 for false; read maps only 1 back to true.
            parcel$$5 .writeInt(game$$3 .isBookmarked()?1 :0);
            parcel$$5 .writeString(game$$3 .getProducerName());
            AddedData$$Parcelable.write(game$$3 .getAddedData(), parcel$$5, flags, identity$$13);
            Avatar$$Parcelable.write(game$$3 .getAvatar(), parcel$$5, flags, identity$$13);
            parcel$$5 .writeString(game$$3 .getShortDescription());
            {
                java.util.List<java.lang.Integer> list$$2 = game$$3 .getPaymentType();
                if (list$$2 == null) {
                    parcel$$5 .writeInt(-1);
                } else {
                    parcel$$5 .writeInt(list$$2 .size());
                    {
                        java.util.Iterator<java.lang.Integer> it$$2 = list$$2 .iterator();
                        while (it$$2 .hasNext()) {
                            java.lang.Integer integer$$1 = it$$2 .next();
                            {
                                // Each element carries its own null flag: for [5, null] the Parcel
                                // gets size 2, then 1 and 5, then -1.
                                if (integer$$1 == null) {
                                    parcel$$5 .writeInt(-1);
                                } else {
                                    parcel$$5 .writeInt(1);
                                    parcel$$5 .writeInt(integer$$1);
                                }
                            }
                        }
                    }
                }
            }
            parcel$$5 .writeInt(game$$3 .getTotalView());
            parcel$$5 .writeInt(game$$3 .isPurchased()?1 :0);
            parcel$$5 .writeInt(game$$3 .getPrice());
            parcel$$5 .writeString(game$$3 .getName());
            parcel$$5 .writeFloat(game$$3 .getRank());
            parcel$$5 .writeInt(game$$3 .getId());
            // Uses the same Avatar writer and identity map as the main avatar, so if both getters
            // return one instance, the second is written as a key only and read back as the same
            // object.
            Avatar$$Parcelable.write(game$$3 .getFeatureAvatar(), parcel$$5, flags, identity$$13);
            parcel$$5 .writeString(game$$3 .getSku());
            parcel$$5 .writeInt(game$$3 .getProductType());
        }
    }

    @Override
    public ir.talsatra.bazik.y.model.Game getParcel() {
        return game$$0;
    }

    /**
     * Mirrors write field by field; the first int read is the instance key that write put out.
     */
    public static ir.talsatra.bazik.y.model.Game read(Parcel parcel$$6, IdentityCollection identity$$16) {
        int identity$$17 = parcel$$6 .readInt();
        // A key already in the map means this Game was read earlier in the same pass, so the
        // stored instance is returned and no fields are read.
        if (identity$$16 .containsKey(identity$$17)) {
            // A key still marked reserved belongs to an object that is not finished building, and
            // reading stops with ParcelerRuntimeException.
            if (identity$$16 .isReserved(identity$$17)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.talsatra.bazik.y.model.Game) identity$$16 .get(identity$$17));
        } else {
            // Both sides number instances in the same order, so this reservation lines up with the
            // key just read. The empty Game is stored under it before any field is read, so nested
            // back-references resolve to it.
            int identity$$18 = identity$$16 .reserve();
            ir.talsatra.bazik.y.model.Game game$$1;
            game$$1 = new Game();
            identity$$16 .put(identity$$18, game$$1);
            java.util.ArrayList<ir.talsatra.bazik.y.model.FileProduct> arrayList$$1;
            int int$$10 = parcel$$6 .readInt();
            // A negative count is write's null marker; a count of 0 gives an empty list.
            if (int$$10 < 0) {
                arrayList$$1 = null;
            } else {
                arrayList$$1 = new java.util.ArrayList<ir.talsatra.bazik.y.model.FileProduct>(int$$10);
                for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                    ir.talsatra.bazik.y.model.FileProduct file$$1;
                    file$$1 = FileProduct$$Parcelable.read(parcel$$6, identity$$16);
                    arrayList$$1 .add(file$$1);
                }
            }
            game$$1 .setFiles(arrayList$$1);
            game$$1 .setComments(parcel$$6 .readInt());
            game$$1 .setReleaseDate(((java.util.Date) parcel$$6 .readSerializable()));
            game$$1 .setBookmarked(parcel$$6 .readInt()==1);
            game$$1 .setProducerName(parcel$$6 .readString());
            game$$1 .setAddedData(AddedData$$Parcelable.read(parcel$$6, identity$$16));
            game$$1 .setAvatar(Avatar$$Parcelable.read(parcel$$6, identity$$16));
            game$$1 .setShortDescription(parcel$$6 .readString());
            java.util.ArrayList<java.lang.Integer> arrayList$$2;
            int int$$13 = parcel$$6 .readInt();
            if (int$$13 < 0) {
                arrayList$$2 = null;
            } else {
                arrayList$$2 = new java.util.ArrayList<java.lang.Integer>(int$$13);
                for (int int$$14 = 0; int$$14 < int$$13; int$$14++) {
                    java.lang.Integer integer$$2;
                    int int$$15 = parcel$$6 .readInt();
                    // Per-element null flag: the sequence 2, then 1 and 5, then -1 builds [5,
                    // null].
                    if (int$$15 < 0) {
                        integer$$2 = null;
                    } else {
                        integer$$2 = parcel$$6 .readInt();
                    }
                    arrayList$$2 .add(integer$$2);
                }
            }
            game$$1 .setPaymentType(arrayList$$2);
            game$$1 .setTotalView(parcel$$6 .readInt());
            game$$1 .setPurchased(parcel$$6 .readInt()==1);
            game$$1 .setPrice(parcel$$6 .readInt());
            game$$1 .setName(parcel$$6 .readString());
            game$$1 .setRank(parcel$$6 .readFloat());
            game$$1 .setId(parcel$$6 .readInt());
            game$$1 .setFeatureAvatar(Avatar$$Parcelable.read(parcel$$6, identity$$16));
            game$$1 .setSku(parcel$$6 .readString());
            game$$1 .setProductType(parcel$$6 .readInt());
            // Stores the finished Game under the key read at the start, so later references to
            // that key return it.
            identity$$16 .put(identity$$17, game$$1);
            return game$$1;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
