/*
 * Maps one comment to and from JSON through Gson. Rate and content are exposed in both directions,
 * so a Comment built with the two-argument constructor serializes to just those two keys. Every
 * other mapped field is parse-only, and replies nest as further Comment objects of the same shape.
 * The helper methods below turn raw fields into yes/no display checks without changing any state.
 */
package ir.talsatra.bazik.y.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A product or blog comment. Sent as the body of sendComment, where only rate and content are
 * written; the other fields are read from replies only.
 */
public class Comment {

    @Expose
    @SerializedName("rate")
    private int rate;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * serialize = false keeps this key out of the output while Gson still fills it when parsing.
     */
    @Expose(serialize = false)
    @SerializedName("title")
    private String title;
    @Expose(serialize = false)
    @SerializedName("created_date")
    private Date createdDate;
    /**
     * The writer's display name.
     */
    @Expose(serialize = false)
    @SerializedName("user")
    private String user;
    @Expose(serialize = false)
    @SerializedName("avatar")
    private String avatar;
    @Expose(serialize = false)
    @SerializedName("replies")
    private List<Comment> replays = new ArrayList<>();
    @Expose(serialize = false)
    @SerializedName("visible")
    private boolean visible;

    public Comment() {
    }

    public Comment(int rate, String content) {
        this.rate = rate;
        this.content = content;
    }

    /**
     * Leaves out avatar and visible, and prints nested replies through their own toString.
     */
    @Override
    public String toString() {
        return "Comment{" +
                "rate=" + rate +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", createdDate=" + createdDate +
                ", user='" + user + '\'' +
                ", replays=" + replays +
                '}';
    }

    public String getFullAvatarUrl() {
        return Constants.getImageUrl(avatar);
    }

    public boolean hasUser() {
        // TextUtils.isEmpty is true for null or "", so a name made only of spaces still counts as
        // a user.
        return !TextUtils.isEmpty(user);
    }

    public boolean hasRating() {
        // The default 0 from a missing key, and any negative value, both mean no rating.
        return rate > 0;
    }

    /**
     * A rating without any written text.
     */
    public boolean isRateOnly() {
        // Trims before the check, so "   " counts as rate-only just like null or "".
        return content == null || content.trim().isEmpty();
    }

    public boolean hasReplies() {
        // Guards null as well as empty, in case a null was assigned over the initial list.
        return replays != null && !replays.isEmpty();
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getUser() {
        return user;
    }

    public List<Comment> getReplays() {
        return replays;
    }

    public boolean isVisible() {
        return visible;
    }
}
