/*
 * Turns a ScoreLeaderBoard into an Android Parcel and back so it can be passed as a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Wrappers of other types call write and read directly with a shared collection.
 * write and read must visit the fields in the same order: position title, scope, the nested
 * ScoreBoard, the user score count, then each ScoreUser.
 */
package ir.talsatra.bazik.y.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoreLeaderBoard$$Parcelable implements Parcelable, ParcelWrapper<ir.talsatra.bazik.y.model.ScoreLeaderBoard> {

	private ir.talsatra.bazik.y.model.ScoreLeaderBoard scoreLeaderBoard$$1;

	public static final Parcelable.Creator<ScoreLeaderBoard$$Parcelable> CREATOR = new Parcelable.Creator<ScoreLeaderBoard$$Parcelable>() {
		@Override
		public ScoreLeaderBoard$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new ScoreLeaderBoard$$Parcelable(ir.talsatra.bazik.y.model.ScoreLeaderBoard$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public ScoreLeaderBoard$$Parcelable[] newArray(int size) {
			return new ScoreLeaderBoard$$Parcelable[size];
		}
	};

	public ScoreLeaderBoard$$Parcelable(ir.talsatra.bazik.y.model.ScoreLeaderBoard scoreLeaderBoard$$2) {
		scoreLeaderBoard$$1 = scoreLeaderBoard$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		ir.talsatra.bazik.y.model.ScoreLeaderBoard$$Parcelable.write(scoreLeaderBoard$$1, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * Each object gets an int identity in identityMap$$1 the first time it is written, and a later
	 * encounter writes only that int. So an object reachable twice, such as one ScoreUser listed
	 * in two places, is stored once and read back as one shared instance.
	 */
	public static void write(ir.talsatra.bazik.y.model.ScoreLeaderBoard scoreLeaderBoard$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
		int identity$$1 = identityMap$$1.getKey(scoreLeaderBoard$$2);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(scoreLeaderBoard$$2));
			parcel$$3.writeString(scoreLeaderBoard$$2.getPositionTitle());
			parcel$$3.writeString(scoreLeaderBoard$$2.getScope());
			ir.talsatra.bazik.y.model.ScoreBoard$$Parcelable.write(scoreLeaderBoard$$2.getScoreBoard(), parcel$$3, flags$$1, identityMap$$1);
			// A null list is written as -1 and an empty one as 0, so read can tell them apart; a
			// list of two users writes 2 followed by each user's record.
			if (scoreLeaderBoard$$2.getUserScores() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(scoreLeaderBoard$$2.getUserScores().size());
				for (ir.talsatra.bazik.y.model.ScoreUser scoreUser : scoreLeaderBoard$$2.getUserScores()) {
					ir.talsatra.bazik.y.model.ScoreUser$$Parcelable.write(scoreUser, parcel$$3, flags$$1, identityMap$$1);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ir.talsatra.bazik.y.model.ScoreLeaderBoard getParcel() {
		return scoreLeaderBoard$$1;
	}

	/**
	 * The identity int comes first: if it is already known, the object was rebuilt earlier in this
	 * parcel, so that instance is returned and nothing more is read for it.
	 */
	public static ir.talsatra.bazik.y.model.ScoreLeaderBoard read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		if (identityMap$$2.containsKey(identity$$2)){
			if (identityMap$$2.isReserved(identity$$2)){
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ir.talsatra.bazik.y.model.ScoreLeaderBoard) identityMap$$2.get(identity$$2);
		} else {
			// The empty bean is registered before its fields are read. The final put under the
			// identity taken from the parcel is what lets later references to that identity return
			// this instance.
			int realIndex$$2 = identityMap$$2.reserve();
			ir.talsatra.bazik.y.model.ScoreLeaderBoard scoreLeaderBoard$$3 = new ir.talsatra.bazik.y.model.ScoreLeaderBoard();
			identityMap$$2.put(realIndex$$2, scoreLeaderBoard$$3);
			scoreLeaderBoard$$3.setPositionTitle(parcel$$4.readString());
			scoreLeaderBoard$$3.setScope(parcel$$4.readString());
			scoreLeaderBoard$$3.setScoreBoard(ir.talsatra.bazik.y.model.ScoreBoard$$Parcelable.read(parcel$$4, identityMap$$2));
			int size$$1 = parcel$$4.readInt();
			// A size of -1 gives a null list and the loop never runs; 0 gives an empty list,
			// matching what write produced.
			java.util.ArrayList<ir.talsatra.bazik.y.model.ScoreUser> userScores$$1 = size$$1 < 0 ? null : new java.util.ArrayList<ir.talsatra.bazik.y.model.ScoreUser>(size$$1);
			for (int i$$3 = 0; i$$3 < size$$1; i$$3++) {
				userScores$$1.add(ir.talsatra.bazik.y.model.ScoreUser$$Parcelable.read(parcel$$4, identityMap$$2));
			}
			scoreLeaderBoard$$3.setUserScores(userScores$$1);
			identityMap$$2.put(identity$$2, scoreLeaderBoard$$3);
			return scoreLeaderBoard$$3;
		}
	}

}
