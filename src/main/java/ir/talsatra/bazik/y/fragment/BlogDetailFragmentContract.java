/*
 * Methods the fragment implements to receive bookmark, existing rating and HTML content updates.
 */
package ir.talsatra.bazik.y.fragment;

import ir.talsatra.bazik.y.model.Comment;

public interface BlogDetailFragmentContract {
    void onBookmarkResponse();
    void updateUserCommentRadioGroup(Comment comment);
    void loadContentWebViewData(String htmlData);
}
