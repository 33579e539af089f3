/*
 * Parceler wrapper that writes a Consume into an Android Parcel and reads it back. write and read
 * must use the same order after a leading identity key: skuTitle, the expire-time marker and
 * value, price, then sku. The IdentityCollection gives each instance an integer key, so an object
 * met twice in one parcel is written once and read back as a back-reference.
 */
package ir.talsatra.bazik.y.iab;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parcelers. Do not modify!

public class Consume$$Parcelable
    implements Parcelable, ParcelWrapper<Consume>
{

  private Consume consume$$0;

  public Consume$$Parcelable(Consume consume) {
    consume$$0 = consume;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(consume$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Consume consume, Parcel parcel, int flags, IdentityCollection identity) {
    // A key of -1 means this instance has not yet been written to this parcel; any other key is
    // written alone as a reference to the earlier copy.
    int identityKey = identity .getKey(consume);
    if (identityKey != -1) {
      parcel .writeInt(identityKey);
    } else {
      parcel .writeInt(identity .put(consume));
      parcel .writeString(consume .getSkuTitle());
      // The nullable Long is stored behind a marker int: -1 for null, otherwise 1 followed by the
      // value. For example, 5000L is written as 1 and then 5000.
      if (consume .getExpireTime() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong(consume .getExpireTime());
      }
      parcel .writeDouble(consume .getPrice());
      parcel .writeString(consume .getSku());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Consume getParcel() {
    return consume$$0;
  }

  public static final Parcelable.Creator<Consume$$Parcelable> CREATOR = new Creator<Consume$$Parcelable>() {


    @Override
    public Consume$$Parcelable createFromParcel(Parcel parcel) {
      return new Consume$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Consume$$Parcelable[] newArray(int size) {
      return new Consume$$Parcelable[size];
    }
  }
  ;

  public static Consume read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel .readInt();
    // A key that is already known is a back-reference. If its slot is still reserved, the object
    // refers to itself while it is being built, so reading stops with an exception.
    if (identity .containsKey(identityKey)) {
      if (identity .isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Consume) identity .get(identityKey));
    } else {
      // Reserving a slot before the fields are filled lets the loop check above see this instance
      // as still being built.
      int reservation = identity .reserve();
      Consume consume = new Consume();
      identity .put(reservation, consume);
      consume .setSkuTitle(parcel .readString());
      Long expireTime;
      // Matches the marker written in write: a negative marker means null, and anything else means
      // a long follows.
      if (parcel .readInt() < 0) {
        expireTime = null;
      } else {
        expireTime = parcel .readLong();
      }
      consume .setExpireTime(expireTime);
      consume .setPrice(parcel .readDouble());
      consume .setSku(parcel .readString());
      // Registers the object under the key read from the parcel, so later back-references to it
      // resolve to this instance.
      identity .put(identityKey, consume);
      return consume;
    }
  }

}
