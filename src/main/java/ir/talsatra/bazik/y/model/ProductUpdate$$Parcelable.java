/*
 * Flattens a ProductUpdate into an Android Parcel and rebuilds it. Android drives this wrapper
 * through writeToParcel and CREATOR, and each of those starts a fresh IdentityCollection before
 * calling the static write or read. Write and read walk the fields in one fixed order. They pass
 * nested AddedData and Avatar values to their own wrappers with the same collection, so an
 * instance reached twice is written once and then referenced by its id. Read must consume exactly
 * the sequence write produced, because the parcel carries no field names; changing the order on
 * one side only shifts every later value.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ProductUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.ProductUpdate>
{

  /**
   * The wrapped model: the constructor sets it, getParcel returns it, and writeToParcel serializes
   * it.
   */
  private ir.talsatra.bazik.y.model.ProductUpdate productUpdate$$0;

  public ProductUpdate$$Parcelable(ir.talsatra.bazik.y.model.ProductUpdate productUpdate$$2) {
    productUpdate$$0 = productUpdate$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(productUpdate$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An int identity comes first. If the collection already holds this instance, only its existing
   * id is written and all fields are skipped, so repeated references are not serialized twice.
   */
  public static void write(ir.talsatra.bazik.y.model.ProductUpdate productUpdate$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(productUpdate$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      // put registers the instance before its fields are written, so a nested writer that meets
      // the same object again emits just its id.
      parcel$$1 .writeInt(identityMap$$0 .put(productUpdate$$1));
      parcel$$1 .writeInt(productUpdate$$1.getStoreVersionCode());
      parcel$$1 .writeString(productUpdate$$1.getPackageName());
      parcel$$1 .writeInt(productUpdate$$1.getComments());
      // The release date goes through Java serialization, and read casts it back to
      // java.util.Date.
      parcel$$1 .writeSerializable(productUpdate$$1.getReleaseDate());
      // Booleans are stored as 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(productUpdate$$1.isBookmarked()  ? 1 : 0);
      parcel$$1 .writeString(productUpdate$$1.getProducerName());
      ir.talsatra.bazik.y.model.AddedData$$Parcelable.write(productUpdate$$1.getAddedData(), parcel$$1, flags, identityMap$$0);
      ir.talsatra.bazik.y.model.Avatar$$Parcelable.write(productUpdate$$1.getAvatar(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeString(productUpdate$$1.getShortDescription());
      // The payment type list gets a length prefix, with -1 for a null list. Each element gets a
      // marker, -1 for null or 1 followed by the value; for example [3, null] becomes 2, 1, 3, -1.
      if (productUpdate$$1.getPaymentType() == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(productUpdate$$1.getPaymentType().size());
        for (java.lang.Integer integer$$0 : productUpdate$$1.getPaymentType()) {
          if (integer$$0 == null) {
            parcel$$1 .writeInt(-1);
          }  else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(integer$$0);
          }
        }
      }
      parcel$$1 .writeInt(productUpdate$$1.getTotalView());
      parcel$$1 .writeInt(productUpdate$$1.isPurchased()  ? 1 : 0);
      parcel$$1 .writeInt(productUpdate$$1.getPrice());
      parcel$$1 .writeString(productUpdate$$1.getName());
      parcel$$1 .writeFloat(productUpdate$$1.getRank());
      parcel$$1 .writeInt(productUpdate$$1.getId());
      // The feature avatar reuses the Avatar writer with the same identity collection, so if it is
      // the same object as getAvatar() only its id is written here.
      ir.talsatra.bazik.y.model.Avatar$$Parcelable.write(productUpdate$$1.getFeatureAvatar(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeString(productUpdate$$1.getSku());
      parcel$$1 .writeInt(productUpdate$$1.getProductType());
    } 
  }

  @Override
  public ir.talsatra.bazik.y.model.ProductUpdate getParcel() {
    return productUpdate$$0;
  }

  public static final Parcelable.Creator<ProductUpdate$$Parcelable> CREATOR = new Parcelable.Creator<ProductUpdate$$Parcelable>() {


    @Override
    public ProductUpdate$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ProductUpdate$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProductUpdate$$Parcelable[] newArray(int size) {
      return new ProductUpdate$$Parcelable[size];
    }
  }
  ;

  /**
   * Mirrors write. It reads the identity and returns the already built instance for a known id;
   * otherwise it creates a ProductUpdate with the no-argument constructor and fills it setter by
   * setter in write's order.
   */
  public static ir.talsatra.bazik.y.model.ProductUpdate read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved id means the stream refers back to an instance whose fields are still being
      // read, and reading stops with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.talsatra.bazik.y.model.ProductUpdate) identityMap$$1 .get(identity$$1);
    }  else {
      // The new instance is stored under a reserved slot before any field is read, so nested
      // readers can find it while it is being filled.
      int reservation$$0 = identityMap$$1 .reserve();
      ir.talsatra.bazik.y.model.ProductUpdate productUpdate$$3 = new ir.talsatra.bazik.y.model.ProductUpdate();
      identityMap$$1 .put(reservation$$0, productUpdate$$3);
      productUpdate$$3.setStoreVersionCode(parcel$$3.readInt());
      productUpdate$$3.setPackageName(parcel$$3.readString());
      productUpdate$$3.setComments(parcel$$3.readInt());
      productUpdate$$3.setReleaseDate((java.util.Date)parcel$$3.readSerializable());
      productUpdate$$3.setBookmarked(parcel$$3 .readInt() == 1);
      productUpdate$$3.setProducerName(parcel$$3.readString());
      productUpdate$$3.setAddedData(ir.talsatra.bazik.y.model.AddedData$$Parcelable.read(parcel$$3, identityMap$$1));
      productUpdate$$3.setAvatar(ir.talsatra.bazik.y.model.Avatar$$Parcelable.read(parcel$$3, identityMap$$1));
      productUpdate$$3.setShortDescription(parcel$$3.readString());
      int int$$1 = parcel$$3 .readInt();
      java.util.ArrayList<java.lang.Integer> list$$0;
      // A negative count restores a null list rather than an empty one. For each element, a marker
      // below zero gives a null entry; otherwise the next int is the value.
      if (int$$1 < 0) {
        list$$0 = null;
      }  else {
        list$$0 = new java.util.ArrayList<java.lang.Integer>(int$$1);
        for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          java.lang.Integer integer$$1;
          if (parcel$$3 .readInt() < 0) {
            integer$$1 = null;
          }  else {
            integer$$1 = parcel$$3 .readInt();
          }
          list$$0 .add(integer$$1);
        }
      }
      productUpdate$$3.setPaymentType(list$$0);
      productUpdate$$3.setTotalView(parcel$$3.readInt());
      productUpdate$$3.setPurchased(parcel$$3 .readInt() == 1);
      productUpdate$$3.setPrice(parcel$$3.readInt());
      productUpdate$$3.setName(parcel$$3.readString());
      productUpdate$$3.setRank(parcel$$3.readFloat());
      productUpdate$$3.setId(parcel$$3.readInt());
      productUpdate$$3.setFeatureAvatar(ir.talsatra.bazik.y.model.Avatar$$Parcelable.read(parcel$$3, identityMap$$1));
      productUpdate$$3.setSku(parcel$$3.readString());
      productUpdate$$3.setProductType(parcel$$3.readInt());
      // The finished instance is recorded under the id read from the parcel, so later references
      // to that id resolve to this object.
      identityMap$$1 .put(identity$$1, productUpdate$$3);
      return productUpdate$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
