/*
 * Binds the about tab of a product detail screen to a ProductDetailViewModel and three callback
 * objects. It turns the model's booleans into view visibilities and pushes its text, rank and
 * product rows into views and two included row bindings. Setters and observer events only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose masks overlap them, then runs both included bindings. Three click
 * listeners route by source id into _internalCallbackOnClick, which forwards to the about callback
 * when one is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailAboutViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;

/**
 * Implementing Listener lets each OnClickListener built as (this, id) call back into
 * _internalCallbackOnClick with its fixed id.
 */
public class FragmentAboutProductDetailBindingImpl extends FragmentAboutProductDetailBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 24 bound slots, with two include points: the view in slot 9 holds a
     * products_normal_row_view_holder whose binding lands in slot 15, and slot 12 holds one that
     * lands in slot 16; the constructor casts slots 15 and 16 to
     * ProductsNormalRowViewHolderBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(9, 
            new String[] {"products_normal_row_view_holder"},
            new int[] {15},
            new int[] {R.layout.products_normal_row_view_holder});
        sIncludes.setIncludes(12, 
            new String[] {"products_normal_row_view_holder"},
            new int[] {16},
            new int[] {R.layout.products_normal_row_view_holder});
        // Views that carry only an id and no binding expression, mapped to slots 17 to 23 so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_categories_container, 17);
        sViewsWithIds.put(R.id.detail_categories_recycler_view, 18);
        sViewsWithIds.put(R.id.detail_promotions_recycler_view, 19);
        sViewsWithIds.put(R.id.detail_show_all_comments_text_view, 20);
        sViewsWithIds.put(R.id.detail_comments_recycler_view, 21);
        sViewsWithIds.put(R.id.detail_comments_error_container, 22);
        sViewsWithIds.put(R.id.detail_add_comment_text_view, 23);
    }
    /**
     * The ImageView in slot 8 is held here rather than in the base class; executeBindings sets its
     * content description from the model's name.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Built in the constructor: mCallback14 carries source id 1, mCallback15 id 2 and mCallback16
     * id 3, matching the switch cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root view and fills a 24-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentAboutProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAboutProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching the four cases in onFieldChange;
        // a layout whose slot holds another view type fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (ir.talsatra.bazik.y.view.ProductDetailRankView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (ir.talsatra.bazik.y.view.ProductDetailTotalInstallView) bindings[2]
            , (ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could locate it; the
        // root instead gets this binding as its tag through setRootTag.
        this.detailAboutTabContainer.setTag(null);
        this.detailAddCommentContainer.setTag(null);
        this.detailCommentListNotFoundTextView.setTag(null);
        this.detailDescriptionTextView.setTag(null);
        this.detailProducerErrorView.setTag(null);
        this.detailProducerProductsContainer.setTag(null);
        this.detailProductShowMoreDescriptionTextView.setTag(null);
        this.detailRankContainer.setTag(null);
        this.detailRelatedErrorContainer.setTag(null);
        this.detailRelatedListContainer.setTag(null);
        this.detailRelatedProgressBar.setTag(null);
        this.detailShowAllCommentsContainer.setTag(null);
        this.detailTotalInstallView.setTag(null);
        // Slot 8 is assigned here because the base constructor does not receive it.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressProducer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback16 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 3);
        mCallback14 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x800, a bit inside every mask tested in
        // executeBindings, so the first pass writes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; nothing is lost, since 0x800
                // alone passes every mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Both included row bindings are invalidated too, so a full rebind also redraws their
        // contents.
        detailProducerProductsIncluded.invalidateAll();
        productsRelatedIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, then defers to the included
            // bindings, so pending work in either row also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailProducerProductsIncluded.hasPendingBindings()) {
            return true;
        }
        if (productsRelatedIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 173 is the view model, 147 the about callback, 162 the
        // related-row callback and 48 the producer-row callback. Any other id returns false
        // without changes. An object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (173 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        }
        else if (147 == variableId) {
            setProductDetailAboutViewModelCallback((ProductDetailAboutViewModelCallback) variable);
        }
        else if (162 == variableId) {
            setRelatedRowViewModelCallback((ProductsRowViewModelCallback) variable);
        }
        else if (48 == variableId) {
            setProducerRowViewModelCallback((ProductsRowViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ProductDetailViewModel) {
        // Points observer slot 1 at the new model, or clears it for null, so the model's property
        // notifications reach onFieldChange case 1.
        updateRegistration(1, ProductDetailViewModel);
        this.mProductDetailViewModel = ProductDetailViewModel;
        synchronized(this) {
            // Bit 0x2 lies in every view-model mask (0x802, 0x902, 0x806, 0xa02, 0xc02, 0x882), so
            // a new model refreshes all model-driven views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setProductDetailAboutViewModelCallback(@Nullable ProductDetailAboutViewModelCallback ProductDetailAboutViewModelCallback) {
        // No observer is registered for a callback; only the field is stored.
        this.mProductDetailAboutViewModelCallback = ProductDetailAboutViewModelCallback;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings; the callback field is read again at
            // each click, so a new callback takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setRelatedRowViewModelCallback(@Nullable ProductsRowViewModelCallback RelatedRowViewModelCallback) {
        this.mRelatedRowViewModelCallback = RelatedRowViewModelCallback;
        synchronized(this) {
            // Bit 0x20 passes the 0x820 mask, which hands this callback to
            // productsRelatedIncluded.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setProducerRowViewModelCallback(@Nullable ProductsRowViewModelCallback ProducerRowViewModelCallback) {
        this.mProducerRowViewModelCallback = ProducerRowViewModelCallback;
        synchronized(this) {
            // Bit 0x40 passes the 0x840 mask, which hands this callback to
            // detailProducerProductsIncluded.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        detailProducerProductsIncluded.setLifecycleOwner(lifecycleOwner);
        productsRelatedIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the producer row binding, 1 the view model, 2
        // its isRelatedLoaded flag and 3 the related row binding. A true result asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailProducerProductsIncluded((ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeProductDetailViewModel((ProductDetailViewModel) object, fieldId);
            case 2 :
                return onChangeProductDetailViewModelIsRelatedLoaded((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProductsRelatedIncluded((ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailProducerProductsIncluded(ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding DetailProducerProductsIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailViewModel(ProductDetailViewModel ProductDetailViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty through 0x2. Each other id sets a bit that one
        // mask alone reads: 19 with 0x80 refreshes rank (0x882), 107 with 0x100 the short
        // description (0x902), 121 with 0x200 the name (0xa02), 161 with 0x400 the producer
        // products (0xc02). Example: a 121 event leaves dirtyFlags at 0x200. That passes 0xa02, so
        // the name is reread, but it fails 0x802, so no visibility changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailViewModelIsRelatedLoaded(android.databinding.ObservableBoolean ProductDetailViewModelIsRelatedLoaded, int fieldId) {
        // Bit 0x4 passes the 0x806 mask, so only the related progress bar is recomputed from the
        // flag's new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductsRelatedIncluded(ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding ProductsRelatedIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDetailViewModelShortDescription = null;
        // Fields are copied to locals once, so the whole pass works from a single read of each
        // variable.
        ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
        boolean productDetailViewModelShowRelatedProductsError = false;
        ir.talsatra.bazik.y.callback.ProductDetailAboutViewModelCallback productDetailAboutViewModelCallback = mProductDetailAboutViewModelCallback;
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback relatedRowViewModelCallback = mRelatedRowViewModelCallback;
        double productDetailViewModelRank = 0;
        ir.talsatra.bazik.y.model.ProductsRow productDetailViewModelRelatedProducts = null;
        ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback producerRowViewModelCallback = mProducerRowViewModelCallback;
        ir.talsatra.bazik.y.model.ProductsRow productDetailViewModelProducerProducts = null;
        java.lang.String productDetailViewModelName = null;
        boolean productDetailViewModelHasRelatedProducts = false;
        boolean productDetailViewModelHasProducerProducts = false;
        boolean productDetailViewModelHasMoreComments = false;
        boolean productDetailViewModelIsRelatedLoadedGet = false;
        boolean productDetailViewModelHasComments = false;
        android.databinding.ObservableBoolean productDetailViewModelIsRelatedLoaded = null;
        boolean productDetailViewModelIsShowProducerProductsError = false;
        int productDetailViewModelIsRelatedLoadedProgressBarProductDetailRelatedProgressBarRelativeLayoutId = 0;
        int productDetailViewModelProducerProductsContainerDetailProducerProductsContainerLinearLayoutId = 0;
        int productDetailViewModelHasCommentsDetailCommentListNotFoundTextViewTextViewId = 0;
        int productDetailViewModelShowRelatedProductsErrorDetailRelatedErrorContainerRelativeLayoutId = 0;
        int productDetailViewModelIsShowProducerProductsErrorDetailProducerErrorViewRelativeLayoutId = 0;
        int productDetailViewModelHasProducerProductsViewProgressProducerAndroidVisibility = 0;
        int productDetailViewModelHasMoreCommentsDetailShowAllCommentsContainerRelativeLayoutId = 0;
        int productDetailViewModelShowRelatedProductsErrorDetailRelatedListContainerAndroidVisibility = 0;

        // The visibility values are computed only under 0x802, a new model or a full invalidation.
        // With a null model every boolean stays false, which leaves these results: the no-comments
        // text VISIBLE, the producer container GONE, the producer progress VISIBLE, the show-all
        // container GONE, the related row GONE and both error views GONE.
        if ((dirtyFlags & 0xf86L) != 0) {
            if ((dirtyFlags & 0x802L) != 0) {

                if (productDetailViewModel != null) {
                    // read productDetailViewModel.hasComments
                    productDetailViewModelHasComments = productDetailViewModel.hasComments();
                    // read productDetailViewModel.hasProducerProducts
                    productDetailViewModelHasProducerProducts = productDetailViewModel.hasProducerProducts();
                    // read productDetailViewModel.hasMoreComments
                    productDetailViewModelHasMoreComments = productDetailViewModel.hasMoreComments();
                    // read productDetailViewModel.relatedProducts
                    productDetailViewModelRelatedProducts = productDetailViewModel.getRelatedProducts();
                    // read productDetailViewModel.hasRelatedProducts
                    productDetailViewModelHasRelatedProducts = productDetailViewModel.hasRelatedProducts();
                    // read productDetailViewModel.showRelatedProductsError
                    productDetailViewModelShowRelatedProductsError = productDetailViewModel.showRelatedProductsError();
                    // read productDetailViewModel.isShowProducerProductsError
                    productDetailViewModelIsShowProducerProductsError = productDetailViewModel.isShowProducerProductsError();
                }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelHasComments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelHasProducerProducts) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelHasMoreComments) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelHasRelatedProducts) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelShowRelatedProductsError) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(productDetailViewModelIsShowProducerProductsError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !productDetailViewModel.hasComments ? View.VISIBLE : View.GONE
                productDetailViewModelHasCommentsDetailCommentListNotFoundTextViewTextViewId = ((productDetailViewModelHasComments) ? (8) : (android.view.View.VISIBLE));
                // read productDetailViewModel.hasProducerProducts ? 0 : 8
                productDetailViewModelProducerProductsContainerDetailProducerProductsContainerLinearLayoutId = ((productDetailViewModelHasProducerProducts) ? (0) : (8));
                // read productDetailViewModel.hasProducerProducts ? View.GONE : View.VISIBLE
                productDetailViewModelHasProducerProductsViewProgressProducerAndroidVisibility = ((productDetailViewModelHasProducerProducts) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read productDetailViewModel.hasMoreComments ? View.VISIBLE : View.GONE
                productDetailViewModelHasMoreCommentsDetailShowAllCommentsContainerRelativeLayoutId = ((productDetailViewModelHasMoreComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productDetailViewModel.hasRelatedProducts ? 0 : 8
                productDetailViewModelShowRelatedProductsErrorDetailRelatedListContainerAndroidVisibility = ((productDetailViewModelHasRelatedProducts) ? (0) : (8));
                // read productDetailViewModel.showRelatedProductsError ? View.VISIBLE : View.GONE
                productDetailViewModelShowRelatedProductsErrorDetailRelatedErrorContainerRelativeLayoutId = ((productDetailViewModelShowRelatedProductsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productDetailViewModel.isShowProducerProductsError ? View.VISIBLE : View.GONE
                productDetailViewModelIsShowProducerProductsErrorDetailProducerErrorViewRelativeLayoutId = ((productDetailViewModelIsShowProducerProductsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The short description is reread for a new model or a field-107 event; a null model
        // passes null to the TextView.
        if ((dirtyFlags & 0x902L) != 0) {

                if (productDetailViewModel != null) {
                    // read productDetailViewModel.shortDescription
                    productDetailViewModelShortDescription = productDetailViewModel.getShortDescription();
                }
        }
        // Runs for a new model, a full invalidation or a change of the isRelatedLoaded flag
        // itself.
        if ((dirtyFlags & 0x806L) != 0) {

                if (productDetailViewModel != null) {
                    // read productDetailViewModel.isRelatedLoaded
                    productDetailViewModelIsRelatedLoaded = productDetailViewModel.isRelatedLoaded;
                }

                // Moves observer slot 2 to the model's current ObservableBoolean, or clears it
                // when the model or field is null, so later set() calls on that flag reach
                // onFieldChange case 2.
                updateRegistration(2, productDetailViewModelIsRelatedLoaded);


                // A missing flag reads as false, leaving the related progress bar VISIBLE.
                if (productDetailViewModelIsRelatedLoaded != null) {
                    // read productDetailViewModel.isRelatedLoaded.get()
                    productDetailViewModelIsRelatedLoadedGet = productDetailViewModelIsRelatedLoaded.get();
                }
            if((dirtyFlags & 0x806L) != 0) {
                if(productDetailViewModelIsRelatedLoadedGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read productDetailViewModel.isRelatedLoaded.get() ? View.GONE : View.VISIBLE
                productDetailViewModelIsRelatedLoadedProgressBarProductDetailRelatedProgressBarRelativeLayoutId = ((productDetailViewModelIsRelatedLoadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The name is reread for a new model or a field-121 event and used only as the ImageView's
        // content description.
        if ((dirtyFlags & 0xa02L) != 0) {


                if (productDetailViewModel != null) {
                    // read productDetailViewModel.name
                    productDetailViewModelName = productDetailViewModel.getName();
                }
        }
        // The producer product row is reread for a new model or a field-161 event and handed to
        // the producer include below.
        if ((dirtyFlags & 0xc02L) != 0) {


                if (productDetailViewModel != null) {
                    // read productDetailViewModel.producerProducts
                    productDetailViewModelProducerProducts = productDetailViewModel.getProducerProducts();
                }
        }
        // Example: a field-19 event sets 0x80, which passes 0x882, so getRank is read and setRank
        // runs; it fails 0x802, so the visibilities are left alone.
        if ((dirtyFlags & 0x882L) != 0) {


                if (productDetailViewModel != null) {
                    // read productDetailViewModel.rank
                    productDetailViewModelRank = productDetailViewModel.getRank();
                }
        }
        // Each row callback reaches its included binding only when its own bit or a full
        // invalidation is set.
        if ((dirtyFlags & 0x820L) != 0) {

            this.productsRelatedIncluded.setProductsRowNormalViewModelCallback(relatedRowViewModelCallback);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.detailProducerProductsIncluded.setProductsRowNormalViewModelCallback(producerRowViewModelCallback);
        }
        // Listeners are attached only on a full invalidation, because the three listener objects
        // are final and never change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.detailAddCommentContainer.setOnClickListener(mCallback16);
            this.detailProductShowMoreDescriptionTextView.setOnClickListener(mCallback14);
            this.detailShowAllCommentsContainer.setOnClickListener(mCallback15);
        }
        // A new model reapplies every visibility and also hands the model to the total-install
        // view and the related product row to its include.
        if ((dirtyFlags & 0x802L) != 0) {

            this.detailCommentListNotFoundTextView.setVisibility(productDetailViewModelHasCommentsDetailCommentListNotFoundTextViewTextViewId);
            this.detailProducerErrorView.setVisibility(productDetailViewModelIsShowProducerProductsErrorDetailProducerErrorViewRelativeLayoutId);
            this.detailProducerProductsContainer.setVisibility(productDetailViewModelProducerProductsContainerDetailProducerProductsContainerLinearLayoutId);
            this.detailRelatedErrorContainer.setVisibility(productDetailViewModelShowRelatedProductsErrorDetailRelatedErrorContainerRelativeLayoutId);
            this.detailShowAllCommentsContainer.setVisibility(productDetailViewModelHasMoreCommentsDetailShowAllCommentsContainerRelativeLayoutId);
            this.detailTotalInstallView.setProductDetailViewModel(productDetailViewModel);
            // The related row's root follows hasRelatedProducts: 0 (VISIBLE) when true, 8 (GONE)
            // when false.
            this.productsRelatedIncluded.getRoot().setVisibility(productDetailViewModelShowRelatedProductsErrorDetailRelatedListContainerAndroidVisibility);
            this.productsRelatedIncluded.setProductsRowNormalViewModel(productDetailViewModelRelatedProducts);
            this.progressProducer.setVisibility(productDetailViewModelHasProducerProductsViewProgressProducerAndroidVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailDescriptionTextView, productDetailViewModelShortDescription);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.detailProducerProductsIncluded.setProductsRowNormalViewModel(productDetailViewModelProducerProducts);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.detailRankContainer.setRank(productDetailViewModelRank);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            this.detailRelatedProgressBar.setVisibility(productDetailViewModelIsRelatedLoadedProgressBarProductDetailRelatedProgressBarRelativeLayoutId);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The content description is set only when the build SDK level is 4 or higher; below
            // that, the ImageView keeps whatever it had.
            if (getBuildSdkInt() >= 4) {
                this.mboundView8.setContentDescription(productDetailViewModelName);
            }
        }
        // Runs the included bindings after their variables were set above, so the rows show the
        // new values in this same pass.
        executeBindingsOn(detailProducerProductsIncluded);
        executeBindingsOn(productsRelatedIncluded);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.talsatra.bazik.y.callback.ProductDetailAboutViewModelCallback productDetailAboutViewModelCallback = mProductDetailAboutViewModelCallback;
        boolean productDetailAboutViewModelCallbackJavaLangObjectNull = false;
        ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;



        productDetailAboutViewModelCallbackJavaLangObjectNull = (productDetailAboutViewModelCallback) != (null);
        if (productDetailAboutViewModelCallbackJavaLangObjectNull) {


            switch(sourceId) {
                case 1: {
                    productDetailAboutViewModelCallback.onMoreDescriptionClick(productDetailViewModel);
                    break;
                }
                case 2: {
                    productDetailAboutViewModelCallback.onShowMoreCommentsClick(productDetailViewModel);
                    break;
                }
                case 3: {
                    productDetailAboutViewModelCallback.onAddCommentClick(productDetailViewModel);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
