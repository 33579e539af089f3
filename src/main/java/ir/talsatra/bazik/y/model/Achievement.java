package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A game achievement. steps is the number of steps needed to unlock it (1 for a one-shot one).
 * Parceled by field, like AchievementResponse.
 */
@Parcel
public class Achievement {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Relative image path; AchievementResponse expands it with Constants.getImageUrl.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("steps")
    @Expose
    private int steps;

    @Override
    public String toString() {
        return "Achievement{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + icon + '\'' +
                ", steps=" + steps +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getSteps() {
        return steps;
    }
}
