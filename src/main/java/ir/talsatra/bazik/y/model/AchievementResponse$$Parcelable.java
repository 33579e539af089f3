/*
 * Wraps an AchievementResponse as an Android Parcelable using Parceler's identity-tracked format.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and call the
 * static write and read, which are public so that enclosing objects can share one collection. Each
 * object is written as an identity int followed by takenSteps, the nested Achievement and
 * isUnlocked, or as the identity alone if it was already written; read must consume values in
 * exactly that order. Fields are reached by reflection through InjectionUtil, with their names
 * given as strings, so renaming a field in AchievementResponse breaks both directions.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AchievementResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.AchievementResponse>
{

  private ir.talsatra.bazik.y.model.AchievementResponse achievementResponse$$0;

  public AchievementResponse$$Parcelable(ir.talsatra.bazik.y.model.AchievementResponse achievementResponse$$2) {
    achievementResponse$$0 = achievementResponse$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(achievementResponse$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.talsatra.bazik.y.model.AchievementResponse achievementResponse$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass.
    int identity$$0 = identityMap$$0.getKey(achievementResponse$$1);
    if (identity$$0 != -1) {
      // A repeated object is written as just its earlier identity, so the reader returns the
      // instance it already built instead of making a copy.
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns a new identity, and the fields follow it in the order that read expects.
      parcel$$0.writeInt(identityMap$$0.put(achievementResponse$$1));
      parcel$$0.writeInt(((int) org.parceler.InjectionUtil.getField(int.class, ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$1, "takenSteps")));
      // The nested Achievement shares identityMap$$0, so an Achievement reached twice is written
      // once.
      ir.talsatra.bazik.y.model.Achievement$$Parcelable.write(((ir.talsatra.bazik.y.model.Achievement) org.parceler.InjectionUtil.getField(ir.talsatra.bazik.y.model.Achievement.class, ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$1, "achievement")), parcel$$0, flags, identityMap$$0);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$0.writeInt((((boolean) org.parceler.InjectionUtil.getField(boolean.class, ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$1, "isUnlocked")) ? 1 : 0));
    }
  }

  @Override
  public ir.talsatra.bazik.y.model.AchievementResponse getParcel() {
    return achievementResponse$$0;
  }

  public static final Parcelable.Creator<AchievementResponse$$Parcelable> CREATOR = new Parcelable.Creator<AchievementResponse$$Parcelable>() {


    @Override
    public AchievementResponse$$Parcelable[] newArray(int size) {
      return new AchievementResponse$$Parcelable[size];
    }

    @Override
    public AchievementResponse$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AchievementResponse$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };

  public static ir.talsatra.bazik.y.model.AchievementResponse read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity that is still reserved belongs to an object whose construction has not
    // finished, and this is reported as an instance loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ir.talsatra.bazik.y.model.AchievementResponse) identityMap$$1.get(identity$$1));
    } else {
      // The instance is registered under a reserved key before its fields are read, so nested
      // reads can refer back to it. After the fields are read, it is also stored under the
      // identity taken from the parcel.
      int key$$0 = identityMap$$1.reserve();
      ir.talsatra.bazik.y.model.AchievementResponse achievementResponse$$3 = new ir.talsatra.bazik.y.model.AchievementResponse();
      identityMap$$1.put(key$$0, achievementResponse$$3);
      org.parceler.InjectionUtil.setField(ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$3, "takenSteps", parcel$$2.readInt());
      org.parceler.InjectionUtil.setField(ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$3, "achievement", ir.talsatra.bazik.y.model.Achievement$$Parcelable.read(parcel$$2, identityMap$$1));
      org.parceler.InjectionUtil.setField(ir.talsatra.bazik.y.model.AchievementResponse.class, achievementResponse$$3, "isUnlocked", (parcel$$2.readInt() == 1));
      identityMap$$1.put(identity$$1, achievementResponse$$3);
      return achievementResponse$$3;
    }
  }

}
