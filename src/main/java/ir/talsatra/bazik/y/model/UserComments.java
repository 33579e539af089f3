package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of a blog post plus the signed-in user's own comment (null when there is none).
 */
public class UserComments {

    @Expose
    @SerializedName("comments")
    private List<Comment> comments = new ArrayList<>();
    @Expose
    @SerializedName("user_comment")
    private Comment userComment;

    @Override
    public String toString() {
        return "UserComments{" +
                "comments=" + comments +
                ", userComment=" + userComment +
                '}';
    }

    public List<Comment> getComments() {
        return comments;
    }

    public Comment getUserComment() {
        return userComment;
    }
}
