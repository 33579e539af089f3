/*
 * Narrows Glide's RequestManager so every request-starting call returns the app's own GlideRequest
 * type, which lets callers chain its typed options without casting. The as method is where every
 * GlideRequest of this manager is built. The asX, load and download overrides call the superclass,
 * which in Glide builds its requests through as, so their casts to GlideRequest hold.
 * setRequestOptions makes sure the default options kept by the superclass are GlideOptions, so
 * requests created later start from that options type.
 */
package ir.talsatra.bazik.y;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The Glide library specific extension of {@link RequestManager}.
 */
public class GlideRequests extends RequestManager {

  /**
   * @param glide Glide.
   * @param lifecycle The Lifecycle that backs this Manager.
   * @param treeNode The RequestManagerTreeNode to use to find relative RequestManagers.
   * @param context The application context.
   */
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    // All four collaborators go straight to RequestManager, which uses the lifecycle to pause and
    // resume this manager's requests and the tree node to reach related managers.
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Provides method chaining for all request types.
   *
   * @param resourceClass The type of resource that the request will attempt to load.
   * @param <ResourceType> The type of resource this request will attempt to load.
   * @return A {@link GlideRequest} for the given resource type.
   */
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Returning GlideRequest here, rather than a plain RequestBuilder, is what makes the casts in
    // the overrides below valid.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "CheckResult"
  })
  @NonNull
  @Override
  public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // RequestManager returns this same manager after merging the options, so the cast only narrows
    // the return type for chaining.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "CheckResult"
  })
  @NonNull
  @Override
  public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Unlike applyDefaultRequestOptions this replaces the stored defaults, and the new value ends
    // up in setRequestOptions below.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The superclass builds this through as(Bitmap.class) and then adds bitmap decode options, so
    // the object is a GlideRequest.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload starts from asDrawable and then sets the model, which is why every one of
    // them yields GlideRequest<Drawable>.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    // The id may name either a drawable or a raw resource, as the two annotations allow.
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @SuppressWarnings("deprecation")
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Takes any model type for which Glide has a registered loader.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    // Produces a request whose result is the cached File rather than a decoded image; no model is
    // set yet.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Same as downloadOnly, with the model already attached.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Plain RequestOptions are wrapped in GlideOptions before being handed to the superclass.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // apply copies every setting of toSet onto a fresh GlideOptions; for example a plain
      // RequestOptions with centerCrop becomes a GlideOptions with centerCrop.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
