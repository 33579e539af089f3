/*
 * Declares the binding for the fragment_increase_credit layout and exposes its radio group and
 * title text view as public final fields. Three bindable fields hold a CreditUnitsViewModel, a
 * CreditUnitsViewModelCallback and a CreditUnitViewModelCallback. Each is set through an abstract
 * setter supplied by the implementation and read back with a plain getter. The static inflate and
 * bind overloads all go through the base class with R.layout.fragment_increase_credit and default
 * to DataBindingUtil's default component.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback;
import ir.talsatra.bazik.y.callback.CreditUnitsViewModelCallback;

public abstract class FragmentIncreaseCreditBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup increaseCreditRadioGroup;
    @NonNull
    public final TextView increaseCreditTitleTextView;
    /**
     * The implementation's setters write these protected fields; the getters below return them as
     * they are, so each stays null until set.
     */
    @Bindable
    protected CreditUnitsViewModel mCreditUnitsViewModel;
    @Bindable
    protected CreditUnitsViewModelCallback mCreditUnitsViewModelCallback;
    /**
     * Set through setCreditUnitCallback, whose parameter name differs from this field's name.
     */
    @Bindable
    protected CreditUnitViewModelCallback mCreditUnitCallback;

    /**
     * The views arrive already located by the subclass's mapping; _localFieldCount is how many
     * observable fields the base class will watch.
     */
    protected FragmentIncreaseCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup increaseCreditRadioGroup, TextView increaseCreditTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.increaseCreditRadioGroup = increaseCreditRadioGroup;
        this.increaseCreditTitleTextView = increaseCreditTitleTextView;
    }

    public abstract void setCreditUnitsViewModel(@Nullable CreditUnitsViewModel creditUnitsViewModel);

    @Nullable
    public CreditUnitsViewModel getCreditUnitsViewModel() {
        return this.mCreditUnitsViewModel;
    }

    public abstract void setCreditUnitsViewModelCallback(@Nullable CreditUnitsViewModelCallback creditUnitsViewModelCallback);

    @Nullable
    public CreditUnitsViewModelCallback getCreditUnitsViewModelCallback() {
        return this.mCreditUnitsViewModelCallback;
    }

    public abstract void setCreditUnitCallback(@Nullable CreditUnitViewModelCallback creditUnitViewModelCallback);

    @Nullable
    public CreditUnitViewModelCallback getCreditUnitCallback() {
        return this.mCreditUnitCallback;
    }

    @NonNull
    public static FragmentIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the result is added to root, as with
        // LayoutInflater.inflate; the cast relies on the layout id selecting this binding.
        return (FragmentIncreaseCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_increase_credit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (FragmentIncreaseCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_increase_credit, null, false, bindingComponent);
    }

    public static FragmentIncreaseCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncreaseCreditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_increase_credit layout.
        return (FragmentIncreaseCreditBinding) bind(bindingComponent, view, R.layout.fragment_increase_credit);
    }
}
