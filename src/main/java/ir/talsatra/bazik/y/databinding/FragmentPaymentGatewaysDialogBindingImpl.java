/*
 * Drives the payment gateways dialog. Three setters store the callback, credit unit and view
 * model, each setting its own dirty bit and requesting a rebind, and executeBindings later applies
 * only the view updates whose bits are set. The view model is also registered in observable slot
 * 0, so a notification covering all of its properties marks it dirty again through onFieldChange.
 * Five click listeners are created once in the constructor and attached on the first full bind.
 * They route each press into _internalCallbackOnClick by source id, which reads the current fields
 * and calls the matching callback method.
 */
package ir.talsatra.bazik.y.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PaymentGatewaysCallback;
import ir.talsatra.bazik.y.model.CreditUnit;

public class FragmentPaymentGatewaysDialogBindingImpl extends FragmentPaymentGatewaysDialogBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are located by id and given indexes 11 to 20 in the
        // array built by mapBindings, after the tagged views at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_gateways_title_text_view, 11);
        sViewsWithIds.put(R.id.payment_gateways_splitter_view, 12);
        sViewsWithIds.put(R.id.payment_gateways_fino_title_text_view, 13);
        sViewsWithIds.put(R.id.payment_gateways_fino_description_text_view, 14);
        sViewsWithIds.put(R.id.payment_gateways_bank_title_text_view, 15);
        sViewsWithIds.put(R.id.payment_gateways_bank_description_text_view, 16);
        sViewsWithIds.put(R.id.payment_gateways_operator_title_text_view, 17);
        sViewsWithIds.put(R.id.payment_gateways_operator_description_text_view, 18);
        sViewsWithIds.put(R.id.payment_gateways_mtn_title_text_view, 19);
        sViewsWithIds.put(R.id.payment_gateways_mtn_description_text_view, 20);
    }

    /**
     * Bits: 0x1 view model, 0x2 callback, 0x4 credit unit, 0x8 full invalidation. Every bit is set
     * at first, until invalidateAll in the constructor narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each listener carries the source id it is built with below: 1 for the Fino row, 2 Bank, 3
     * Operator, 4 Mtn and 5 the view at index 10, which triggers onCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public FragmentPaymentGatewaysDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover the tagged views 0 to 10 and the id-mapped views 11 to 20, so the
        // count must be the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentGatewaysDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setGatewaysViewModel fills with the view
        // model.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[11]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.paymentGatewaysBankContainer.setTag(null);
        this.paymentGatewaysBankImageView.setTag(null);
        this.paymentGatewaysDescriptionTextView.setTag(null);
        this.paymentGatewaysFinoContainer.setTag(null);
        this.paymentGatewaysFinoImageView.setTag(null);
        this.paymentGatewaysMtnContainer.setTag(null);
        this.paymentGatewaysMtnImageView.setTag(null);
        this.paymentGatewaysOperatorContainer.setTag(null);
        this.paymentGatewaysOperatorImageView.setTag(null);
        setRootTag(root);
        // Listeners are created after the views are wired but before invalidateAll, so the first
        // executeBindings, which sees bit 0x8, has them ready to attach.
        mCallback89 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 5);
        mCallback87 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 3);
        mCallback86 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback88 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 4);
        mCallback85 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, yet it is part of every mask in executeBindings (0x8, 0x9 and
            // 0xc), so a full rebind refreshes all views and attaches the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122, 36 and 10 are the generated ids of paymentGatewaysCallback, creditUnit and gatewaysViewModel
        if (122 == variableId) {
            setPaymentGatewaysCallback((PaymentGatewaysCallback) variable);
        } else if (36 == variableId) {
            setCreditUnit((CreditUnit) variable);
        } else if (10 == variableId) {
            setGatewaysViewModel((GatewaysViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentGatewaysCallback(@Nullable PaymentGatewaysCallback PaymentGatewaysCallback) {
        this.mPaymentGatewaysCallback = PaymentGatewaysCallback;
        synchronized (this) {
            // The masks in executeBindings never include 0x2, so this rebind leaves the screen as
            // it is; the listeners read the callback field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setCreditUnit(@Nullable CreditUnit CreditUnit) {
        this.mCreditUnit = CreditUnit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setGatewaysViewModel(@Nullable GatewaysViewModel GatewaysViewModel) {
        // Moves the observer in slot 0 to the new view model and detaches it from the previous
        // one, so later change notifications reach onFieldChange.
        updateRegistration(0, GatewaysViewModel);
        this.mGatewaysViewModel = GatewaysViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeGatewaysViewModel((GatewaysViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties (BR._all) marks the view model dirty; a notification
     * for a single property id returns false and the views stay as they are.
     */
    private boolean onChangeGatewaysViewModel(GatewaysViewModel GatewaysViewModel, int fieldId) {
        if (fieldId == ir.talsatra.bazik.y.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock, so a setter running during this pass sets fresh bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditUnitNullableName = null;
        ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;
        ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
        boolean gatewaysViewModelHasBank = false;
        int gatewaysViewModelHasBankViewVISIBLEViewGONE0 = 0;
        boolean gatewaysViewModelHasMTN = false;
        boolean gatewaysViewModelHasMCI = false;
        int gatewaysViewModelHasMTNViewVISIBLEViewGONE = 0;
        int gatewaysViewModelHasMCIViewVISIBLEViewGONE = 0;
        GatewaysViewModel gatewaysViewModel = mGatewaysViewModel;

        // Example: setCreditUnit alone leaves the flags at 0x4. Since 0x4 & 0xc is nonzero the
        // name is read, while 0x4 & 0x9 is zero, so visibility is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null credit unit leaves the name null, which then clears the icons' content
                // descriptions.
                if (creditUnit != null) {
                    // read creditUnit.name
                    creditUnitNullableName = creditUnit.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // With no view model all three flags stay false, so the Bank, Mtn and Operator
                // rows all end up hidden.
                if (gatewaysViewModel != null) {
                    // read gatewaysViewModel.hasBank
                    gatewaysViewModelHasBank = gatewaysViewModel.hasBank();
                    // read gatewaysViewModel.hasMTN
                    gatewaysViewModelHasMTN = gatewaysViewModel.hasMTN();
                    // read gatewaysViewModel.hasMCI
                    gatewaysViewModelHasMCI = gatewaysViewModel.hasMCI();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(gatewaysViewModelHasBank) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(gatewaysViewModelHasMTN) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(gatewaysViewModelHasMCI) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // GONE rather than INVISIBLE takes a row out of the layout, so the remaining rows
                // close up.
                gatewaysViewModelHasBankViewVISIBLEViewGONE0 = gatewaysViewModelHasBank ? android.view.View.VISIBLE : android.view.View.GONE;
                gatewaysViewModelHasMTNViewVISIBLEViewGONE = gatewaysViewModelHasMTN ? android.view.View.VISIBLE : android.view.View.GONE;
                gatewaysViewModelHasMCIViewVISIBLEViewGONE = gatewaysViewModelHasMCI ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full invalidation. They never need replacing, because
        // each one looks up the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback89);
            this.paymentGatewaysBankContainer.setOnClickListener(mCallback86);
            this.paymentGatewaysFinoContainer.setOnClickListener(mCallback85);
            this.paymentGatewaysMtnContainer.setOnClickListener(mCallback88);
            this.paymentGatewaysOperatorContainer.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The Operator row follows hasMCI. The Fino row gets no visibility call and keeps
            // whatever visibility it already has.
            this.paymentGatewaysBankContainer.setVisibility(gatewaysViewModelHasBankViewVISIBLEViewGONE0);
            this.paymentGatewaysMtnContainer.setVisibility(gatewaysViewModelHasMTNViewVISIBLEViewGONE);
            this.paymentGatewaysOperatorContainer.setVisibility(gatewaysViewModelHasMCIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (getBuildSdkInt() >= 4) {
                // All four icons share the credit unit name as their content description.
                this.paymentGatewaysBankImageView.setContentDescription(creditUnitNullableName);
                this.paymentGatewaysFinoImageView.setContentDescription(creditUnitNullableName);
                this.paymentGatewaysMtnImageView.setContentDescription(creditUnitNullableName);
                this.paymentGatewaysOperatorImageView.setContentDescription(creditUnitNullableName);
            }
            // The description text is built by DataBindingAdapter from the whole credit unit,
            // which may be null.
            DataBindingAdapter.setCostOfBillingViaCreditUnit(this.paymentGatewaysDescriptionTextView, creditUnit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Fields are read at click time, so the latest callback and credit unit are used.
            // Cancel needs only a non-null callback and passes the credit unit even when it is
            // null.
            case 5: {
                ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
                ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;

                boolean paymentGatewaysCallbackJavaLangObjectNull = false;


                paymentGatewaysCallbackJavaLangObjectNull = (paymentGatewaysCallback) != (null);
                if (paymentGatewaysCallbackJavaLangObjectNull) {

                    paymentGatewaysCallback.onCancel(creditUnit);
                }
                break;
            }
            case 3: {
                ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
                GatewaysViewModel gatewaysViewModel = mGatewaysViewModel;
                ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;

                boolean gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = false;


                // Pay branches need both the callback and the view model, since the gateway comes
                // from the view model; if either is null the click is ignored. Example: pressing
                // the Operator row with both set calls onPayViaMCIClicked with getMCIGateway().
                gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = ((paymentGatewaysCallback) != (null)) && ((gatewaysViewModel) != (null));
                if (gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull) {

                    paymentGatewaysCallback.onPayViaMCIClicked(creditUnit, gatewaysViewModel.getMCIGateway(), callbackArg_0);
                }
                break;
            }
            case 2: {
                ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
                GatewaysViewModel gatewaysViewModel = mGatewaysViewModel;
                ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;

                boolean gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = false;


                // Same rule for the Bank row, which passes getBankGateway().
                gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = ((paymentGatewaysCallback) != (null)) && ((gatewaysViewModel) != (null));
                if (gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull) {

                    paymentGatewaysCallback.onPayViaBankClicked(creditUnit, gatewaysViewModel.getBankGateway(), callbackArg_0);
                }
                break;
            }
            case 4: {
                ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
                GatewaysViewModel gatewaysViewModel = mGatewaysViewModel;
                ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;

                boolean gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = false;


                // Same rule for the Mtn row, which passes getMTNGateway().
                gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = ((paymentGatewaysCallback) != (null)) && ((gatewaysViewModel) != (null));
                if (gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull) {

                    paymentGatewaysCallback.onPayViaMTNClicked(creditUnit, gatewaysViewModel.getMTNGateway(), callbackArg_0);
                }
                break;
            }
            case 1: {
                ir.talsatra.bazik.y.model.CreditUnit creditUnit = mCreditUnit;
                GatewaysViewModel gatewaysViewModel = mGatewaysViewModel;
                ir.talsatra.bazik.y.callback.PaymentGatewaysCallback paymentGatewaysCallback = mPaymentGatewaysCallback;

                boolean gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = false;


                // Same rule for the Fino row, which passes getFinoGateway().
                gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull = ((paymentGatewaysCallback) != (null)) && ((gatewaysViewModel) != (null));
                if (gatewaysViewModelJavaLangObjectNullPaymentGatewaysCallbackJavaLangObjectNull) {

                    paymentGatewaysCallback.onPayViaFinoClicked(creditUnit, gatewaysViewModel.getFinoGateway(), callbackArg_0);
                }
                break;
            }
        }
    }
}
