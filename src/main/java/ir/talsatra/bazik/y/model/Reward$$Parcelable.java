/*
 * Lets a Reward travel through an Android Parcel. write sends an identity key and then each field
 * in a fixed order, delegating the gift list to Gift$$Parcelable under the same identity map. read
 * takes the values back in exactly that order through the Reward setters. Moving, adding or
 * dropping one write without the matching read shifts every later value.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Hand-written in the form Parceler generates. write and read handle the fields in the same
 * order.
 */
public class Reward$$Parcelable implements Parcelable, ParcelWrapper<Reward> {
    private Reward reward;
    /**
     * A fresh identity map for each top-level parcel keeps the keys of one parcel out of another.
     */
    public static final Creator<Reward$$Parcelable> CREATOR = new Creator<Reward$$Parcelable>() {
        public Reward$$Parcelable createFromParcel(Parcel in) {
            return new Reward$$Parcelable(read(in, new IdentityCollection()));
        }

        public Reward$$Parcelable[] newArray(int size) {
            return new Reward$$Parcelable[size];
        }
    };

    public Reward$$Parcelable(Reward reward) {
        this.reward = reward;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.reward, parcel, flags, new IdentityCollection());
    }

    public static void write(Reward reward, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this reward has not been written yet in this pass; any other key means it has,
        // so the key alone stands for it.
        int identity = identityMap.getKey(reward);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(reward));
            // Widths must match on both sides: id is written and read as a long, and the type,
            // counts and fees as ints.
            parcel.writeLong(reward.getId());
            parcel.writeString(reward.getTitle());
            parcel.writeString(reward.getDescription());
            parcel.writeInt(reward.getRewardType());
            parcel.writeString(reward.getAvatar());
            parcel.writeString(reward.getFeatureAvatar());
            // -1 marks a null list, kept apart from an empty one.
            if (reward.getGifts() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(reward.getGifts().size());
                for (Gift item : reward.getGifts()) {
                    Gift$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            // Both dates go as serialized java.util.Date objects rather than as epoch numbers.
            parcel.writeSerializable(reward.getStartDate());
            parcel.writeSerializable(reward.getExpireDate());
            parcel.writeInt(reward.getParticipationCount());
            parcel.writeInt(reward.getDailyParticipationCount());
            parcel.writeInt(reward.getCoinEntranceFee());
            parcel.writeInt(reward.getGemEntranceFee());
            parcel.writeInt(reward.getCoinParticipationFee());
            parcel.writeInt(reward.getGemParticipationFee());
        }
    }

    public Reward getParcel() {
        return this.reward;
    }

    public static Reward read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to a reward still being filled, reached again through one of
            // its gifts while it is read; Parceler cannot resolve that cycle and throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Reward) identityMap.get(identity);
        }
        // The reward is registered under a reserved key before its gifts are read, so a gift that
        // points back to it is caught by the check above instead of recursing.
        int reservedKey = identityMap.reserve();
        Reward reward = new Reward();
        identityMap.put(reservedKey, reward);
        reward.setId(parcel.readLong());
        reward.setTitle(parcel.readString());
        reward.setDescription(parcel.readString());
        reward.setRewardType(parcel.readInt());
        reward.setAvatar(parcel.readString());
        reward.setFeatureAvatar(parcel.readString());
        int giftsSize = parcel.readInt();
        ArrayList<Gift> giftsList = null;
        // A size of 0 gives an empty list and -1 gives null, so the difference written above
        // survives the trip; a size of 2 reads two gifts in order.
        if (giftsSize >= 0) {
            giftsList = new ArrayList<>(giftsSize);
            for (int i = 0; i < giftsSize; i++) {
                giftsList.add(Gift$$Parcelable.read(parcel, identityMap));
            }
        }
        reward.setGifts(giftsList);
        reward.setStartDate((Date) parcel.readSerializable());
        reward.setExpireDate((Date) parcel.readSerializable());
        reward.setParticipationCount(parcel.readInt());
        reward.setDailyParticipationCount(parcel.readInt());
        reward.setCoinEntranceFee(parcel.readInt());
        reward.setGemEntranceFee(parcel.readInt());
        reward.setCoinParticipationFee(parcel.readInt());
        reward.setGemParticipationFee(parcel.readInt());
        // Only now is the reward stored under the key from the parcel, so later references to that
        // key return this finished instance.
        identityMap.put(identity, reward);
        return reward;
    }
}
