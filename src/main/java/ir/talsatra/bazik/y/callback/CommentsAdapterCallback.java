/*
 * Declares two hooks, a title click and a flag click, each passed the Comment concerned.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Comment;

public interface CommentsAdapterCallback {
    void onCommentTitleClicked(Comment comment);

    void onCommentFlagClicked(Comment comment);
}
