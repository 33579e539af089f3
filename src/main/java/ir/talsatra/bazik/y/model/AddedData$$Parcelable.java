/*
 * Wraps an AddedData as an Android Parcelable using Parceler's identity-tracked format, and reads
 * and writes it through its public getters and setters. writeToParcel and CREATOR.createFromParcel
 * each open a fresh IdentityCollection and delegate to the static write and read. write emits an
 * identity int and then fourteen string and int values in a fixed order, and read consumes them in
 * the same order. Adding, removing or reordering a property in one method without the other shifts
 * every later value.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddedData$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.AddedData>
{

  private ir.talsatra.bazik.y.model.AddedData addedData$$0;

  public AddedData$$Parcelable(ir.talsatra.bazik.y.model.AddedData addedData$$2) {
    addedData$$0 = addedData$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(addedData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.talsatra.bazik.y.model.AddedData addedData$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // -1 means this AddedData has not been written during the current pass.
    int identity$$0 = identityMap$$0.getKey(addedData$$1);
    if (identity$$0 != -1) {
      // If it was already written, only the identity goes out, and read returns the shared
      // instance.
      parcel$$0.writeInt(identity$$0);
    } else {
      // The new identity comes first, then the properties. Parcel.writeString accepts null, so
      // unset strings come back as null.
      parcel$$0.writeInt(identityMap$$0.put(addedData$$1));
      parcel$$0.writeString(addedData$$1.getGameId());
      parcel$$0.writeString(addedData$$1.getOverview());
      parcel$$0.writeInt(addedData$$1.getRotate());
      parcel$$0.writeInt(addedData$$1.getControlsRating());
      parcel$$0.writeString(addedData$$1.getUrlCafebazar());
      parcel$$0.writeString(addedData$$1.getUrlBazinama());
      parcel$$0.writeString(addedData$$1.getPositive());
      parcel$$0.writeString(addedData$$1.getUrlGoogleplay());
      parcel$$0.writeString(addedData$$1.getUrl());
      parcel$$0.writeInt(addedData$$1.getMusicRating());
      parcel$$0.writeString(addedData$$1.getNegative());
      parcel$$0.writeString(addedData$$1.getUrlItunes());
      parcel$$0.writeInt(addedData$$1.getGraphicsRating());
      parcel$$0.writeInt(addedData$$1.getGameplayRating());
    }
  }

  @Override
  public ir.talsatra.bazik.y.model.AddedData getParcel() {
    return addedData$$0;
  }

  public static final Parcelable.Creator<AddedData$$Parcelable> CREATOR = new Parcelable.Creator<AddedData$$Parcelable>() {


    @Override
    public AddedData$$Parcelable[] newArray(int size) {
      return new AddedData$$Parcelable[size];
    }

    @Override
    public AddedData$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AddedData$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };

  public static ir.talsatra.bazik.y.model.AddedData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // An identity that is known but still reserved means that object's construction is
        // unfinished, and this is reported as an instance loop.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ir.talsatra.bazik.y.model.AddedData) identityMap$$1.get(identity$$1));
    } else {
      // Reserving a key and registering the empty instance before reading properties lets any
      // reference back to it resolve. The final put also files it under the parcel's identity, so
      // later repeats reuse it.
      int key$$0 = identityMap$$1.reserve();
      ir.talsatra.bazik.y.model.AddedData addedData$$3 = new ir.talsatra.bazik.y.model.AddedData();
      identityMap$$1.put(key$$0, addedData$$3);
      // Each setter call pairs with the write at the same position in write; reading a string
      // where an int was written would corrupt every value after it.
      addedData$$3.setGameId(parcel$$2.readString());
      addedData$$3.setOverview(parcel$$2.readString());
      addedData$$3.setRotate(parcel$$2.readInt());
      addedData$$3.setControlsRating(parcel$$2.readInt());
      addedData$$3.setUrlCafebazar(parcel$$2.readString());
      addedData$$3.setUrlBazinama(parcel$$2.readString());
      addedData$$3.setPositive(parcel$$2.readString());
      addedData$$3.setUrlGoogleplay(parcel$$2.readString());
      addedData$$3.setUrl(parcel$$2.readString());
      addedData$$3.setMusicRating(parcel$$2.readInt());
      addedData$$3.setNegative(parcel$$2.readString());
      addedData$$3.setUrlItunes(parcel$$2.readString());
      addedData$$3.setGraphicsRating(parcel$$2.readInt());
      addedData$$3.setGameplayRating(parcel$$2.readInt());
      identityMap$$1.put(identity$$1, addedData$$3);
      return addedData$$3;
    }
  }

}
