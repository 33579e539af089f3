/*
 * Represents one rating level of a blog post and how many votes it got: score is the level, count
 * the votes for that level and total the votes across all levels. Five shared constants cover
 * scores 1 to 5. Equality and hashing use score alone, so a constant equals any BlogScore with the
 * same score, whatever its count or total. getScorePercent turns count and total into a whole
 * percentage.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class BlogScore {

    public static final BlogScore VERY_DISSATISFIED_SCORE = new BlogScore(1);
    public static final BlogScore DISSATISFIED_SCORE = new BlogScore(2);
    public static final BlogScore NATURAL_SCORE = new BlogScore(3);
    public static final BlogScore SATISFIED_SCORE = new BlogScore(4);
    public static final BlogScore VERY_SATISFIED_SCORE = new BlogScore(5);

    private static final String TAG = BlogScore.class.getSimpleName();

    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("score")
    @Expose
    private int score;

    /**
     * Unlike count and score, this field has no Gson annotations; it is set through setTotal.
     */
    private int total;

    @ParcelConstructor()
    public BlogScore() {
    }

    public BlogScore(int score) {
        this.score = score;
    }

    /**
     * Compares score only; count and total are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BlogScore that = (BlogScore) o;

        return score == that.score;

    }

    @Override
    public int hashCode() {
        return score;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int countPercent() {
        return count * 10 / 100;
    }

    /**
     * Integer division truncates: a count of 3 out of a total of 12 gives 25, and 1 out of 3 gives
     * 33. A zero total or count returns 0, which also avoids dividing by zero.
     */
    public int getScorePercent() {
        if (total == 0 || count == 0) {
            return 0;
        }
        return count * 100 / total;
    }

    @Override
    public String toString() {
        return "BlogScore{" +
                "score=" + score +
                ", count=" + count +
                ", total=" + total +
                '}';
    }
}
