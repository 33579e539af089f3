/*
 * Packs a Store into an Android Parcel and rebuilds it, in this fixed order: parent categories,
 * categories, the int id, the title, tab strips, header products and home rows. List elements go
 * to the Category, TabStrip, Product and ProductsRow wrappers with one shared IdentityCollection,
 * so an object appearing in several lists is written once. writeToParcel and the CREATOR each
 * begin a fresh identity table. The static write and read let the wrapper of an enclosing object
 * continue with its own table.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Store$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.Store> {

	private ir.talsatra.bazik.y.model.Store store$$1;

	public static final Parcelable.Creator<Store$$Parcelable> CREATOR = new Parcelable.Creator<Store$$Parcelable>() {
		@Override
		public Store$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new Store$$Parcelable(ir.talsatra.bazik.y.model.Store$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public Store$$Parcelable[] newArray(int size) {
			return new Store$$Parcelable[size];
		}
	};

	public Store$$Parcelable(ir.talsatra.bazik.y.model.Store store$$2) {
		store$$1 = store$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		ir.talsatra.bazik.y.model.Store$$Parcelable.write(store$$1, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * An already-seen store writes only its identity int. Otherwise put assigns a new identity,
	 * which is written before the fields so the reader can register the instance under it.
	 */
	public static void write(ir.talsatra.bazik.y.model.Store store$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
		int identity$$1 = identityMap$$1.getKey(store$$2);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(store$$2));
			// Every list uses the same encoding: -1 for null, otherwise the size and then each
			// element. A store with two parent categories writes 2, then two Category records.
			if (store$$2.getParentCategoryList() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(store$$2.getParentCategoryList().size());
				for (ir.talsatra.bazik.y.model.Category category : store$$2.getParentCategoryList()) {
					ir.talsatra.bazik.y.model.Category$$Parcelable.write(category, parcel$$3, flags$$1, identityMap$$1);
				}
			}
			if (store$$2.getCategoryList() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(store$$2.getCategoryList().size());
				// A Category already written from the parent list, or from anywhere earlier in the
				// parcel, is written again only as its identity int. read then returns the same
				// instance in both lists.
				for (ir.talsatra.bazik.y.model.Category category$$1 : store$$2.getCategoryList()) {
					ir.talsatra.bazik.y.model.Category$$Parcelable.write(category$$1, parcel$$3, flags$$1, identityMap$$1);
				}
			}
			// The scalar fields sit between the list blocks, so moving one here means moving its
			// read to the same place.
			parcel$$3.writeInt(store$$2.getId());
			parcel$$3.writeString(store$$2.getTitle());
			if (store$$2.getTabStripList() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(store$$2.getTabStripList().size());
				for (ir.talsatra.bazik.y.model.TabStrip tabStrip : store$$2.getTabStripList()) {
					ir.talsatra.bazik.y.model.TabStrip$$Parcelable.write(tabStrip, parcel$$3, flags$$1, identityMap$$1);
				}
			}
			if (store$$2.getHeaderItems() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(store$$2.getHeaderItems().size());
				for (ir.talsatra.bazik.y.model.Product product : store$$2.getHeaderItems()) {
					ir.talsatra.bazik.y.model.Product$$Parcelable.write(product, parcel$$3, flags$$1, identityMap$$1);
				}
			}
			if (store$$2.getHomeItemList() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(store$$2.getHomeItemList().size());
				for (ir.talsatra.bazik.y.model.ProductsRow productsRow : store$$2.getHomeItemList()) {
					ir.talsatra.bazik.y.model.ProductsRow$$Parcelable.write(productsRow, parcel$$3, flags$$1, identityMap$$1);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ir.talsatra.bazik.y.model.Store getParcel() {
		return store$$1;
	}

	/**
	 * Reads in exactly the order write used. The leading identity int decides whether an instance
	 * from earlier in this parcel is returned or a new Store is built.
	 */
	public static ir.talsatra.bazik.y.model.Store read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		if (identityMap$$2.containsKey(identity$$2)){
			if (identityMap$$2.isReserved(identity$$2)){
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ir.talsatra.bazik.y.model.Store) identityMap$$2.get(identity$$2);
		} else {
			int realIndex$$2 = identityMap$$2.reserve();
			// The empty Store goes into the reserved slot before any list is read, so the table
			// already holds it while its nested elements are being rebuilt.
			ir.talsatra.bazik.y.model.Store store$$3 = new ir.talsatra.bazik.y.model.Store();
			identityMap$$2.put(realIndex$$2, store$$3);
			int size$$1 = parcel$$4.readInt();
			// A count below zero gives back a null list, zero gives an empty list, and n reads n
			// elements through the element wrapper.
			java.util.ArrayList<ir.talsatra.bazik.y.model.Category> parentCategoryList$$1 = size$$1 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.Category>(size$$1);
			for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
				parentCategoryList$$1.add(ir.talsatra.bazik.y.model.Category$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			store$$3.setParentCategoryList(parentCategoryList$$1);
			int size$$2 = parcel$$4.readInt();
			java.util.ArrayList<ir.talsatra.bazik.y.model.Category> categoryList$$1 = size$$2 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.Category>(size$$2);
			for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
				categoryList$$1.add(ir.talsatra.bazik.y.model.Category$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			store$$3.setCategoryList(categoryList$$1);
			store$$3.setId(parcel$$4.readInt());
			store$$3.setTitle(parcel$$4.readString());
			int size$$3 = parcel$$4.readInt();
			java.util.ArrayList<ir.talsatra.bazik.y.model.TabStrip> tabStripList$$1 = size$$3 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.TabStrip>(size$$3);
			for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
				tabStripList$$1.add(ir.talsatra.bazik.y.model.TabStrip$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			store$$3.setTabStripList(tabStripList$$1);
			int size$$4 = parcel$$4.readInt();
			java.util.ArrayList<ir.talsatra.bazik.y.model.Product> headerItems$$1 = size$$4 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.Product>(size$$4);
			for (int i$$4 = 0; i$$4 < size$$4; i$$4++) {
				headerItems$$1.add(ir.talsatra.bazik.y.model.Product$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			store$$3.setHeaderItems(headerItems$$1);
			int size$$5 = parcel$$4.readInt();
			java.util.ArrayList<ir.talsatra.bazik.y.model.ProductsRow> homeItemList$$1 = size$$5 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.ProductsRow>(size$$5);
			for (int i$$5 = 0; i$$5 < size$$5; i$$5++) {
				homeItemList$$1.add(ir.talsatra.bazik.y.model.ProductsRow$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			store$$3.setHomeItemList(homeItemList$$1);
			// Stored under the identity taken from the parcel, so any later reference carrying
			// that identity returns this Store.
			identityMap$$2.put(identity$$2, store$$3);
			return store$$3;
		}
	}

}
