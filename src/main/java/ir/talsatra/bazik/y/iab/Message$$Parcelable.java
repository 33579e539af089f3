/*
 * Wraps a Message so it can travel in an Android Parcel, writing and reading it through an
 * IdentityCollection that maps each instance to an integer key. The instance methods delegate to
 * the static write and read, each starting a fresh collection, so a repeated reference within one
 * pass is encoded as its key alone. Read must take the ints in the order write emitted them: key,
 * then the success flag.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.iab.Message> {

    private Message message$$0;

    public Message$$Parcelable(Message message) {
        message$$0 = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means keys are shared only within this
        // one parcel operation.
        write(message$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Message message, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 when this instance hasn't been written yet in this pass; otherwise
        // only its key goes out, so writing the same Message twice emits key, flag, then the key
        // alone.
        int key = collection.getKey(message);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(message));
            // The boolean is stored as an int, 1 for true and 0 for false, and read turns it back
            // with == 1.
            parcel.writeInt(message.isSuccess() ? 1 : 0);
        }
    }

    @Override
    public Message getParcel() {
        return message$$0;
    }

    public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Creator<Message$$Parcelable>() {

        public Message$$Parcelable createFromParcel(Parcel parcel) {
            return new Message$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size];
        }
    };

    public static Message read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        // A known key points to an instance already read in this pass; a reserved slot means that
        // instance is still being built, so no finished object exists to return.
        if (collection.containsKey(key)) {
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Message) collection.get(key);
        } else {
            // The slot is reserved before the flag is read because the Message can only be built
            // through its constructor once the flag is known; it is then stored under both the
            // reserved key and the parcel's key.
            int reservedKey = collection.reserve();
            boolean success = parcel.readInt() == 1;
            Message message = new Message(success);
            collection.put(reservedKey, message);
            collection.put(key, message);
            return message;
        }
    }
}
