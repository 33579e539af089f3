/*
 * Holds one achievement's progress for the user: the steps taken, the Achievement definition and
 * whether it is unlocked. Gson fills it from the JSON keys taken_steps, achievement and
 * is_unlocked, and Parceler copies its fields directly by name. getIconUrl builds a full image
 * address from the achievement's icon through Constants.getImageUrl.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import org.parceler.Parcel;

@Parcel
public class AchievementResponse {

    @SerializedName("taken_steps")
    @Expose
    private int takenSteps;

    @SerializedName("achievement")
    @Expose
    private Achievement achievement;

    @SerializedName("is_unlocked")
    @Expose
    private boolean isUnlocked = false;

    @Override
    public String toString() {
        return "AchievementResponse{" +
                "takenSteps=" + takenSteps +
                ", achievement=" + achievement +
                ", isUnlocked=" + isUnlocked +
                '}';
    }

    public String getIconUrl() {
        // Reads through achievement, so an Achievement must be set before this is called.
        return Constants.getImageUrl(achievement.getIcon());
    }

    public int getTakenSteps() {
        return takenSteps;
    }

    public void setTakenSteps(int takenSteps) {
        this.takenSteps = takenSteps;
    }

    public Achievement getAchievement() {
        return achievement;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setUnlocked(boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }
}
