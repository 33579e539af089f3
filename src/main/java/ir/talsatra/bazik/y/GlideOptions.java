package ir.talsatra.bazik.y;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type; GlideRequests wraps plain options in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @NonNull
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull RequestOptions other) {
    return (GlideOptions) super.apply(other);
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
