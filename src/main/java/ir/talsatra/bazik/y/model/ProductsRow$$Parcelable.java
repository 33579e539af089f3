/*
 * Flattens a ProductsRow into an Android Parcel and rebuilds it for the Android Parcelable
 * machinery. writeToParcel and CREATOR each start a fresh IdentityCollection before calling the
 * static write or read. Those two walk the row's fields in one fixed order and hand the banner,
 * each category and each product to their own wrappers with the same collection, so an object
 * reached twice is written once and then referenced by id. The read order must match the write
 * order exactly, since the parcel carries no field names.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ProductsRow$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.ProductsRow>
{

  private ir.talsatra.bazik.y.model.ProductsRow productsRow$$0;

  public ProductsRow$$Parcelable(ir.talsatra.bazik.y.model.ProductsRow productsRow$$2) {
    productsRow$$0 = productsRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(productsRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The row's identity comes first. An instance the collection already holds gets only its id,
   * which also ends the recursion if a nested object refers back to this row.
   */
  public static void write(ir.talsatra.bazik.y.model.ProductsRow productsRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(productsRow$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      parcel$$1 .writeInt(identityMap$$0 .put(productsRow$$1));
      parcel$$1 .writeString(productsRow$$1.getRowType());
      parcel$$1 .writeString(productsRow$$1.getSubTitle());
      parcel$$1 .writeInt(productsRow$$1.getMax());
      parcel$$1 .writeInt(productsRow$$1.getModule());
      // Each list is a count followed by its items, with -1 standing for a null list; an empty
      // list writes 0 and no items.
      if (productsRow$$1.getCategoryList() == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(productsRow$$1.getCategoryList().size());
        for (ir.talsatra.bazik.y.model.Category category$$0 : productsRow$$1.getCategoryList()) {
          ir.talsatra.bazik.y.model.Category$$Parcelable.write(category$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      ir.talsatra.bazik.y.model.Banner$$Parcelable.write(productsRow$$1.getBanner(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeInt(productsRow$$1.getId());
      parcel$$1 .writeInt(productsRow$$1.getPosition());
      parcel$$1 .writeString(productsRow$$1.getTitle());
      parcel$$1 .writeInt(productsRow$$1.getRowMode());
      if (productsRow$$1.getProductList() == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(productsRow$$1.getProductList().size());
        for (ir.talsatra.bazik.y.model.Product product$$0 : productsRow$$1.getProductList()) {
          ir.talsatra.bazik.y.model.Product$$Parcelable.write(product$$0, parcel$$1, flags, identityMap$$0);
        }
      }
    } 
  }

  @Override
  public ir.talsatra.bazik.y.model.ProductsRow getParcel() {
    return productsRow$$0;
  }

  public static final Parcelable.Creator<ProductsRow$$Parcelable> CREATOR = new Parcelable.Creator<ProductsRow$$Parcelable>() {


    @Override
    public ProductsRow$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ProductsRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProductsRow$$Parcelable[] newArray(int size) {
      return new ProductsRow$$Parcelable[size];
    }
  }
  ;

  /**
   * Reads back what write produced. A known id returns the instance already rebuilt; otherwise a
   * new ProductsRow is created, registered under a reserved slot and filled through its setters.
   */
  public static ir.talsatra.bazik.y.model.ProductsRow read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // The slot stays reserved while the row's own fields are being read, so a reference to it at
      // that point ends the read with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.talsatra.bazik.y.model.ProductsRow) identityMap$$1 .get(identity$$1);
    }  else {
      int reservation$$0 = identityMap$$1 .reserve();
      ir.talsatra.bazik.y.model.ProductsRow productsRow$$3 = new ir.talsatra.bazik.y.model.ProductsRow();
      identityMap$$1 .put(reservation$$0, productsRow$$3);
      productsRow$$3.setRowType(parcel$$3.readString());
      productsRow$$3.setSubTitle(parcel$$3.readString());
      productsRow$$3.setMax(parcel$$3.readInt());
      productsRow$$3.setModule(parcel$$3.readInt());
      int int$$1 = parcel$$3 .readInt();
      java.util.ArrayList<ir.talsatra.bazik.y.model.Category> list$$1;
      // A negative count sets the list to null, replacing the empty ArrayList from the field
      // initializer; a count of 2 reads two Category entries in order.
      if (int$$1 < 0) {
        list$$1 = null;
      }  else {
        list$$1 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Category>(int$$1);
        for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          ir.talsatra.bazik.y.model.Category category$$1;
          category$$1 = ir.talsatra.bazik.y.model.Category$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$1 .add(category$$1);
        }
      }
      productsRow$$3.setCategoryList(list$$1);
      productsRow$$3.setBanner(ir.talsatra.bazik.y.model.Banner$$Parcelable.read(parcel$$3, identityMap$$1));
      productsRow$$3.setId(parcel$$3.readInt());
      productsRow$$3.setPosition(parcel$$3.readInt());
      productsRow$$3.setTitle(parcel$$3.readString());
      productsRow$$3.setRowMode(parcel$$3.readInt());
      int int$$2 = parcel$$3 .readInt();
      java.util.ArrayList<ir.talsatra.bazik.y.model.Product> list$$2;
      // Same count convention for products: -1 gives null, 0 gives an empty list, and n reads n
      // entries through Product$$Parcelable.read.
      if (int$$2 < 0) {
        list$$2 = null;
      }  else {
        list$$2 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Product>(int$$2);
        for (int i$$2 = 0; i$$2 < int$$2; i$$2++) {
          ir.talsatra.bazik.y.model.Product product$$1;
          product$$1 = ir.talsatra.bazik.y.model.Product$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$2 .add(product$$1);
        }
      }
      productsRow$$3.setProductList(list$$2);
      // Recording the finished row under the id read from the parcel lets later references to that
      // id return this same instance.
      identityMap$$1 .put(identity$$1, productsRow$$3);
      return productsRow$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
