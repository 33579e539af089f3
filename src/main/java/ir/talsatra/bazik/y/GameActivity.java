/*
 * Runs a web game full screen in a WebView, with the URL taken from the game_url extra and the
 * orientation from the rotate extra. onCreate enters immersive mode, requests audio focus,
 * configures the WebView and loads the URL. onResume and onPause mirror each other: one requests
 * audio focus and resumes the WebView and its timers, the other pauses them and abandons focus.
 * WebController keeps http and https navigation inside the WebView and hands other URLs to the
 * system as browsable intents. On Android O and later, audio focus goes through an
 * AudioFocusRequest; below that it uses the stream-based call.
 */
package ir.talsatra.bazik.y;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GameActivity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {

  private static final String TAG = "GameActivity";

  private WebView gameWebView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game);

    // Whenever the fullscreen flag clears, for example after the user swipes the bars in,
    // immersive mode is applied again.
    getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
      @Override
      public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
          hideSystemUI();
        }
      }
    });

    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    if (audioManager != null) {
      audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    // Focus is requested again in onResume, which always follows onCreate, so a new activity makes
    // two requests.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerAudioManagerOreo();
    } else {
      registerAudioManagerPreOreo();
    }

    String gameUrl = getIntent().getStringExtra("game_url");
    // A missing extra defaults to 1, which gives sensor landscape; any other value, such as
    // rotate=0, forces portrait.
    if (getIntent().getIntExtra("rotate", 1) == 1) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    ((ImageView) findViewById(R.id.game_close_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    gameWebView = (WebView) findViewById(R.id.game_web_view);

    gameWebView.getSettings().setJavaScriptEnabled(true);
    gameWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    gameWebView.getSettings().setLightTouchEnabled(true);
    // Cached resources are used even when expired, and the network is used only for resources that
    // are not cached.
    gameWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    gameWebView.getSettings().setAppCacheEnabled(true);
    gameWebView.getSettings().setDomStorageEnabled(true);
    gameWebView.getSettings().setAllowFileAccess(true);
    gameWebView.getSettings().setLoadWithOverviewMode(true);
    gameWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    gameWebView.getSettings().setUseWideViewPort(true);
    gameWebView.setVerticalScrollBarEnabled(false);
    gameWebView.setHorizontalScrollBarEnabled(false);
    // Without this client, link navigation would go to the default handling instead of
    // overrideUrlLoad.
    gameWebView.setWebViewClient(new WebController());

    gameWebView.loadUrl(gameUrl);
  }

  private AudioManager audioManager;
  /**
   * On older releases the same listener object must be passed to both requestAudioFocus and
   * abandonAudioFocus for the abandon to match the request.
   */
  private AudioManager.OnAudioFocusChangeListener afChangeListener = this;
  /**
   * Rebuilt on each O-and-later registration, and onPause abandons whichever request was built
   * last.
   */
  private AudioFocusRequest focusRequest;

  // whether the audio focus request was granted
  private boolean playbackNowAuthorized;

  private int userVolume = 0;

  private final Object focusLock = new Object();

  @Override
  public void onAudioFocusChange(int focusChange) {

  }

  /**
   * Focus-change callbacks for the O-and-later request are delivered through this handler.
   */
  private Handler requestHandler;

  private void registerAudioManagerPreOreo() {
    audioManager.requestAudioFocus(afChangeListener,
        // Use the music stream.
        AudioManager.STREAM_MUSIC,
        // Request permanent focus.
        AudioManager.AUDIOFOCUS_GAIN);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void registerAudioManagerOreo() {
    // A new Handler made on the main thread binds to the main looper, so focus changes arrive on
    // the UI thread.
    requestHandler = new Handler();
    AudioAttributes playbackAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
        .build();
    focusRequest =
        new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(playbackAttributes)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(afChangeListener, requestHandler)
            .build();

    // Initiate a request to the framework for AUDIOFOCUS_GAIN focus.
    int res = audioManager.requestAudioFocus(focusRequest);
    // DELAYED means focus may be granted later through the listener, so playback counts as not
    // authorized until then.
    synchronized(focusLock) {
      if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
        playbackNowAuthorized = false;
      } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        playbackNowAuthorized = true;
      } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
        playbackNowAuthorized = false;
      }
    }
  }

  @Override
  protected void onResume() {
    Log.i(TAG, "onResume() called");
    // The bars may be back after the activity was in the background, so immersive mode is applied
    // again on every resume.
    hideSystemUI();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerAudioManagerOreo();
    } else {
      registerAudioManagerPreOreo();
    }
    // resumeTimers and pauseTimers affect every WebView in the process, not just this one, and
    // they are paired across onResume and onPause.
    gameWebView.resumeTimers();
    gameWebView.onResume();
    super.onResume();
  }

  @Override
  protected void onPause() {
    Log.i(TAG, "onPause() called");
    gameWebView.onPause();
    gameWebView.pauseTimers();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // abandonAudioFocusRequest needs the same AudioFocusRequest object that was requested.
      audioManager.abandonAudioFocusRequest(focusRequest);
    } else {
      audioManager.abandonAudioFocus(afChangeListener);
    }

    try {
      Class.forName("android.webkit.WebView")
          .getMethod("onPause", (Class[]) null)
          .invoke(gameWebView, (Object[]) null);
    } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      e.printStackTrace();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    Log.i(TAG, "onDestroy() called");
    // Destroying the WebView releases its renderer; the null reference keeps later calls from
    // reaching a destroyed view.
    gameWebView.destroy();
    gameWebView = null;
    super.onDestroy();
  }

  private class WebController extends WebViewClient {

    @Override
    public void onLoadResource(WebView view, String url) {
      Log.w(TAG, "onLoadResource() called with: view = [" + view + "], url = [" + url + "]");
      super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      Log.w(TAG, "onReceivedError() called with: view = [" + view + "], request = [" + request + "], error = [" + error + "]");
      super.onReceivedError(view, request, error);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
      Log.w(TAG, "onScaleChanged() called with: view = [" + view + "], oldScale = [" + oldScale + "], newScale = [" + newScale + "]");
      super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      Log.w(TAG, "onRenderProcessGone() called with: view = [" + view + "], detail = [" + detail + "]");
      return super.onRenderProcessGone(view, detail);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

      String url = request.getUrl().toString();
      return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      Log.w(TAG, "onUnhandledKeyEvent() called with: view = [" + view + "], event = [" + event + "]");
      super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Log.w(TAG, "shouldOverrideUrlLoading1() called with: view = [" + view + "], url = [" + url + "]");
      return overrideUrlLoad(view, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Log.w(TAG, "shouldOverrideUrlLoading2() called with: view = [" + view + "], request = [" + request + "]");
      return overrideUrlLoad(view, request.getUrl().toString());
    }

    private boolean overrideUrlLoad(WebView view, String url) {
      // An https link is reloaded in this same WebView. Any other scheme is parsed as an intent
      // URI and started as an activity. Parse failures and missing handlers are swallowed, so such
      // a link does nothing.
      if (url.startsWith("http://") || url.startsWith("https://")) {
        view.loadUrl(url);
        return true;
      } else {
        try {
          Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
          // Web content may only reach browsable targets, not explicit components.
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          // The selector is cleared as well, because a selector intent can carry its own explicit
          // component.
          intent.setComponent(null);
          intent.setSelector(null);
          view.getContext().startActivity(intent);
        } catch (Exception ignore) {
        }
      }
      // Returning true for every URL means the WebView never navigates by itself; each load goes
      // through the branches above.
      return true;
    }

    private WebResourceResponse getRequestWithHeader(String url) {
      try {
        OkHttpClient client = new OkHttpClient();
        Request req = new Request.Builder()
            .url(url.trim())
            .build();

        Response response = client.newCall(req).execute();
        return new WebResourceResponse(
            getMimeType(url),
            response.header("content-encoding", "utf-8"),
            response.body().byteStream()
        );

      } catch (Exception e) {
        return null;
      }
    }

    private String getMimeType(String url) {
      String type = null;
      String extension = MimeTypeMap.getFileExtensionFromUrl(url);
      if (extension != null) {
        switch (extension) {
          case "js":
            return "text/javascript";
          case "woff":
            return "application/font-woff";
          case "woff2":
            return "application/font-woff2";
          case "ttf":
            return "application/x-font-ttf";
          case "eot":
            return "application/vnd.ms-fontobject";
          case "svg":
            return "image/svg+xml";
        }
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      }
      return type;
    }
  }

  private void increaseSound() {
    Log.i(TAG, "increaseSound() called");
    // System Level volume!!!!

    if (audioManager != null && !audioManager.isVolumeFixed()) {
      int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, userVolume, 0);
    }
  }

  private void decreaseSound() {
    Log.i(TAG, "decreaseSound() called");
    // System Level volume!!!!
    if (audioManager != null && !audioManager.isVolumeFixed()) {
      userVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }
  }

  private void hideSystemUI() {
    // Enables sticky immersive mode.
    View decorView = getWindow().getDecorView();
    // Sticky immersive mode lets swiped-in bars show briefly and hide again, which works together
    // with the visibility listener set in onCreate.
    decorView.setSystemUiVisibility(
        // Set the content to appear under the system bars so that the
        // content doesn't resize when the system bars hide and show.
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Hide navigation bar.
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Hide the status bar.
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }
}
