/*
 * Declares the binding for the credit_unit_row layout, which carries a CreditUnit and a click
 * callback as bindable variables. The setters are abstract, and the implementing class writes the
 * protected fields. The getters return those fields and give null until something is set. The
 * static inflate and bind methods create or attach the binding for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent on to the ones that take
 * it.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback;
import ir.talsatra.bazik.y.model.CreditUnit;

public abstract class CreditUnitRowBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CreditUnit mCreditUnitViewModel;
    @Bindable
    protected CreditUnitViewModelCallback mCreditUnitViewModelCallback;

    /**
     * The last argument tells the base class how many observable fields the layout watches.
     */
    protected CreditUnitRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and setters
    public abstract void setCreditUnitViewModel(@Nullable CreditUnit CreditUnitViewModel);


    @Nullable
    public CreditUnit getCreditUnitViewModel() {
        return mCreditUnitViewModel;
    }

    public abstract void setCreditUnitViewModelCallback(@Nullable CreditUnitViewModelCallback CreditUnitViewModelCallback);

    @Nullable
    public CreditUnitViewModelCallback getCreditUnitViewModelCallback() {
        return mCreditUnitViewModelCallback;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the row's
     * parent.
     */
    @NonNull
    public static CreditUnitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditUnitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CreditUnitRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_unit_row, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the row gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static CreditUnitRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditUnitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CreditUnitRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_unit_row, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from credit_unit_row instead of inflating a new one.
     */
    public static CreditUnitRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditUnitRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CreditUnitRowBinding) bind(bindingComponent, view, R.layout.credit_unit_row);
    }
}
