/*
 * Flattens a ProductDetail into an Android Parcel and rebuilds it, using Parceler's runtime types.
 * The static write method puts every bean property into the parcel in a fixed order and hands each
 * nested model to that model's own Parcelable wrapper. The static read method consumes the same
 * order, so the two sequences must always change together. Both share one IdentityCollection per
 * operation, so an object already seen is written as just its identity number and restored as the
 * same instance. CREATOR and writeToParcel are the Android entry points, and each starts with a
 * fresh IdentityCollection.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.ProductDetail>
{

    /**
     * Android calls this to rebuild wrappers from a parcel. Each call gets a new identity map, so
     * identity numbers from different parcels never mix.
     */
    public static final Parcelable.Creator<ProductDetail$$Parcelable> CREATOR = new Parcelable.Creator<ProductDetail$$Parcelable>() {
        @Override
        public ProductDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductDetail$$Parcelable[] newArray(int size) {
            return new ProductDetail$$Parcelable[size] ;
        }
    };

    /**
     * The wrapped model: writeToParcel serializes it and getParcel returns it. It may hold null
     * lists, which write encodes as a size of -1.
     */
    private ir.talsatra.bazik.y.model.ProductDetail productDetail$$0;

    public ProductDetail$$Parcelable(ir.talsatra.bazik.y.model.ProductDetail productDetail) {
        productDetail$$0 = productDetail;
    }

    /**
     * Reads one ProductDetail that was written by write. The first int is an identity. If it is
     * already in the map, the object was read earlier in this parcel and that same instance is
     * returned. Otherwise the fields follow in exactly the order write put them.
     */
    public static ir.talsatra.bazik.y.model.ProductDetail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // A reserved identity means that object is still being built further up the call
            // stack. Returning it would hand out a half-built instance, so reading stops with an
            // exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (ir.talsatra.bazik.y.model.ProductDetail) identityMap.get(identity);
        } else {
            // A slot is reserved and the empty instance is stored in it before any nested model is
            // read, so the map already holds this object while its children are being read.
            int identity1 = identityMap.reserve();
            ir.talsatra.bazik.y.model.ProductDetail productDetail;

            ir.talsatra.bazik.y.model.ProductDetail productDetail$$1 = new ir.talsatra.bazik.y.model.ProductDetail();
            identityMap.put(identity1, productDetail$$1);

            // A size of -1 stands for a null list, so null and empty lists stay distinct across
            // the trip: -1 gives null, and 0 gives an empty ArrayList.
            int size = parcel.readInt();
            java.util.ArrayList<ir.talsatra.bazik.y.model.BlogScore> list$$0;

            if (size < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<ir.talsatra.bazik.y.model.BlogScore>(size);

                for (int i$$0 = 0; i$$0 < size; i$$0++) {
                    list$$0.add((ir.talsatra.bazik.y.model.BlogScore) BlogScore$$Parcelable.read(parcel, identityMap));
                }
            }
            productDetail$$1.setScores(list$$0);
            // Booleans travel as ints, and only the value 1 reads back as true.
            productDetail$$1.setBookmarked(parcel.readInt() == 1);
            productDetail$$1.setProducerName(parcel.readString());
            productDetail$$1.setTotalInstalled(parcel.readString());
            productDetail$$1.setDescription(parcel.readString());
            productDetail$$1.setAvatar((ir.talsatra.bazik.y.model.Avatar) Avatar$$Parcelable.read(parcel, identityMap));
            productDetail$$1.setShortDescription(parcel.readString());
            productDetail$$1.setDateAdded((java.util.Date) parcel.readSerializable());
            int size1 = parcel.readInt();
            java.util.ArrayList<java.lang.Integer> list$$1;

            if (size1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<java.lang.Integer>(size1);

                for (int i$$1 = 0; i$$1 < size1; i$$1++) {
                    // Each element starts with a flag int: a negative flag means null, otherwise
                    // the value follows. That is why the ternary reads a second int only for
                    // non-null entries. For example, [3, null] is written as 2, 1, 3, -1 and reads
                    // back as [3, null].
                    list$$1.add(parcel.readInt() < 0 ? null : parcel.readInt());
                }
            }
            productDetail$$1.setPaymentType(list$$1);
            int size2 = parcel.readInt();
            java.util.ArrayList<ir.talsatra.bazik.y.model.Promotion> list$$2;

            if (size2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Promotion>(size2);

                for (int i$$2 = 0; i$$2 < size2; i$$2++) {
                    list$$2.add((ir.talsatra.bazik.y.model.Promotion) Promotion$$Parcelable.read(parcel, identityMap));
                }
            }
            productDetail$$1.setPromotions(list$$2);
            productDetail$$1.setPurchased(parcel.readInt() == 1);
            productDetail$$1.setCommentsCount(parcel.readInt());
            productDetail$$1.setPrice(parcel.readInt());
            productDetail$$1.setChangesInLastEdition(parcel.readString());
            productDetail$$1.setName(parcel.readString());
            int size3 = parcel.readInt();
            java.util.ArrayList<ir.talsatra.bazik.y.model.FileProduct> list$$3;

            if (size3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<ir.talsatra.bazik.y.model.FileProduct>(size3);

                for (int i$$3 = 0; i$$3 < size3; i$$3++) {
                    list$$3.add((ir.talsatra.bazik.y.model.FileProduct) FileProduct$$Parcelable.read(parcel, identityMap));
                }
            }
            productDetail$$1.setFiles(list$$3);
            productDetail$$1.setRank(parcel.readDouble());
            productDetail$$1.setProducer((ir.talsatra.bazik.y.model.Producer) Producer$$Parcelable.read(parcel, identityMap));
            productDetail$$1.setId(parcel.readInt());
            int size4 = parcel.readInt();
            java.util.ArrayList<ir.talsatra.bazik.y.model.Category> list$$4;

            if (size4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<ir.talsatra.bazik.y.model.Category>(size4);

                for (int i$$4 = 0; i$$4 < size4; i$$4++) {
                    list$$4.add((ir.talsatra.bazik.y.model.Category) Category$$Parcelable.read(parcel, identityMap));
                }
            }
            productDetail$$1.setCategories(list$$4);
            productDetail$$1.setFeatureAvatar((ir.talsatra.bazik.y.model.Avatar) Avatar$$Parcelable.read(parcel, identityMap));
            productDetail$$1.setSku(parcel.readString());
            int size5 = parcel.readInt();
            java.util.ArrayList<java.lang.Integer> list$$5;

            if (size5 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new java.util.ArrayList<java.lang.Integer>(size5);

                for (int i$$5 = 0; i$$5 < size5; i$$5++) {
                    list$$5.add(parcel.readInt() < 0 ? null : parcel.readInt());
                }
            }
            productDetail$$1.setCategoryIdList(list$$5);
            productDetail$$1.setProductType(parcel.readInt());
            // The finished object is also registered under the identity read from the parcel, so
            // later references carrying that number resolve to this instance.
            productDetail = productDetail$$1;
            identityMap.put(identity, productDetail);
            return productDetail;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per call means shared references are tracked only within this one
        // parcel write.
        write(productDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ir.talsatra.bazik.y.model.ProductDetail productDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this operation. A repeat gets only its
        // identity number, so shared references and cycles are not written twice.
        int identity = identityMap.getKey(productDetail);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the identity that is written here, and read later uses that number to
            // recognise this instance.
            parcel.writeInt(identityMap.put(productDetail));

            // Every property below must keep the same order and encoding as in read. A mismatch
            // shifts every later value, and the rebuilt object gets wrong data or the read fails.
            if (productDetail.getScores() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getScores().size());

                for (ir.talsatra.bazik.y.model.BlogScore blogScore$$2 : productDetail.getScores()) {
                    BlogScore$$Parcelable.write(blogScore$$2, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(productDetail.isBookmarked() ? 1 : 0);
            parcel.writeString(productDetail.getProducerName());
            parcel.writeString(productDetail.getTotalInstalled());
            parcel.writeString(productDetail.getDescription());
            Avatar$$Parcelable.write(productDetail.getAvatar(), parcel, flags, identityMap);
            parcel.writeString(productDetail.getShortDescription());
            // The date goes through Java serialization, and read casts the result back to Date.
            parcel.writeSerializable(productDetail.getDateAdded());

            if (productDetail.getPaymentType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getPaymentType().size());

                for (java.lang.Integer integer$$0 : productDetail.getPaymentType()) {
                    // Null elements become -1, and other elements become a 1 followed by the
                    // value, matching the flag test in read.
                    if (integer$$0 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(integer$$0);
                    }
                }
            }

            if (productDetail.getPromotions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getPromotions().size());

                for (ir.talsatra.bazik.y.model.Promotion promotion$$2 : productDetail.getPromotions()) {
                    Promotion$$Parcelable.write(promotion$$2, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(productDetail.isPurchased() ? 1 : 0);
            parcel.writeInt(productDetail.getCommentsCount());
            parcel.writeInt(productDetail.getPrice());
            parcel.writeString(productDetail.getChangesInLastEdition());
            parcel.writeString(productDetail.getName());

            if (productDetail.getFiles() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getFiles().size());

                for (ir.talsatra.bazik.y.model.FileProduct fileProduct$$2 : productDetail.getFiles()) {
                    FileProduct$$Parcelable.write(fileProduct$$2, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(productDetail.getRank());
            // Single nested models go through their own wrapper's write with the same identity
            // map, so a model shared between properties is written only once.
            Producer$$Parcelable.write(productDetail.getProducer(), parcel, flags, identityMap);
            parcel.writeInt(productDetail.getId());

            if (productDetail.getCategories() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getCategories().size());

                for (ir.talsatra.bazik.y.model.Category category$$2 : productDetail.getCategories()) {
                    Category$$Parcelable.write(category$$2, parcel, flags, identityMap);
                }
            }
            Avatar$$Parcelable.write(productDetail.getFeatureAvatar(), parcel, flags, identityMap);
            parcel.writeString(productDetail.getSku());

            if (productDetail.getCategoryIdList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productDetail.getCategoryIdList().size());

                for (java.lang.Integer integer$$1 : productDetail.getCategoryIdList()) {
                    if (integer$$1 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(integer$$1);
                    }
                }
            }
            parcel.writeInt(productDetail.getProductType());
        }
    }

    @Override
    public ir.talsatra.bazik.y.model.ProductDetail getParcel() {
        // Returns the wrapped instance itself, not a copy.
        return productDetail$$0;
    }

}
