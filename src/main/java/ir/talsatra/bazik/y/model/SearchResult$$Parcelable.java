/*
 * Converts a SearchResult to and from an Android Parcel as two lists, categories first and then
 * products. Each element goes through the static write and read of the Category and Product
 * wrappers. writeToParcel and the CREATOR each start a new IdentityCollection, while the static
 * methods accept one so that nested objects share a single identity table. Both lists must be
 * written and read in the same order, or every later value is misread.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResult$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.SearchResult> {

	private ir.talsatra.bazik.y.model.SearchResult searchResult$$1;

	public static final Parcelable.Creator<SearchResult$$Parcelable> CREATOR = new Parcelable.Creator<SearchResult$$Parcelable>() {
		@Override
		public SearchResult$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new SearchResult$$Parcelable(ir.talsatra.bazik.y.model.SearchResult$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public SearchResult$$Parcelable[] newArray(int size) {
			return new SearchResult$$Parcelable[size];
		}
	};

	public SearchResult$$Parcelable(ir.talsatra.bazik.y.model.SearchResult searchResult$$2) {
		searchResult$$1 = searchResult$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		ir.talsatra.bazik.y.model.SearchResult$$Parcelable.write(searchResult$$1, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * If this result was already written with the same identity table, only its identity int is
	 * written as a back-reference. Otherwise a new identity is written, followed by its lists.
	 */
	public static void write(ir.talsatra.bazik.y.model.SearchResult searchResult$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
		int identity$$1 = identityMap$$1.getKey(searchResult$$2);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(searchResult$$2));
			// Each list is a count followed by its elements, with null as -1 and empty as 0. So a
			// result with 3 categories and no products writes 3, three category records, then 0.
			if (searchResult$$2.getCategories() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(searchResult$$2.getCategories().size());
				for (ir.talsatra.bazik.y.model.Category category : searchResult$$2.getCategories()) {
					ir.talsatra.bazik.y.model.Category$$Parcelable.write(category, parcel$$3, flags$$1, identityMap$$1);
				}
			}
			if (searchResult$$2.getProducts() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(searchResult$$2.getProducts().size());
				for (ir.talsatra.bazik.y.model.Product product : searchResult$$2.getProducts()) {
					ir.talsatra.bazik.y.model.Product$$Parcelable.write(product, parcel$$3, flags$$1, identityMap$$1);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ir.talsatra.bazik.y.model.SearchResult getParcel() {
		return searchResult$$1;
	}

	/**
	 * Mirrors write: the leading int decides between returning an instance already rebuilt from
	 * this parcel and building a new one.
	 */
	public static ir.talsatra.bazik.y.model.SearchResult read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		if (identityMap$$2.containsKey(identity$$2)){
			// A slot that is only reserved holds no finished instance to return, so reading stops
			// with a ParcelerRuntimeException.
			if (identityMap$$2.isReserved(identity$$2)){
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ir.talsatra.bazik.y.model.SearchResult) identityMap$$2.get(identity$$2);
		} else {
			int realIndex$$2 = identityMap$$2.reserve();
			ir.talsatra.bazik.y.model.SearchResult searchResult$$3 = new ir.talsatra.bazik.y.model.SearchResult();
			identityMap$$2.put(realIndex$$2, searchResult$$3);
			int size$$1 = parcel$$4.readInt();
			// A negative count gives back null; otherwise the list is presized to the count and
			// filled in order.
			java.util.ArrayList<ir.talsatra.bazik.y.model.Category> categories$$1 = size$$1 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.Category>(size$$1);
			for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
				categories$$1.add(ir.talsatra.bazik.y.model.Category$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			searchResult$$3.setCategories(categories$$1);
			int size$$2 = parcel$$4.readInt();
			java.util.ArrayList<ir.talsatra.bazik.y.model.Product> products$$1 = size$$2 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.Product>(size$$2);
			for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
				products$$1.add(ir.talsatra.bazik.y.model.Product$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			searchResult$$3.setProducts(products$$1);
			identityMap$$2.put(identity$$2, searchResult$$3);
			return searchResult$$3;
		}
	}

}
