/*
 * Models one reward offered in the game club. Gson fills it from JSON, and Parceler carries it
 * between screens through its getters and setters. The time checks compare the start and expiry
 * dates against the device clock on every call, so their results change as time passes without any
 * field changing. The type checks map the stored int through RewardType. The display helpers turn
 * the avatar values into full URLs and the fees into formatted digit strings.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A game club reward. It is open from startDate (null: already open) until expireDate (null:
 * never expires). Entrance fees are paid to take part, participation fees for each further try.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Reward {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * A RewardType key: 1 lottery, 2 special offer, 3 exact selling, 4 special fixed price.
     */
    @Expose
    @SerializedName("reward_type")
    private int rewardType;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("feature_avatar")
    private String featureAvatar;
    /**
     * Starts as an empty list, but setGifts and parceling can store null, so getFirstGift checks
     * for both.
     */
    @Expose
    @SerializedName("gifts")
    private List<Gift> gifts = new ArrayList<>();
    @Expose
    @SerializedName("start_date")
    private Date startDate;
    @Expose
    @SerializedName("expire_date")
    private Date expireDate;
    @Expose
    @SerializedName("participation_count")
    private int participationCount;
    @Expose
    @SerializedName("daily_participation_count")
    private int dailyParticipationCount;
    @Expose
    @SerializedName("coin_entrance_fee")
    private int coinEntranceFee;
    @Expose
    @SerializedName("gem_entrance_fee")
    private int gemEntranceFee;
    @Expose
    @SerializedName("coin_participation_fee")
    private int coinParticipationFee;
    @Expose
    @SerializedName("gem_participation_fee")
    private int gemParticipationFee;

    /**
     * Both Gson and Parceler create a Reward through this constructor, which is also where the
     * empty gifts list is assigned.
     */
    @ParcelConstructor
    public Reward() {
    }

    @Override
    public String toString() {
        return "Reward{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", rewardType=" + rewardType +
                ", gifts=" + gifts +
                ", startDate=" + startDate +
                ", expireDate=" + expireDate +
                ", participationCount=" + participationCount +
                ", dailyParticipationCount=" + dailyParticipationCount +
                ", coinEntranceFee=" + coinEntranceFee +
                ", gemEntranceFee=" + gemEntranceFee +
                ", coinParticipationFee=" + coinParticipationFee +
                ", gemParticipationFee=" + gemParticipationFee +
                '}';
    }

    /**
     * Null for a reward_type no RewardType has.
     */
    public RewardType getRewardTypeByKey() {
        return RewardType.fromKey(rewardType);
    }

    public boolean isSpecialOffer() {
        // A reward_type with no matching RewardType yields null, which never equals a constant, so
        // such a reward is neither a special offer nor an exact sale.
        return getRewardTypeByKey() == RewardType.SPECIAL_OFFER;
    }

    public boolean isExactSelling() {
        return getRewardTypeByKey() == RewardType.EXACT_SELL;
    }

    public boolean isExpired() {
        // The expiry moment itself already counts as expired, because the comparison is >=;
        // without an expiry date this stays false.
        return expireDate != null && System.currentTimeMillis() >= expireDate.getTime();
    }

    /**
     * True between the start and the expiry; a reward without a start date (an exact sale, which
     * the screens show without a countdown) has no such window.
     */
    public boolean isInValidateDate() {
        // With startDate at 10:00 and expireDate at 12:00, 09:59 gives false, 10:00 through
        // 11:59:59.999 give true, and 12:00 gives false because isExpired is true by then.
        return startDate != null && System.currentTimeMillis() >= startDate.getTime() && !isExpired();
    }

    /**
     * Milliseconds until the next edge: the start while not started yet, else the expiry. 0 when
     * that edge has passed or is unknown.
     */
    public long getRemainingTime() {
        long now = System.currentTimeMillis();
        // Before the start, the start is the target; once started, or with no start date, the
        // expiry is. For example, a start 5000 ms ahead gives 5000, and after the start an expiry
        // 60000 ms ahead gives 60000.
        Date edge = startDate != null && now < startDate.getTime() ? startDate : expireDate;
        // Math.max clamps a passed edge to 0 rather than a negative count, so a countdown never
        // goes below zero.
        return edge == null ? 0 : Math.max(0, edge.getTime() - now);
    }

    public boolean isFirstDailyTry() {
        // Counts only today's tries; any positive count, not just 1, makes this false.
        return dailyParticipationCount == 0;
    }

    public boolean participatedBefore() {
        return participationCount > 0;
    }

    /**
     * Despite its name, true while the reward is not expired: the detail's try button follows it.
     */
    public boolean expiredAndParticipatedBefore() {
        return !isExpired();
    }

    public boolean hasFees() {
        // Only the entrance fees decide this, so a reward with participation fees alone reports no
        // fees.
        return coinEntranceFee > 0 || gemEntranceFee > 0;
    }

    /**
     * Null when there are no gifts.
     */
    public Gift getFirstGift() {
        return gifts == null || gifts.isEmpty() ? null : gifts.get(0);
    }

    /**
     * 0 when there are no gifts.
     */
    public long getFirstGiftId() {
        Gift gift = getFirstGift();
        return gift == null ? 0 : gift.getId();
    }

    public String getFullAvatarUrl() {
        return Constants.getImageUrl(avatar);
    }

    public String getFullFeatureUrl() {
        return Constants.getImageUrl(featureAvatar);
    }

    public String getCoinEntranceFeeString() {
        // All four fee strings format the raw int through StringUtils.getDigitFormatted, with no
        // unit and no division; Subscription divides its price by 10 for tomans, but these do not.
        return StringUtils.getDigitFormatted(coinEntranceFee);
    }

    public String getGemEntranceFeeString() {
        return StringUtils.getDigitFormatted(gemEntranceFee);
    }

    public String getCoinParticipationFeeString() {
        return StringUtils.getDigitFormatted(coinParticipationFee);
    }

    public String getGemParticipationFeeString() {
        return StringUtils.getDigitFormatted(gemParticipationFee);
    }

    /**
     * The fee shown beside the coin icon, which is visible when the coin entrance fee is set.
     */
    public String getCoinFeeString() {
        return getCoinEntranceFeeString();
    }

    /**
     * Like getCoinFeeString, this shows the entrance fee, here for gems; the participation fee has
     * its own getter.
     */
    public String getGemFeeString() {
        return getGemEntranceFeeString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFeatureAvatar() {
        return featureAvatar;
    }

    public void setFeatureAvatar(String featureAvatar) {
        this.featureAvatar = featureAvatar;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    /**
     * Accepts null, which getFirstGift and the parcel writer both handle.
     */
    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * A null start date makes isInValidateDate false and makes getRemainingTime count toward the
     * expiry.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    /**
     * A null expiry makes isExpired false for good, and getRemainingTime returns 0 once any start
     * has passed.
     */
    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public int getParticipationCount() {
        return participationCount;
    }

    public void setParticipationCount(int participationCount) {
        this.participationCount = participationCount;
    }

    public int getDailyParticipationCount() {
        return dailyParticipationCount;
    }

    public void setDailyParticipationCount(int dailyParticipationCount) {
        this.dailyParticipationCount = dailyParticipationCount;
    }

    public int getCoinEntranceFee() {
        return coinEntranceFee;
    }

    public void setCoinEntranceFee(int coinEntranceFee) {
        this.coinEntranceFee = coinEntranceFee;
    }

    public int getGemEntranceFee() {
        return gemEntranceFee;
    }

    public void setGemEntranceFee(int gemEntranceFee) {
        this.gemEntranceFee = gemEntranceFee;
    }

    public int getCoinParticipationFee() {
        return coinParticipationFee;
    }

    public void setCoinParticipationFee(int coinParticipationFee) {
        this.coinParticipationFee = coinParticipationFee;
    }

    public int getGemParticipationFee() {
        return gemParticipationFee;
    }

    public void setGemParticipationFee(int gemParticipationFee) {
        this.gemParticipationFee = gemParticipationFee;
    }
}
