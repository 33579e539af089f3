/*
 * Declares the abstract binding for the special-offer screen. It holds final references to twelve
 * views of that layout and two bindable variables, a Reward and a SpecialOfferInnerCallback. A
 * subclass supplies the setters and the logic that pushes values into the views. The static
 * inflate and bind methods create an instance for R.layout.fragment_special_offer through the
 * library's inflation path. The getters return whatever was last stored, without rebinding.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentSpecialOfferBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable, so the notifyPropertyChanged calls in the subclass setters report changes to this
     * value to observers; getSpecialOffer returns it.
     */
    @android.databinding.Bindable
    protected ir.talsatra.bazik.y.model.Reward mSpecialOffer;
    /**
     * Bindable in the same way; the click handlers of the subclass read it each time a click
     * happens.
     */
    @android.databinding.Bindable
    protected ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback mCallback;

    /**
     * Receives the views the subclass has already looked up, in exactly this order;
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected FragmentSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ir.talsatra.bazik.y.view.CountDownTimerView specialOfferCountDownTimerView, android.widget.RelativeLayout specialOfferDescriptionContainer,
        android.widget.TextView specialOfferDescriptionTextView, android.widget.ImageView specialOfferFeatureImageView,
        android.widget.RelativeLayout specialOfferHeaderContainer, ir.talsatra.bazik.y.view.MainAppBarLayout specialOfferMainAppBarLayout,
        android.support.v4.widget.NestedScrollView specialOfferNestedScrollView, android.widget.Button specialOfferParticipationGuideButton,
        android.widget.RelativeLayout specialOfferTitleContainer, android.widget.TextView specialOfferTitleTextView,
        android.support.v4.widget.Space specialOfferTopSpace, android.widget.TextView specialOfferTypeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialOfferCountDownTimerView = specialOfferCountDownTimerView;
        this.specialOfferDescriptionContainer = specialOfferDescriptionContainer;
        this.specialOfferDescriptionTextView = specialOfferDescriptionTextView;
        this.specialOfferFeatureImageView = specialOfferFeatureImageView;
        this.specialOfferHeaderContainer = specialOfferHeaderContainer;
        this.specialOfferMainAppBarLayout = specialOfferMainAppBarLayout;
        this.specialOfferNestedScrollView = specialOfferNestedScrollView;
        this.specialOfferParticipationGuideButton = specialOfferParticipationGuideButton;
        this.specialOfferTitleContainer = specialOfferTitleContainer;
        this.specialOfferTitleTextView = specialOfferTitleTextView;
        this.specialOfferTopSpace = specialOfferTopSpace;
        this.specialOfferTypeTextView = specialOfferTypeTextView;
    }
    /**
     * The subclass stores the reward, marks it dirty and requests a rebind.
     */
    public abstract void setSpecialOffer(@Nullable ir.talsatra.bazik.y.model.Reward SpecialOffer);
    @Nullable
    public ir.talsatra.bazik.y.model.Reward getSpecialOffer() {
        return mSpecialOffer;
    }
    /**
     * The subclass implements this the same way for the callback; getCallback returns the stored
     * field.
     */
    public abstract void setCallback(@Nullable ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback Callback);
    @Nullable
    public ir.talsatra.bazik.y.callback.SpecialOfferInnerCallback getCallback() {
        return mCallback;
    }
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final ir.talsatra.bazik.y.view.CountDownTimerView specialOfferCountDownTimerView;
    @NonNull
    public final android.widget.RelativeLayout specialOfferDescriptionContainer;
    @NonNull
    public final android.widget.TextView specialOfferDescriptionTextView;
    @NonNull
    public final android.widget.ImageView specialOfferFeatureImageView;
    @NonNull
    public final android.widget.RelativeLayout specialOfferHeaderContainer;
    @NonNull
    public final ir.talsatra.bazik.y.view.MainAppBarLayout specialOfferMainAppBarLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView specialOfferNestedScrollView;
    @NonNull
    public final android.widget.Button specialOfferParticipationGuideButton;
    @NonNull
    public final android.widget.RelativeLayout specialOfferTitleContainer;
    @NonNull
    public final android.widget.TextView specialOfferTitleTextView;
    @NonNull
    public final android.support.v4.widget.Space specialOfferTopSpace;
    @NonNull
    public final android.widget.TextView specialOfferTypeTextView;
    /**
     * Uses the default component from DataBindingUtil, with no parent and no attaching.
     */
    @NonNull
    public static FragmentSpecialOfferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpecialOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSpecialOfferBinding) ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_special_offer, null, false, bindingComponent);
    }
    /**
     * Hands the parent and the attach flag through unchanged and uses the default component.
     */
    @NonNull
    public static FragmentSpecialOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpecialOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSpecialOfferBinding) ViewDataBinding.inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.fragment_special_offer, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentSpecialOfferBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpecialOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not a
        // FragmentSpecialOfferBinding.
        return (FragmentSpecialOfferBinding)bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.fragment_special_offer);
    }
}
