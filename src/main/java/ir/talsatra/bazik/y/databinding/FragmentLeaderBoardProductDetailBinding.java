/*
 * Abstract binding for the leader-board detail layout: it holds the four views the layout exposes
 * and two bindable variables, and offers static factories that inflate or bind that layout.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Subclasses store the protected variable fields through the
 * abstract setters.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailLeaderBoardViewModelCallback;

public abstract class FragmentLeaderBoardProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailLeaderBoardEmptyTextView;

  @NonNull
  public final LinearLayout detailLeaderBoardEmptyView;

  @NonNull
  public final RecyclerView detailLeaderBoardRecyclerView;

  @NonNull
  public final TextView detailLeaderBoardSignUpTextView;

  @Bindable
  protected ProductDetailViewModel mProductDetailViewModel;

  @Bindable
  protected ProductDetailLeaderBoardViewModelCallback mProductDetailLeaderBoardViewModelCallback;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is passed on to
   * ViewDataBinding as the number of observation slots.
   */
  protected FragmentLeaderBoardProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailLeaderBoardEmptyTextView,
      LinearLayout detailLeaderBoardEmptyView, RecyclerView detailLeaderBoardRecyclerView,
      TextView detailLeaderBoardSignUpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLeaderBoardEmptyTextView = detailLeaderBoardEmptyTextView;
    this.detailLeaderBoardEmptyView = detailLeaderBoardEmptyView;
    this.detailLeaderBoardRecyclerView = detailLeaderBoardRecyclerView;
    this.detailLeaderBoardSignUpTextView = detailLeaderBoardSignUpTextView;
  }

  public abstract void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel);

  @Nullable
  public ProductDetailViewModel getProductDetailViewModel() {
    // Returns whatever the last setter stored, or null if none was set.
    return mProductDetailViewModel;
  }

  public abstract void setProductDetailLeaderBoardViewModelCallback(@Nullable ProductDetailLeaderBoardViewModelCallback productDetailLeaderBoardViewModelCallback);

  @Nullable
  public ProductDetailLeaderBoardViewModelCallback getProductDetailLeaderBoardViewModelCallback() {
    return mProductDetailLeaderBoardViewModelCallback;
  }

  @NonNull
  public static FragmentLeaderBoardProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderBoardProductDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentLeaderBoardProductDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_product_detail, null, false, component);
  }

  public static FragmentLeaderBoardProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that layout mapping to
    // this binding class.
    return (FragmentLeaderBoardProductDetailBinding)bind(component, view, R.layout.fragment_leader_board_product_detail);
  }
}
