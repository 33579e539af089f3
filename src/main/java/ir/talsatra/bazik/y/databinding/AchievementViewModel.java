package ir.talsatra.bazik.y.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ir.talsatra.bazik.y.model.AchievementResponse;

/**
 * Observable wrapper of one AchievementResponse for the achievement layouts and DataBindingAdapter.
 */
public class AchievementViewModel extends BaseObservable {

    private final AchievementResponse achievement;

    public AchievementViewModel(AchievementResponse achievement) {
        this.achievement = achievement;
    }

    public AchievementResponse getAchievement() {
        return achievement;
    }

    @Bindable
    public String getAchievementTitle() {
        return achievement.getAchievement() != null ? achievement.getAchievement().getName() : null;
    }

    @Bindable
    public String getIconUrl() {
        return achievement.getAchievement() != null ? achievement.getIconUrl() : null;
    }

    /**
     * An achievement of more than one step is unlocked by increments.
     */
    public boolean isIncremental() {
        return achievement.getAchievement() != null && achievement.getAchievement().getSteps() > 1;
    }

    /**
     * "taken / steps" for an incremental achievement, empty otherwise.
     */
    public String getAchievementProgressLabel() {
        return isIncremental() ? achievement.getTakenSteps() + " / " + achievement.getAchievement().getSteps() : "";
    }
}
