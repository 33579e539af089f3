/*
 * Wraps a BlogScore as an Android Parcelable using Parceler's identity-tracked format and goes
 * through BlogScore's getters and setters. write emits an identity int followed by score, total
 * and count, and read takes them back in the same order. Both keep track of object identity in the
 * IdentityCollection that writeToParcel or CREATOR.createFromParcel creates for each pass.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BlogScore$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.BlogScore>
{

  private ir.talsatra.bazik.y.model.BlogScore blogScore$$0;

  public BlogScore$$Parcelable(ir.talsatra.bazik.y.model.BlogScore blogScore$$2) {
    blogScore$$0 = blogScore$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(blogScore$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.talsatra.bazik.y.model.BlogScore blogScore$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // -1 marks a BlogScore not yet written in this pass. Otherwise only its identity is written,
    // and the reader reuses the instance it already has.
    int identity$$0 = identityMap$$0.getKey(blogScore$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(blogScore$$1));
      // The order score, total, count must match the setter calls in read.
      parcel$$0.writeInt(blogScore$$1.getScore());
      parcel$$0.writeInt(blogScore$$1.getTotal());
      parcel$$0.writeInt(blogScore$$1.getCount());
    }
  }

  @Override
  public ir.talsatra.bazik.y.model.BlogScore getParcel() {
    return blogScore$$0;
  }

  public static final Parcelable.Creator<BlogScore$$Parcelable> CREATOR = new Parcelable.Creator<BlogScore$$Parcelable>() {


    @Override
    public BlogScore$$Parcelable[] newArray(int size) {
      return new BlogScore$$Parcelable[size];
    }

    @Override
    public BlogScore$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new BlogScore$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
  };

  public static ir.talsatra.bazik.y.model.BlogScore read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // An identity that is present but reserved is still being built, and this is reported as an
    // instance loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ir.talsatra.bazik.y.model.BlogScore) identityMap$$1.get(identity$$1));
    } else {
      // Registered under a reserved key before its fields are read, then under the parcel's
      // identity, so repeats resolve to this instance.
      int key$$0 = identityMap$$1.reserve();
      ir.talsatra.bazik.y.model.BlogScore blogScore$$3 = new ir.talsatra.bazik.y.model.BlogScore();
      identityMap$$1.put(key$$0, blogScore$$3);
      blogScore$$3.setScore(parcel$$2.readInt());
      blogScore$$3.setTotal(parcel$$2.readInt());
      blogScore$$3.setCount(parcel$$2.readInt());
      identityMap$$1.put(identity$$1, blogScore$$3);
      return blogScore$$3;
    }
  }

}
