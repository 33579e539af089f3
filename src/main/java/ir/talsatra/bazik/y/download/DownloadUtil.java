/*
 * Resolves destination File objects for downloads: the app's external files directory, its apps
 * subfolder, or an obb folder named after a package on shared external storage. Each resolver
 * creates the parent directory if it is missing, but only builds the File path and never creates
 * the file.
 */
package ir.talsatra.bazik.y.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class DownloadUtil {
    private static final String TAG = DownloadUtil.class.getSimpleName();

    public static File getExternalFile(Context context, String fileName) {
        File externalFilesDir = context.getExternalFilesDir(null);
        Log.d(TAG, "getDownloadsList: externalFilesDir : " + externalFilesDir.getAbsolutePath()
                + " exists : " + externalFilesDir.exists());
        if (!externalFilesDir.exists()) {
            Log.d(TAG, "getExternalFile: externalFilesDir : Not Exists !!!");
            externalFilesDir.mkdirs();
        }
        return new File(externalFilesDir, fileName);
    }

    public static File getExternalApps(Context context, String fileName) {
        File externalFilesDir = context.getExternalFilesDir("apps");
        Log.d(TAG, "getDownloadsList: externalFilesDir : " + externalFilesDir.getAbsolutePath()
                + " exists : " + externalFilesDir.exists());
        if (!externalFilesDir.exists()) {
            Log.d(TAG, "getExternalApps: No Exists : !!");
            externalFilesDir.mkdirs();
        }
        return new File(externalFilesDir, fileName);
    }

    public static File getObbFile(String packageName, String fileName) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // File joins this child path under the storage root as Android/obb/<packageName>, with or
        // without the leading slash.
        File file = new File(externalStorageDirectory, "/Android/obb/" + packageName);
        if (!file.exists()) {
            Log.d(TAG, "getExternalApps: No Exists : !!");
            file.mkdirs();
        }

        return new File(file, fileName);
    }

    public static String getObbNameFromUrl(String url) {
        // Keeps the text after the last slash, so a/b/main.1.obb gives main.1.obb. With no slash,
        // lastIndexOf returns -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

}
