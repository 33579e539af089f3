/*
 * Writes a DbUser field by field into a Parcel and rebuilds it on the other side, so the user can
 * be passed between components. write and read share an IdentityCollection: an object met again is
 * written as just its identity number and read back as the same instance. writeToParcel and the
 * CREATOR each start a new collection, so every parcel has its own numbering.
 */
package ir.talsatra.bazik.y.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a DbUser through a Parcel using its getters and setters. Enums travel by name.
 */
public class DbUser$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.dao.DbUser>
{

  /**
   * The wrapped user, which getParcel returns after unparceling.
   */
  private ir.talsatra.bazik.y.dao.DbUser dbUser$$0;

  public DbUser$$Parcelable(ir.talsatra.bazik.y.dao.DbUser dbUser$$2) {
    dbUser$$0 = dbUser$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dbUser$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.talsatra.bazik.y.dao.DbUser dbUser$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // -1 means this user has not yet been written into this parcel. Any other value is its earlier
    // identity, and only that number is written.
    int identity$$0 = identityMap$$0.getKey(dbUser$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the next identity and returns it; read keys the rebuilt object by the same
      // number.
      parcel$$0.writeInt(identityMap$$0.put(dbUser$$1));
      // read() must consume exactly this order. A null id is written as -1 alone, otherwise 1
      // and then the value.
      if (dbUser$$1.getId() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeLong(dbUser$$1.getId());
      }
      // writeString carries null, so null string fields survive the trip.
      parcel$$0.writeString(dbUser$$1.getDeviceId());
      // The value comes from getStoredDeviceModel because getDeviceModel is static and names the
      // current device. read restores it with setDeviceModel.
      parcel$$0.writeString(dbUser$$1.getStoredDeviceModel());
      parcel$$0.writeString(dbUser$$1.getDeviceOs());
      ir.talsatra.bazik.y.dao.Gender gender$$0 = dbUser$$1.getGender();
      // The constant's name travels, not its ordinal. read uses Enum.valueOf, which throws if the
      // receiving side has no constant by that name.
      parcel$$0.writeString(((gender$$0 == null)?null:gender$$0.name()));
      parcel$$0.writeString(dbUser$$1.getOneSignalId());
      // Written as 1 or 0; read treats only 1 as true.
      parcel$$0.writeInt(dbUser$$1.getIsGuest() ? 1 : 0);
      parcel$$0.writeString(dbUser$$1.getToken());
      parcel$$0.writeString(dbUser$$1.getGuestToken());
      parcel$$0.writeString(dbUser$$1.getFinoToken());
      parcel$$0.writeString(dbUser$$1.getPhoneNumber());
      parcel$$0.writeString(dbUser$$1.getEmail());
      parcel$$0.writeString(dbUser$$1.getUsername());
    }
  }

  @Override
  public ir.talsatra.bazik.y.dao.DbUser getParcel() {
    return dbUser$$0;
  }

  public static final Parcelable.Creator<DbUser$$Parcelable> CREATOR = new Parcelable.Creator<DbUser$$Parcelable>() {


    @Override
    public DbUser$$Parcelable[] newArray(int size) {
      return new DbUser$$Parcelable[size];
    }

    @Override
    public DbUser$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new DbUser$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };

  public static ir.talsatra.bazik.y.dao.DbUser read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity means this user was already read from the parcel, so the existing object is
    // returned instead of being read again.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built, so reaching it again means a loop.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ir.talsatra.bazik.y.dao.DbUser) identityMap$$1.get(identity$$1));
    } else {
      // The slot is reserved and filled before the fields are read, so any reference back to this
      // user found along the way resolves to this object.
      int key$$0 = identityMap$$1.reserve();
      ir.talsatra.bazik.y.dao.DbUser dbUser$$3 = new ir.talsatra.bazik.y.dao.DbUser();
      identityMap$$1.put(key$$0, dbUser$$3);
      // Consumes the marker int, and reads the following long only when the marker is not
      // negative, matching the write side.
      dbUser$$3.setId((parcel$$2.readInt() < 0) ? null : parcel$$2.readLong());
      dbUser$$3.setDeviceId(parcel$$2.readString());
      dbUser$$3.setDeviceModel(parcel$$2.readString());
      dbUser$$3.setDeviceOs(parcel$$2.readString());
      String gender$$1 = parcel$$2.readString();
      dbUser$$3.setGender(((gender$$1 == null)?null:Enum.valueOf(ir.talsatra.bazik.y.dao.Gender.class, gender$$1)));
      dbUser$$3.setOneSignalId(parcel$$2.readString());
      dbUser$$3.setIsGuest(parcel$$2.readInt() == 1);
      dbUser$$3.setToken(parcel$$2.readString());
      dbUser$$3.setGuestToken(parcel$$2.readString());
      dbUser$$3.setFinoToken(parcel$$2.readString());
      dbUser$$3.setPhoneNumber(parcel$$2.readString());
      dbUser$$3.setEmail(parcel$$2.readString());
      dbUser$$3.setUsername(parcel$$2.readString());
      // Also keys the object by the number written in the parcel, which later references to it
      // carry.
      identityMap$$1.put(identity$$1, dbUser$$3);
      return dbUser$$3;
    }
  }

}
