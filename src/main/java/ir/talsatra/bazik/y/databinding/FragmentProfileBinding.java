/*
 * Holds typed, final references to the views of the fragment_profile layout, plus three bindable
 * variables the layout reads: a profile view model, a profile callback and a callback for bookmark
 * rows. The static inflate and bind methods are the only ways shown to get an instance; each
 * passes the fragment_profile layout id to the base class, which builds the concrete subclass and
 * calls the constructor. Setters are left abstract so that subclass can store the value and
 * schedule a rebind, while the getters here just return the stored fields. The bookmark row is a
 * nested binding that is registered with this one.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.callback.ProfileViewModelCallback;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, so after construction it points
   * at the matching view of the inflated layout.
   */
  @NonNull
  public final TextView bookmark;

  @NonNull
  public final TextView detailFriendsSignUpTextView;

  @NonNull
  public final TextView downloads;

  @NonNull
  public final RecyclerView downloadsRecyclerView;

  @NonNull
  public final CircleImageView profileAvatarCircleImageView;

  @NonNull
  public final FrameLayout profileAvatarContainer;

  @NonNull
  public final RelativeLayout profileBookmarkProductsContainer;

  /**
   * A nested binding for an included layout, not a plain view; its own fields reach the views
   * inside the bookmark row.
   */
  @NonNull
  public final ProductsNormalRowViewHolderBinding profileBookmarkProductsIncluded;

  @NonNull
  public final TextView profileCreditLabelTextView;

  @NonNull
  public final RelativeLayout profileDownloadProductsContainer;

  @NonNull
  public final TextView profileEditTextView;

  @NonNull
  public final LinearLayout profileErrorContainer;

  @NonNull
  public final LinearLayout profileGamesErrorContainer;

  @NonNull
  public final TextView profileGamesErrorTextView;

  @NonNull
  public final ProgressBar profileGamesProgressBar;

  @NonNull
  public final LinearLayout profileGotoSignInContainer;

  @NonNull
  public final TextView profileIncreaseCreditTextView;

  @NonNull
  public final TextView profileMagicCreditTextView;

  @NonNull
  public final MainAppBarLayout profileMainAppBarLayout;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final TextView profileSubscriptionsTextView;

  @NonNull
  public final TextView profileTransactionsTextView;

  @NonNull
  public final TextView support;

  /**
   * These three fields are null until the matching setter runs, which is why each getter is marked
   * nullable.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  @Bindable
  protected ProfileViewModelCallback mProfileViewModelCallback;

  @Bindable
  protected ProductsRowViewModelCallback mBookmarkRowViewModelCallback;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields; the view arguments must arrive in this exact order, since each is stored in
   * the field of the same name.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmark, TextView detailFriendsSignUpTextView, TextView downloads,
      RecyclerView downloadsRecyclerView, CircleImageView profileAvatarCircleImageView,
      FrameLayout profileAvatarContainer, RelativeLayout profileBookmarkProductsContainer,
      ProductsNormalRowViewHolderBinding profileBookmarkProductsIncluded,
      TextView profileCreditLabelTextView, RelativeLayout profileDownloadProductsContainer,
      TextView profileEditTextView, LinearLayout profileErrorContainer,
      LinearLayout profileGamesErrorContainer, TextView profileGamesErrorTextView,
      ProgressBar profileGamesProgressBar, LinearLayout profileGotoSignInContainer,
      TextView profileIncreaseCreditTextView, TextView profileMagicCreditTextView,
      MainAppBarLayout profileMainAppBarLayout, TextView profileNameTextView,
      NestedScrollView profileNestedScrollView, ProgressBar profileProgressBar,
      TextView profileSubscriptionsTextView, TextView profileTransactionsTextView,
      TextView support) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.detailFriendsSignUpTextView = detailFriendsSignUpTextView;
    this.downloads = downloads;
    this.downloadsRecyclerView = downloadsRecyclerView;
    this.profileAvatarCircleImageView = profileAvatarCircleImageView;
    this.profileAvatarContainer = profileAvatarContainer;
    this.profileBookmarkProductsContainer = profileBookmarkProductsContainer;
    this.profileBookmarkProductsIncluded = profileBookmarkProductsIncluded;
    // Registering the included binding with this one ties the bookmark row's binding to this
    // parent instead of leaving it standalone.
    setContainedBinding(this.profileBookmarkProductsIncluded);;
    this.profileCreditLabelTextView = profileCreditLabelTextView;
    this.profileDownloadProductsContainer = profileDownloadProductsContainer;
    this.profileEditTextView = profileEditTextView;
    this.profileErrorContainer = profileErrorContainer;
    this.profileGamesErrorContainer = profileGamesErrorContainer;
    this.profileGamesErrorTextView = profileGamesErrorTextView;
    this.profileGamesProgressBar = profileGamesProgressBar;
    this.profileGotoSignInContainer = profileGotoSignInContainer;
    this.profileIncreaseCreditTextView = profileIncreaseCreditTextView;
    this.profileMagicCreditTextView = profileMagicCreditTextView;
    this.profileMainAppBarLayout = profileMainAppBarLayout;
    this.profileNameTextView = profileNameTextView;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileProgressBar = profileProgressBar;
    this.profileSubscriptionsTextView = profileSubscriptionsTextView;
    this.profileTransactionsTextView = profileTransactionsTextView;
    this.support = support;
  }

  /**
   * Abstract here, so storing the value and any rebinding it triggers happen in the concrete
   * subclass; passing null is allowed.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setProfileViewModelCallback(@Nullable ProfileViewModelCallback profileViewModelCallback);

  @Nullable
  public ProfileViewModelCallback getProfileViewModelCallback() {
    return mProfileViewModelCallback;
  }

  /**
   * Separate from the profile callback so bookmark rows can get their own handler type.
   */
  public abstract void setBookmarkRowViewModelCallback(@Nullable ProductsRowViewModelCallback bookmarkRowViewModelCallback);

  @Nullable
  public ProductsRowViewModelCallback getBookmarkRowViewModelCallback() {
    return mBookmarkRowViewModelCallback;
  }

  /**
   * Uses the app-wide default binding component, so callers only pick the parent and whether to
   * attach to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps that view without inflating it again.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_profile layout, since the base class
    // builds the binding for the layout id given here.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
