/*
 * Lets an UpdateModel travel through an Android Parcel. write sends the identity key, then the
 * version, force flag, download URL, operator and message. read takes them back in that exact
 * order through the UpdateModel setters. The identity map returns an instance already seen in the
 * same pass instead of building a copy.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order.
 */
public class UpdateModel$$Parcelable implements Parcelable, ParcelWrapper<UpdateModel> {
    private UpdateModel updateModel;
    /**
     * A fresh identity map for each top-level parcel keeps its keys scoped to that parcel.
     */
    public static final Creator<UpdateModel$$Parcelable> CREATOR = new Creator<UpdateModel$$Parcelable>() {
        public UpdateModel$$Parcelable createFromParcel(Parcel in) {
            return new UpdateModel$$Parcelable(read(in, new IdentityCollection()));
        }

        public UpdateModel$$Parcelable[] newArray(int size) {
            return new UpdateModel$$Parcelable[size];
        }
    };

    public UpdateModel$$Parcelable(UpdateModel updateModel) {
        this.updateModel = updateModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.updateModel, parcel, flags, new IdentityCollection());
    }

    public static void write(UpdateModel updateModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(updateModel);
        // -1 marks an instance not yet written; any other key was already sent, so the key alone
        // refers to it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(updateModel));
            parcel.writeInt(updateModel.getVersion());
            // The force flag goes as an int, 1 for true and 0 for false.
            parcel.writeInt(updateModel.isForce() ? 1 : 0);
            parcel.writeString(updateModel.getDownloadUrl());
            parcel.writeString(updateModel.getOperator());
            parcel.writeString(updateModel.getMessage());
        }
    }

    public UpdateModel getParcel() {
        return this.updateModel;
    }

    public static UpdateModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UpdateModel) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read, and under
        // the key from the parcel only once every field is set, so a reference back to it during
        // the read is caught as a loop.
        int reservedKey = identityMap.reserve();
        UpdateModel updateModel = new UpdateModel();
        identityMap.put(reservedKey, updateModel);
        updateModel.setVersion(parcel.readInt());
        // Any value other than 1 reads back as false, so only a written 1 restores a forced
        // update.
        updateModel.setForce(parcel.readInt() == 1);
        updateModel.setDownloadUrl(parcel.readString());
        updateModel.setOperator(parcel.readString());
        updateModel.setMessage(parcel.readString());
        identityMap.put(identity, updateModel);
        return updateModel;
    }
}
