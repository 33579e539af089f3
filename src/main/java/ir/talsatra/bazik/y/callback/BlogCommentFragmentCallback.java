package ir.talsatra.bazik.y.callback;

import com.google.gson.JsonObject;

/**
 * The response arrives as a Gson JsonObject rather than a model class.
 */
public interface BlogCommentFragmentCallback {
    /**
     * Callback on sending the comment successfully
     */
    void onCommentSentSuccessFully(JsonObject response);
}
