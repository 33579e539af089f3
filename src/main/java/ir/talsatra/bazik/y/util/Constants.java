package ir.talsatra.bazik.y.util;

import android.text.TextUtils;

public final class Constants {

    /** Host that serves the relative image paths the API returns. */
    private static final String IMAGE_BASE_URL = "https://api.store.example/";

    private Constants() {
    }

    /**
     * Full URL for an image path from the API. Null or empty stays as it is, and so does a path
     * that is already an absolute http(s) URL.
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return IMAGE_BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
