/*
 * Moves a Friend across an Android Parcel. write keys each instance in an IdentityCollection. A
 * new instance gets a fresh key, then an optional id behind a presence marker, then the name,
 * nickname and avatar strings; a repeated instance is written as its key alone. read follows the
 * same order, returning a cached instance for a known key or building a new Friend through its
 * no-argument constructor and setters. The DAO session is not carried either, so an unwrapped
 * Friend is detached until one is attached.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a Friend through a Parcel using its getters and setters. The apps are not written; an
 * unwrapped Friend reads them from the database when asked.
 */
public class Friend$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.Friend>
{

  /**
   * The wrapped Friend, returned by getParcel and written by writeToParcel.
   */
  private ir.talsatra.bazik.y.model.Friend friend$$0;

  public Friend$$Parcelable(ir.talsatra.bazik.y.model.Friend friend$$2) {
    friend$$0 = friend$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each write pass gets its own IdentityCollection, so keys are only meaningful within one
    // parcel.
    write(friend$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.talsatra.bazik.y.model.Friend friend$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A result of -1 means this instance has not yet been written in this pass.
    int identity$$0 = identityMap$$0.getKey(friend$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // The key goes before the fields so read can tell a full record from a back-reference.
      parcel$$0.writeInt(identityMap$$0.put(friend$$1));
      // Write order is id, name, nickname, avatar; read() consumes the same order. A null id is
      // written as -1 alone, otherwise 1 and then the value.
      if (friend$$1.getId() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        // writeLong takes a primitive, so the Long is unboxed here, which is safe only because
        // null was ruled out above.
        parcel$$0.writeLong(friend$$1.getId());
      }
      parcel$$0.writeString(friend$$1.getName());
      parcel$$0.writeString(friend$$1.getNickname());
      parcel$$0.writeString(friend$$1.getAvatar());
    }
  }

  @Override
  public ir.talsatra.bazik.y.model.Friend getParcel() {
    return friend$$0;
  }

  public static final Parcelable.Creator<Friend$$Parcelable> CREATOR = new Parcelable.Creator<Friend$$Parcelable>() {


    @Override
    public Friend$$Parcelable[] newArray(int size) {
      return new Friend$$Parcelable[size];
    }

    @Override
    public Friend$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Reading also starts a fresh IdentityCollection, matching the one used when writing.
      return new Friend$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };

  public static ir.talsatra.bazik.y.model.Friend read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key not yet finished means the object refers back to itself during
      // construction.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ir.talsatra.bazik.y.model.Friend) identityMap$$1.get(identity$$1));
    } else {
      // Reserving the slot before the fields are read is what lets the check above detect a loop.
      int key$$0 = identityMap$$1.reserve();
      ir.talsatra.bazik.y.model.Friend friend$$3 = new ir.talsatra.bazik.y.model.Friend();
      identityMap$$1.put(key$$0, friend$$3);
      // The marker int is consumed first, and readLong is called only when it is non-negative. For
      // example, -1 yields a null id, while 1 followed by 42 yields 42.
      friend$$3.setId((parcel$$2.readInt() < 0) ? null : parcel$$2.readLong());
      friend$$3.setName(parcel$$2.readString());
      friend$$3.setNickname(parcel$$2.readString());
      friend$$3.setAvatar(parcel$$2.readString());
      // Registers the finished Friend under the parcel's key for later references.
      identityMap$$1.put(identity$$1, friend$$3);
      return friend$$3;
    }
  }

}
