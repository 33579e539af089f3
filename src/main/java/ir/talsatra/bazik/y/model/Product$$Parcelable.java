/*
 * Flattens a Product into an Android Parcel and rebuilds it, field by field, for passing through
 * Intents or saved state. write and read must visit the same fields in the same order, because the
 * parcel holds only the values and no field names. Both share an IdentityCollection with the
 * nested AddedData and Avatar writers and readers, so an object met twice is written once and
 * later stands only as its key. CREATOR begins each top-level read with a fresh collection, and
 * writeToParcel begins each top-level write with one.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable implements Parcelable, ParcelWrapper<Product> {
    /**
     * The wrapped instance: getParcel returns it, and writeToParcel serialises it.
     */
    private Product product;
    public static final Creator<Product$$Parcelable> CREATOR = new Creator<Product$$Parcelable>() {
        public Product$$Parcelable createFromParcel(Parcel in) {
            return new Product$$Parcelable(read(in, new IdentityCollection()));
        }

        public Product$$Parcelable[] newArray(int size) {
            return new Product$$Parcelable[size];
        }
    };

    public Product$$Parcelable(Product product) {
        this.product = product;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.product, parcel, flags, new IdentityCollection());
    }

    /**
     * A Product that is already in identityMap is written only as its key. Otherwise its new key
     * goes first, then every field. Any field added or moved here must change read the same way,
     * or each later value is read into the wrong field.
     */
    public static void write(Product product, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(product);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(product));
            parcel.writeInt(product.getComments());
            parcel.writeSerializable(product.getReleaseDate());
            // Booleans are stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(product.isBookmarked() ? 1 : 0);
            parcel.writeString(product.getProducerName());
            AddedData$$Parcelable.write(product.getAddedData(), parcel, flags, identityMap);
            Avatar$$Parcelable.write(product.getAvatar(), parcel, flags, identityMap);
            parcel.writeString(product.getShortDescription());
            // The list size doubles as a null marker: -1 means the list itself was null, so read
            // can tell a null list from an empty one.
            if (product.getPaymentType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.getPaymentType().size());
                // each entry: -1 for null, otherwise 1 followed by the value
                for (Integer paymentType : product.getPaymentType()) {
                    if (paymentType == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(paymentType.intValue());
                    }
                }
            }
            parcel.writeInt(product.getTotalView());
            parcel.writeInt(product.isPurchased() ? 1 : 0);
            parcel.writeInt(product.getPrice());
            parcel.writeString(product.getName());
            parcel.writeFloat(product.getRank());
            parcel.writeInt(product.getId());
            parcel.writeString(product.getPackageName());
            Avatar$$Parcelable.write(product.getFeatureAvatar(), parcel, flags, identityMap);
            parcel.writeString(product.getSku());
            parcel.writeInt(product.getProductType());
        }
    }

    public Product getParcel() {
        return this.product;
    }

    /**
     * First reads the key. A key already in identityMap returns the instance built earlier, so
     * shared references come back shared. A key that is still reserved means the object is still
     * being built, and the code throws.
     */
    public static Product read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Product) identityMap.get(identity);
        }
        // The empty Product is stored under a reserved slot before any nested read. A nested
        // AddedData or Avatar read that refers back to this key then resolves to this instance
        // instead of recursing.
        int reservedKey = identityMap.reserve();
        Product product = new Product();
        identityMap.put(reservedKey, product);
        product.setComments(parcel.readInt());
        product.setReleaseDate((Date) parcel.readSerializable());
        product.setBookmarked(parcel.readInt() == 1);
        product.setProducerName(parcel.readString());
        product.setAddedData(AddedData$$Parcelable.read(parcel, identityMap));
        product.setAvatar(Avatar$$Parcelable.read(parcel, identityMap));
        product.setShortDescription(parcel.readString());
        int size = parcel.readInt();
        ArrayList list = null;
        if (size >= 0) {
            ArrayList items = new ArrayList(size);
            int count = 0;
            while (count < size) {
                // Each entry is a marker int followed by a value only when the marker is
                // non-negative. With marker -1 the inner readInt is skipped, keeping the stream
                // aligned. For example, the ints 1, 7, -1 give [7, null].
                items.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
                count++;
            }
            list = items;
        }
        product.setPaymentType(list);
        product.setTotalView(parcel.readInt());
        product.setPurchased(parcel.readInt() == 1);
        product.setPrice(parcel.readInt());
        product.setName(parcel.readString());
        product.setRank(parcel.readFloat());
        product.setId(parcel.readInt());
        product.setPackageName(parcel.readString());
        product.setFeatureAvatar(Avatar$$Parcelable.read(parcel, identityMap));
        product.setSku(parcel.readString());
        product.setProductType(parcel.readInt());
        // Also registers the product under the key that write used, so later back-references in
        // the same parcel find it.
        identityMap.put(identity, product);
        return product;
    }
}
