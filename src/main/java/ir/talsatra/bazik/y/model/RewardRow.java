/*
 * Describes one row of rewards: its id, its position, a numeric row type and the Reward list. Gson
 * fills it, and Parceler copies it through the setters. getRowTypeByKey turns the stored number
 * into a RewardRowType.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class RewardRow {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Starts as an empty ArrayList, but setRewards can replace it with null, as a parcel read does
     * for a null list.
     */
    @Expose
    @SerializedName("club_reward")
    private List<Reward> rewards = new ArrayList<>();
    @Expose
    @SerializedName("row_type")
    private int rowTypeValue;
    @Expose
    @SerializedName("position")
    private int position;

    @ParcelConstructor
    public RewardRow() { }

    @Override
    public String toString() {
        return "RewardRow{" +
                "id=" + id +
                ", rewards=" + rewards +
                ", rowTypeValue=" + rowTypeValue +
                ", position=" + position +
                '}';
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list and NullPointerException when the list is
     * null, so check the list before calling.
     */
    public Reward getFirstReward() {
        return rewards.get(0);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public int getRowTypeValue() {
        return rowTypeValue;
    }

    public void setRowTypeValue(int rowTypeValue) {
        this.rowTypeValue = rowTypeValue;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns null when no type matches. For example, 3 gives TRIPLET and 6 gives null.
     */
    public RewardRowType getRowTypeByKey() {
        return RewardRowType.fromKey(rowTypeValue);
    }
}
