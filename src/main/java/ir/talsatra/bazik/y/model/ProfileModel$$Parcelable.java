/*
 * Flattens a ProfileModel into an Android Parcel and rebuilds it. Android drives this wrapper
 * through writeToParcel and CREATOR, and each starts a fresh IdentityCollection. The static write
 * and read cover the string fields, the two CreditModel values and the friends list in one shared
 * order. Nested objects go to their own wrappers with the same collection, so a repeated instance
 * is written once and then referenced by id. A change to the order on one side must be mirrored on
 * the other.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ProfileModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.ProfileModel>
{

  private ir.talsatra.bazik.y.model.ProfileModel profileModel$$0;

  public ProfileModel$$Parcelable(ir.talsatra.bazik.y.model.ProfileModel profileModel$$2) {
    profileModel$$0 = profileModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(profileModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An instance the collection already knows is written as just its id; otherwise put assigns a
   * new id, and that id is written before the fields.
   */
  public static void write(ir.talsatra.bazik.y.model.ProfileModel profileModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(profileModel$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      parcel$$1 .writeInt(identityMap$$0 .put(profileModel$$1));
      parcel$$1 .writeString(profileModel$$1.getPassword());
      parcel$$1 .writeString(profileModel$$1.getGender());
      parcel$$1 .writeString(profileModel$$1.getMobile());
      parcel$$1 .writeString(profileModel$$1.getNickname());
      // getBirthData returns a processed value, not the raw field. A null date is written as "",
      // and a date not starting with 13 or 14 is written after Util.getFormattedDate, so the
      // rebuilt model holds that processed string.
      parcel$$1 .writeString(profileModel$$1.getBirthData());
      parcel$$1 .writeString(profileModel$$1.getAvatar());
      parcel$$1 .writeString(profileModel$$1.getError());
      // Credit and magic credit both use the CreditModel writer with the shared collection, so if
      // both refer to one object the second is written as an id only.
      ir.talsatra.bazik.y.model.CreditModel$$Parcelable.write(profileModel$$1.getCredit(), parcel$$1, flags, identityMap$$0);
      ir.talsatra.bazik.y.model.CreditModel$$Parcelable.write(profileModel$$1.getMagicCredit(), parcel$$1, flags, identityMap$$0);
      // Friends get a count prefix, with -1 for a null list, and each Friend is then written in
      // order by its own wrapper.
      if (profileModel$$1.getFriends() == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(profileModel$$1.getFriends().size());
        for (ir.talsatra.bazik.y.model.Friend friend$$0 : profileModel$$1.getFriends()) {
          ir.talsatra.bazik.y.model.Friend$$Parcelable.write(friend$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1 .writeString(profileModel$$1.getEmail());
    } 
  }

  @Override
  public ir.talsatra.bazik.y.model.ProfileModel getParcel() {
    return profileModel$$0;
  }

  public static final Parcelable.Creator<ProfileModel$$Parcelable> CREATOR = new Parcelable.Creator<ProfileModel$$Parcelable>() {


    @Override
    public ProfileModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ProfileModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProfileModel$$Parcelable[] newArray(int size) {
      return new ProfileModel$$Parcelable[size];
    }
  }
  ;

  /**
   * Rebuilds in write's order. A known id returns the instance already built and a still-reserved
   * id throws; otherwise a new ProfileModel is reserved, registered and filled through its
   * setters.
   */
  public static ir.talsatra.bazik.y.model.ProfileModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.talsatra.bazik.y.model.ProfileModel) identityMap$$1 .get(identity$$1);
    }  else {
      int reservation$$0 = identityMap$$1 .reserve();
      ir.talsatra.bazik.y.model.ProfileModel profileModel$$3 = new ir.talsatra.bazik.y.model.ProfileModel();
      identityMap$$1 .put(reservation$$0, profileModel$$3);
      profileModel$$3.setPassword(parcel$$3.readString());
      profileModel$$3.setGender(parcel$$3.readString());
      profileModel$$3.setMobile(parcel$$3.readString());
      profileModel$$3.setNickname(parcel$$3.readString());
      profileModel$$3.setBirthData(parcel$$3.readString());
      profileModel$$3.setAvatar(parcel$$3.readString());
      profileModel$$3.setError(parcel$$3.readString());
      profileModel$$3.setCredit(ir.talsatra.bazik.y.model.CreditModel$$Parcelable.read(parcel$$3, identityMap$$1));
      profileModel$$3.setMagicCredit(ir.talsatra.bazik.y.model.CreditModel$$Parcelable.read(parcel$$3, identityMap$$1));
      int int$$1 = parcel$$3 .readInt();
      java.util.ArrayList<ir.talsatra.bazik.y.model.Friend> list$$0;
      // A negative count restores a null friends list instead of the empty list the field starts
      // with.
      if (int$$1 < 0) {
        list$$0 = null;
      }  else {
        list$$0 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Friend>(int$$1);
        for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          ir.talsatra.bazik.y.model.Friend friend$$1;
          friend$$1 = ir.talsatra.bazik.y.model.Friend$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0 .add(friend$$1);
        }
      }
      profileModel$$3.setFriends(list$$0);
      profileModel$$3.setEmail(parcel$$3.readString());
      // The finished profile is stored under the parcel's id, so later references to that id
      // resolve to it.
      identityMap$$1 .put(identity$$1, profileModel$$3);
      return profileModel$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
