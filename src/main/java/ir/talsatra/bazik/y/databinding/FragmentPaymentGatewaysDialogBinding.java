/*
 * Declares the typed handle for the payment gateways dialog layout. Public final fields hold its
 * four gateway rows with their icons, titles and descriptions, plus the heading, description text
 * and splitter view, all handed in once by the constructor. Three bindable variables, a callback,
 * a credit unit and a gateways view model, are exposed through getters, while their setters are
 * abstract so the concrete binding can record dirty state and rebind. Callers get an instance from
 * the static inflate methods, which build the fragment_payment_gateways_dialog layout, or from the
 * bind methods, which attach to a view already inflated from it.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PaymentGatewaysCallback;
import ir.talsatra.bazik.y.model.CreditUnit;

public abstract class FragmentPaymentGatewaysDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * Each container is the clickable row of one gateway; the concrete binding attaches a click
     * handler to all four and switches the Bank, Mtn and Operator rows between visible and gone.
     */
    @NonNull
    public final android.widget.RelativeLayout paymentGatewaysBankContainer;
    @NonNull
    public final android.widget.TextView paymentGatewaysBankDescriptionTextView;
    @NonNull
    public final android.widget.ImageView paymentGatewaysBankImageView;
    @NonNull
    public final android.widget.TextView paymentGatewaysBankTitleTextView;
    @NonNull
    public final android.widget.TextView paymentGatewaysDescriptionTextView;
    @NonNull
    public final android.widget.RelativeLayout paymentGatewaysFinoContainer;
    @NonNull
    public final android.widget.TextView paymentGatewaysFinoDescriptionTextView;
    @NonNull
    public final android.widget.ImageView paymentGatewaysFinoImageView;
    @NonNull
    public final android.widget.TextView paymentGatewaysFinoTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout paymentGatewaysMtnContainer;
    @NonNull
    public final android.widget.TextView paymentGatewaysMtnDescriptionTextView;
    @NonNull
    public final android.widget.ImageView paymentGatewaysMtnImageView;
    @NonNull
    public final android.widget.TextView paymentGatewaysMtnTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout paymentGatewaysOperatorContainer;
    @NonNull
    public final android.widget.TextView paymentGatewaysOperatorDescriptionTextView;
    @NonNull
    public final android.widget.ImageView paymentGatewaysOperatorImageView;
    @NonNull
    public final android.widget.TextView paymentGatewaysOperatorTitleTextView;
    @NonNull
    public final android.view.View paymentGatewaysSplitterView;
    @NonNull
    public final android.widget.TextView paymentGatewaysTitleTextView;
    /**
     * Read when a gateway row or the cancel view is pressed, so replacing it takes effect on the
     * next click without any view update.
     */
    @Bindable
    protected PaymentGatewaysCallback mPaymentGatewaysCallback;
    /**
     * Its name becomes the content description of each gateway icon, and the whole object feeds
     * the description text.
     */
    @Bindable
    protected CreditUnit mCreditUnit;
    /**
     * Says which gateways are available and supplies the gateway object passed to each pay
     * callback; the concrete binding observes it for changes.
     */
    @Bindable
    protected GatewaysViewModel mGatewaysViewModel;

    /**
     * localFieldCount tells the superclass how many observable slots to track. The view fields are
     * assigned once here and never change afterwards.
     */
    protected FragmentPaymentGatewaysDialogBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.RelativeLayout paymentGatewaysBankContainer, android.widget.TextView paymentGatewaysBankDescriptionTextView, android.widget.ImageView paymentGatewaysBankImageView, android.widget.TextView paymentGatewaysBankTitleTextView, android.widget.TextView paymentGatewaysDescriptionTextView, android.widget.RelativeLayout paymentGatewaysFinoContainer, android.widget.TextView paymentGatewaysFinoDescriptionTextView, android.widget.ImageView paymentGatewaysFinoImageView, android.widget.TextView paymentGatewaysFinoTitleTextView, android.widget.RelativeLayout paymentGatewaysMtnContainer, android.widget.TextView paymentGatewaysMtnDescriptionTextView, android.widget.ImageView paymentGatewaysMtnImageView, android.widget.TextView paymentGatewaysMtnTitleTextView, android.widget.RelativeLayout paymentGatewaysOperatorContainer, android.widget.TextView paymentGatewaysOperatorDescriptionTextView, android.widget.ImageView paymentGatewaysOperatorImageView, android.widget.TextView paymentGatewaysOperatorTitleTextView, android.view.View paymentGatewaysSplitterView, android.widget.TextView paymentGatewaysTitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.paymentGatewaysBankContainer = paymentGatewaysBankContainer;
        this.paymentGatewaysBankDescriptionTextView = paymentGatewaysBankDescriptionTextView;
        this.paymentGatewaysBankImageView = paymentGatewaysBankImageView;
        this.paymentGatewaysBankTitleTextView = paymentGatewaysBankTitleTextView;
        this.paymentGatewaysDescriptionTextView = paymentGatewaysDescriptionTextView;
        this.paymentGatewaysFinoContainer = paymentGatewaysFinoContainer;
        this.paymentGatewaysFinoDescriptionTextView = paymentGatewaysFinoDescriptionTextView;
        this.paymentGatewaysFinoImageView = paymentGatewaysFinoImageView;
        this.paymentGatewaysFinoTitleTextView = paymentGatewaysFinoTitleTextView;
        this.paymentGatewaysMtnContainer = paymentGatewaysMtnContainer;
        this.paymentGatewaysMtnDescriptionTextView = paymentGatewaysMtnDescriptionTextView;
        this.paymentGatewaysMtnImageView = paymentGatewaysMtnImageView;
        this.paymentGatewaysMtnTitleTextView = paymentGatewaysMtnTitleTextView;
        this.paymentGatewaysOperatorContainer = paymentGatewaysOperatorContainer;
        this.paymentGatewaysOperatorDescriptionTextView = paymentGatewaysOperatorDescriptionTextView;
        this.paymentGatewaysOperatorImageView = paymentGatewaysOperatorImageView;
        this.paymentGatewaysOperatorTitleTextView = paymentGatewaysOperatorTitleTextView;
        this.paymentGatewaysSplitterView = paymentGatewaysSplitterView;
        this.paymentGatewaysTitleTextView = paymentGatewaysTitleTextView;
    }

    @Nullable
    public PaymentGatewaysCallback getPaymentGatewaysCallback() {
        return mPaymentGatewaysCallback;
    }

    /**
     * Abstract so the concrete binding can mark its own dirty bit and request a rebind after
     * storing the value; the same holds for the other two setters.
     */
    public abstract void setPaymentGatewaysCallback(@Nullable PaymentGatewaysCallback PaymentGatewaysCallback);

    @Nullable
    public CreditUnit getCreditUnit() {
        return mCreditUnit;
    }

    public abstract void setCreditUnit(@Nullable CreditUnit CreditUnit);

    @Nullable
    public GatewaysViewModel getGatewaysViewModel() {
        return mGatewaysViewModel;
    }

    public abstract void setGatewaysViewModel(@Nullable GatewaysViewModel GatewaysViewModel);

    @NonNull
    public static FragmentPaymentGatewaysDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentGatewaysDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing null and false to the
        // four-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentGatewaysDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource and returns its binding, which the
        // cast narrows to this type.
        return (FragmentPaymentGatewaysDialogBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_gateways_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentGatewaysDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPaymentGatewaysDialogBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_gateways_dialog, null, false, bindingComponent);
    }

    public static FragmentPaymentGatewaysDialogBinding bind(@NonNull android.view.View view) {
        // Binds to a view hierarchy that was inflated from the payment gateways layout, using the
        // default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentGatewaysDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which layout the view is expected to come from, and the
        // cast relies on the returned binding belonging to this layout.
        return (FragmentPaymentGatewaysDialogBinding)bind(bindingComponent, view, R.layout.fragment_payment_gateways_dialog);
    }
}
