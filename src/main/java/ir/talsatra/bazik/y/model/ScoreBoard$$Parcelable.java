/*
 * Copies a ScoreBoard into a Parcel and back. It writes an identity key, then thirteen fields as
 * eight strings and five ints in a fixed interleaved order. Unlike the Gson mapping, the parcel
 * also carries packageName. Each top-level writeToParcel or createFromParcel uses a fresh
 * IdentityCollection, and a board met again within one pass is written and read back by key only.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoreBoard$$Parcelable
    implements Parcelable, ParcelWrapper<ScoreBoard>
{

    /**
     * The wrapped board: getParcel returns it and writeToParcel serializes it.
     */
    private ScoreBoard scoreBoard$$0;

    public ScoreBoard$$Parcelable(ScoreBoard board) {
        scoreBoard$$0 = board;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // A new collection per call scopes identity keys to this one parcel.
        write(scoreBoard$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ScoreBoard board, Parcel parcel, int i, IdentityCollection identityMap) {
        // -1 means the board has not been written yet in this pass. Otherwise only its earlier key
        // is emitted.
        int key = identityMap .getKey(board);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // This order is the contract. A Parcel stores no field names, so read must take the
            // same types in the same sequence. Swapping getOrdering and getScoreFormat here, for
            // example, would silently exchange their values.
            parcel .writeInt(identityMap .put(board));
            parcel .writeString(board .getScoreFormatName());
            parcel .writeString(board .getDateModify());
            parcel .writeInt(board .getOrdering());
            parcel .writeInt(board .getScoreFormat());
            parcel .writeString(board .getIcon());
            parcel .writeString(board .getLimitHigh());
            parcel .writeString(board .getDateAdded());
            parcel .writeString(board .getLimitLow());
            parcel .writeInt(board .getListOrder());
            parcel .writeString(board .getName());
            parcel .writeInt(board .getId());
            parcel .writeString(board .getPackageName());
            // apk is the last value, so read must also take it last.
            parcel .writeInt(board .getApk());
        }
    }

    public ScoreBoard getParcel() {
        return scoreBoard$$0;
    }

    public static ScoreBoard read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel .readInt();
        if (identityMap .containsKey(i)) {
            // A reserved key means the board is still being built higher up the same read, so the
            // read cannot continue.
            if (identityMap .isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ScoreBoard) identityMap .get(i));
        } else {
            // Reserving before reading fields keeps key numbering in step with the put calls made
            // during write.
            int reserve = identityMap .reserve();
            // Uses ScoreBoard's implicit no-argument constructor.
            ScoreBoard board = new ScoreBoard();
            identityMap .put(reserve, board);
            board .setScoreFormatName(parcel .readString());
            board .setDateModify(parcel .readString());
            board .setOrdering(parcel .readInt());
            board .setScoreFormat(parcel .readInt());
            board .setIcon(parcel .readString());
            board .setLimitHigh(parcel .readString());
            board .setDateAdded(parcel .readString());
            board .setLimitLow(parcel .readString());
            board .setListOrder(parcel .readInt());
            board .setName(parcel .readString());
            board .setId(parcel .readInt());
            // packageName comes back as well, so it survives a parcel round trip even though it
            // has no @Expose.
            board .setPackageName(parcel .readString());
            board .setApk(parcel .readInt());
            identityMap .put(i, board);
            return board;
        }
    }

    public static final Parcelable.Creator<ScoreBoard$$Parcelable> CREATOR = new Parcelable.Creator<ScoreBoard$$Parcelable>() {


        public ScoreBoard$$Parcelable createFromParcel(Parcel parcel) {
            // Each rebuild starts from an empty collection, matching writeToParcel.
            return new ScoreBoard$$Parcelable(ScoreBoard$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ScoreBoard$$Parcelable[] newArray(int i) {
            return new ScoreBoard$$Parcelable [i] ;
        }

    }
    ;

}
