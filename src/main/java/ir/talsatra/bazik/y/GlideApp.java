package ir.talsatra.bazik.y;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's Glide API. The request managers are GlideRequests because
 * GeneratedAppGlideModuleImpl hands Glide a factory that builds them.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
