/*
 * Wraps a TabStrip as an Android Parcelable using the same identity scheme as the other wrappers.
 * write records an identity int, and read builds a TabStrip or reuses the instance already
 * registered for a repeated identity. write puts only that identity into the parcel, and read
 * consumes only that one int.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TabStrip$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.TabStrip> {

	private ir.talsatra.bazik.y.model.TabStrip tabStrip$$1;

	/**
	 * TabStrip$$Parcelable.Creator resolves to the inherited Parcelable.Creator interface; Android
	 * looks up this static CREATOR field when unparceling.
	 */
	public static final ir.talsatra.bazik.y.model.TabStrip$$Parcelable.Creator<TabStrip$$Parcelable> CREATOR = new ir.talsatra.bazik.y.model.TabStrip$$Parcelable.Creator<TabStrip$$Parcelable>() {
		@Override
		public TabStrip$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new TabStrip$$Parcelable(ir.talsatra.bazik.y.model.TabStrip$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public TabStrip$$Parcelable[] newArray(int size) {
			return new TabStrip$$Parcelable[size];
		}
	};

	public TabStrip$$Parcelable(ir.talsatra.bazik.y.model.TabStrip tabStrip$$2) {
		tabStrip$$1 = tabStrip$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		ir.talsatra.bazik.y.model.TabStrip$$Parcelable.write(tabStrip$$1, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(ir.talsatra.bazik.y.model.TabStrip tabStrip$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
		// getKey returns -1 for an object not yet in the table; put then assigns it a new identity
		// and returns it.
		int identity$$1 = identityMap$$1.getKey(tabStrip$$2);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(tabStrip$$2));
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ir.talsatra.bazik.y.model.TabStrip getParcel() {
		return tabStrip$$1;
	}

	public static ir.talsatra.bazik.y.model.TabStrip read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		if (identityMap$$2.containsKey(identity$$2)){
			if (identityMap$$2.isReserved(identity$$2)){
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ir.talsatra.bazik.y.model.TabStrip) identityMap$$2.get(identity$$2);
		} else {
			// The new TabStrip is registered in the reserved slot and under the identity read from
			// the parcel, so a repeated identity later in the same parcel returns this instance.
			int realIndex$$2 = identityMap$$2.reserve();
			ir.talsatra.bazik.y.model.TabStrip tabStrip$$3 = new ir.talsatra.bazik.y.model.TabStrip();
			identityMap$$2.put(realIndex$$2, tabStrip$$3);
			identityMap$$2.put(identity$$2, tabStrip$$3);
			return tabStrip$$3;
		}
	}

}
