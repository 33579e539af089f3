/*
 * Declares three hooks for the blog comment view: a sentiment RadioGroup change with its checked
 * @IdRes id, a close click, and a submit that carries a non-null Product.
 */
package ir.talsatra.bazik.y.callback;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import ir.talsatra.bazik.y.model.Product;

public interface AddBlogCommentViewModelCallback {
    void onSentimentsCheckChanged(RadioGroup radioGroup, @IdRes int checkedId);
    void onCloseClick();
    void onSubmitClick(@NonNull Product product);
}
