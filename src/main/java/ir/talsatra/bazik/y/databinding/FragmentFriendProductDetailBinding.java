/*
 * Holds typed references to the six views of the fragment_friend_product_detail layout and two
 * bindable variables, a ProductDetailViewModel and a ProductDetailFriendViewModelCallback. Its
 * static inflate and bind methods pass the layout id to the data binding library, which builds a
 * concrete subclass. That subclass supplies the views to the constructor and implements both
 * abstract setters. The getters return the last value stored, or null.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailFriendViewModelCallback;

public abstract class FragmentFriendProductDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Both variables start null and change only through the abstract setters, so the subclass can
     * track each change.
     */
    @Bindable
    protected ProductDetailFriendViewModelCallback mProductDetailFriendViewModelCallback;
    @Bindable
    protected ProductDetailViewModel mProductDetailViewModel;
    /**
     * Each view field is final and set once by the constructor, so it always refers to the same
     * view instance.
     */
    @NonNull
    public final TextView detailFriendsEmptyTextView;
    @NonNull
    public final LinearLayout detailFriendsEmptyView;
    @NonNull
    public final ProgressBar detailFriendsProgressBar;
    @NonNull
    public final RecyclerView detailFriendsRecyclerView;
    @NonNull
    public final TextView detailFriendsSignUpTextView;
    @NonNull
    public final TextView detailInviteFriendsSendTextView;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The subclass
     * passes the views in this fixed order.
     */
    protected FragmentFriendProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailFriendsEmptyTextView, LinearLayout detailFriendsEmptyView, ProgressBar detailFriendsProgressBar, RecyclerView detailFriendsRecyclerView, TextView detailFriendsSignUpTextView, TextView detailInviteFriendsSendTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailFriendsEmptyTextView = detailFriendsEmptyTextView;
        this.detailFriendsEmptyView = detailFriendsEmptyView;
        this.detailFriendsProgressBar = detailFriendsProgressBar;
        this.detailFriendsRecyclerView = detailFriendsRecyclerView;
        this.detailFriendsSignUpTextView = detailFriendsSignUpTextView;
        this.detailInviteFriendsSendTextView = detailInviteFriendsSendTextView;
    }

    public abstract void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel);
    /**
     * Returns the stored view model, or null when none has been set.
     */
    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }

    public abstract void setProductDetailFriendViewModelCallback(@Nullable ProductDetailFriendViewModelCallback productDetailFriendViewModelCallback);
    /**
     * Returns the stored callback, or null when none has been set.
     */
    @Nullable
    public ProductDetailFriendViewModelCallback getProductDetailFriendViewModelCallback() {
        return mProductDetailFriendViewModelCallback;
    }

    /**
     * Uses the default binding component. The view is added to root only when attachToRoot is
     * true, and root may be null.
     */
    @NonNull
    public static FragmentFriendProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the library's generic result to this binding type for
        // fragment_friend_product_detail.
        return (FragmentFriendProductDetailBinding)android.databinding.ViewDataBinding.<FragmentFriendProductDetailBinding>inflateInternal(inflater, R.layout.fragment_friend_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriendProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container.
        return (FragmentFriendProductDetailBinding)android.databinding.ViewDataBinding.<FragmentFriendProductDetailBinding>inflateInternal(inflater, R.layout.fragment_friend_product_detail, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view tree already inflated from this layout, using the default
     * component.
     */
    public static FragmentFriendProductDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFriendProductDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with the layout id so the library builds the binding for
        // this layout.
        return (FragmentFriendProductDetailBinding)bind(bindingComponent, view, R.layout.fragment_friend_product_detail);
    }
}
