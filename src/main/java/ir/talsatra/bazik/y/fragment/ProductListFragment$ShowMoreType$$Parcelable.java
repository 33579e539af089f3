/*
 * Lets a ShowMoreType travel inside a Bundle or Parcel by writing an identity key followed by the
 * enum's name. write and read share an IdentityCollection that maps each value already handled to
 * an integer key. A repeated value is therefore written as its key alone and resolved from the map
 * when read. CREATOR rebuilds the wrapper through read, and getParcel hands back the wrapped
 * value.
 */
package ir.talsatra.bazik.y.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import ir.talsatra.bazik.y.fragment.ProductListFragment.ShowMoreType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductListFragment$ShowMoreType$$Parcelable implements Parcelable, ParcelWrapper<ShowMoreType> {

  private ShowMoreType showMoreType$$0;

  public ProductListFragment$ShowMoreType$$Parcelable(ShowMoreType showMoreType$$2) {
    showMoreType$$0 = showMoreType$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty identity collection, so keys are only shared
    // within one write.
    write(showMoreType$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ShowMoreType showMoreType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(showMoreType$$1);
    // -1 means the value has not been recorded yet. A recorded value is written as its key alone,
    // with no name after it.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(showMoreType$$1));
      // The key assigned by put is written first, then the name. A null value is written as a null
      // string and read back as null.
      parcel$$1.writeString(showMoreType$$1 == null ? (String) null : showMoreType$$1.name());
    }
  }

  @Override
  public ShowMoreType getParcel() {
    return showMoreType$$0;
  }

  public static ShowMoreType read(Parcel parcel$$0, IdentityCollection identityMap$$1) {
    int find$$1 = parcel$$0.readInt();
    // A key that is already known resolves to the stored value without reading a name, which
    // mirrors the key-only branch in write.
    if (identityMap$$1.containsKey(find$$1)) {
      // A reserved key marks a value still under construction, so reading it again would loop, and
      // the method throws instead.
      if (identityMap$$1.isReserved(find$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShowMoreType) identityMap$$1.get(find$$1);
    }
    Object enum$$0;
    String enumName$$0 = parcel$$0.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of
    // ShowMoreType.
    enum$$0 = enumName$$0 == null ? null : (ShowMoreType) Enum.valueOf(ShowMoreType.class, enumName$$0);
    ShowMoreType showmoretype$$0 = (ShowMoreType) enum$$0;
    // Records the value under its key so that later key-only entries in the same read resolve to
    // it.
    identityMap$$1.put(find$$1, showmoretype$$0);
    return showmoretype$$0;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Each createFromParcel starts with a fresh identity collection, matching writeToParcel.
   */
  public static final Parcelable.Creator<ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable> CREATOR = new Parcelable.Creator<ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable>() {
    @Override
    public ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }
    @Override
    public ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable[] newArray(int size) {
      return new ir.talsatra.bazik.y.fragment.ProductListFragment$ShowMoreType$$Parcelable[size];
    }
  };

}
