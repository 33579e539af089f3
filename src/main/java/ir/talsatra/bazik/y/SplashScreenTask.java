/*
 * Waits two seconds on a background thread, publishes one progress update and finishes with a null
 * bitmap. The constructor accepts only a MainActivity that also implements
 * SplashScreenTaskCallback, and looks up its main_container view, while the nested interface
 * declares canHideSplash and onSplashScreenTaskFinished.
 */
package ir.talsatra.bazik.y;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.FrameLayout;

class SplashScreenTask extends AsyncTask<String,String,Bitmap> {
    private static final String TAG = SplashScreenTask.class.getSimpleName();
    private static final int SPLASH_SLEEP_TIME = 2000;

    private MainActivity mainActivity;
    private FrameLayout mMainContainer;

    SplashScreenTask(MainActivity context) {
        Log.d(TAG, "SplashScreenTask() called with: mainActivity = [" + context + "]");
        this.mainActivity = context;
        // An activity that does not implement the callback is rejected with ClassCastException
        // before any view lookup.
        if (context == null || !(context instanceof SplashScreenTaskCallback))
        {
            throw new ClassCastException(context.toString() + " must implement SplashScreenTaskCallback !!!");
        }
        mMainContainer = context.findViewById(R.id.main_container);

    }




    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d(TAG, "onPreExecute() called with: ");
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Log.d(TAG, "doInBackground() called with: params = [" + params + "]");

        try {
            // An interrupted sleep is printed and the task carries on to publish and return.
            Thread.sleep(SPLASH_SLEEP_TIME);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // publishProgress delivers the empty string to onProgressUpdate on the UI thread.
        publishProgress("");
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        Log.d(TAG, "onProgressUpdate() called with: values = [" + values + "]");


    }


    @Override
    protected void onPostExecute(Bitmap s) {
        super.onPostExecute(s);
        Log.d(TAG, "onPostExecute() called with: s = [" + s + "]");
    }

    public interface SplashScreenTaskCallback {
        boolean canHideSplash();
        void onSplashScreenTaskFinished();
    }
}
