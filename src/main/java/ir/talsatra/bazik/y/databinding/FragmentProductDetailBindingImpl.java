/*
 * Binds a product detail screen's views to a view model and a click callback. The constructor
 * takes the views from the inflated root once. The two setters store a variable, set bits in a
 * shared dirty-flag word and request a rebind. Change notifications from the observed view model
 * and its isLoading LiveData set narrower bits through onFieldChange. executeBindings takes and
 * clears those bits under a lock, reads only the properties whose bits are set, and pushes the
 * values into views. Eight click routers send clicks into _internalCallbackOnClick, which forwards
 * them to the callback current at click time, or does nothing if none is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback;

/**
 * Acts as the Listener for the eight click routers built in the constructor, so each click on a
 * bound view ends in _internalCallbackOnClick with that router's source id. The typed view fields
 * and the mProductDetailViewModel and mProductDetailViewModelCallback fields written here are
 * inherited from FragmentProductDetailBinding.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids of views that are located by id, each paired with its slot in the 41-slot
     * bindings array; slots 25 to 40 are filled from these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_product_app_bar, 25);
        sViewsWithIds.put(R.id.detail_product_toolbar_layout, 26);
        sViewsWithIds.put(R.id.detail_product_toolbar, 27);
        sViewsWithIds.put(R.id.detail_product_toolbar_inner_container, 28);
        sViewsWithIds.put(R.id.detail_product_scroll_view, 29);
        sViewsWithIds.put(R.id.detail_product_header_container, 30);
        sViewsWithIds.put(R.id.detail_title_container, 31);
        sViewsWithIds.put(R.id.detail_download_data_container, 32);
        sViewsWithIds.put(R.id.detail_product_horizontal_splitter_view, 33);
        sViewsWithIds.put(R.id.detail_product_tabs_scroll_view, 34);
        sViewsWithIds.put(R.id.detail_product_tabs_container, 35);
        sViewsWithIds.put(R.id.detail_product_tabs_about_text_view, 36);
        sViewsWithIds.put(R.id.detail_product_body_container, 37);
        sViewsWithIds.put(R.id.detail_progress_container, 38);
        sViewsWithIds.put(R.id.detail_progress_bar, 39);
        sViewsWithIds.put(R.id.detail_error_container, 40);
    }
    // views
    @NonNull
    private final TextView mboundView17;
    /**
     * Progress bar taken from slot 6; its visibility follows isLoading in executeBindings.
     */
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * Container taken from slot 7; it is set INVISIBLE while loading, so it keeps its layout
     * space, and VISIBLE otherwise.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener is final and built once in the constructor. The number in a field's name is
     * not its source id: mCallback74 carries id 8 (the floating button) and mCallback67 carries id
     * 1 (the feature play image).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Takes an already inflated root; mapBindings walks it and returns the 41 view slots in the
     * order the private constructor reads them.
     */
    public FragmentProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the count of observed local fields: id 0 for the view
     * model and id 1 for its isLoading LiveData, matching the cases in onFieldChange. Each
     * remaining argument casts one slot into a typed base-class field, so a slot holding a
     * different view type fails here with ClassCastException.
     */
    private FragmentProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.AppBarLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[37]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.support.design.widget.FloatingActionButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[33]
            , (android.support.v4.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (android.support.v7.widget.Toolbar) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of every view that an expression or listener writes to, once, right after
        // the views are taken from the bindings array.
        this.detailAvatarImageView.setTag(null);
        this.detailDownloadButtonContainer.setTag(null);
        this.detailDownloadButtonIcon.setTag(null);
        this.detailDownloadDatasizeTextView.setTag(null);
        this.detailDownloadProgressBar.setTag(null);
        this.detailDownloadProgressTextView.setTag(null);
        this.detailDownloadStatusTextView.setTag(null);
        this.detailDownloadTextView.setTag(null);
        this.detailFeatureImageView.setTag(null);
        this.detailFeaturePlayImageView.setTag(null);
        this.detailProducerTextView.setTag(null);
        this.detailProductCoordinatorLayout.setTag(null);
        this.detailProductDownloadContainer.setTag(null);
        this.detailProductFab.setTag(null);
        this.detailProductTabsAchievementsTextView.setTag(null);
        this.detailProductTabsFriendTextView.setTag(null);
        this.detailProductTabsLeaderBoardTextView.setTag(null);
        this.detailProductToolbarBookmarkImageView.setTag(null);
        this.detailProductToolbarShareImageView.setTag(null);
        this.detailProductToolbarTitleTextView.setTag(null);
        this.detailTitleTextView.setTag(null);
        this.detailVersionTextView.setTag(null);
        // Slots 6, 7 and 17 are kept as fields of this class instead of the base class; slot 17
        // shows getTextDownloadObbOrGame.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback67 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        mCallback74 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 8);
        mCallback70 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 4);
        mCallback68 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 2);
        mCallback71 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 5);
        mCallback69 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 3);
        mCallback72 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 6);
        mCallback73 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones value from the field initializer with 0x8000 and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The word is read under the same lock the setters use. It turns false as soon as
        // executeBindings has taken and cleared the bits, even before the views are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 173: productDetailViewModel, 42: productDetailViewModelCallback
        if (173 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        }
        else if (42 == variableId) {
            setProductDetailViewModelCallback((ProductDetailViewModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ProductDetailViewModel) {
        updateRegistration(0, ProductDetailViewModel);
        this.mProductDetailViewModel = ProductDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable 173 changed, then schedules a pass.
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setProductDetailViewModelCallback(@Nullable ProductDetailViewModelCallback ProductDetailViewModelCallback) {
        this.mProductDetailViewModelCallback = ProductDetailViewModelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetailViewModel((ProductDetailViewModel) object, fieldId);
            case 1 :
                return onChangeProductDetailViewModelIsLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id in the view model's notifications to one dirty bit, from 0x8 for name
     * to 0x4000 for progressValue. Id 0 means all properties changed and sets 0x1, which re-reads
     * all of them. Properties with no entry here, such as the image urls, are refreshed only by
     * 0x1 or 0x8000.
     */
    private boolean onChangeProductDetailViewModel(ProductDetailViewModel ProductDetailViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // name
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        // bookmarked
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        // producerName
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        // versionName
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        // fileSize
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        // dataSize
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        // hasData
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        // downloadActionTitle
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        // showDownloadIcon
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        // showProgress
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        // progressText
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        // progressValue
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0 and set 0x2. Together with 0x1 and 0x8000, that bit
     * forms the 0x8003 mask that re-reads isLoading.
     */
    private boolean onChangeProductDetailViewModelIsLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ProductDetailViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and clears the shared word under the lock. A change arriving
        // during the pass sets fresh bits and causes another pass instead of being lost. Each
        // write block below tests the same mask as the read that feeds it, so a default value here
        // is never pushed into a view in place of a skipped read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productDetailViewModelShowDownloadIconViewVISIBLEViewGONE = 0;
        java.lang.String productDetailViewModelProducerName = null;
        int productDetailViewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int productDetailViewModelIsLoadingViewVISIBLEViewGONE = 0;
        int productDetailViewModelIsShowProgressViewVISIBLEViewGONE = 0;
        int productDetailViewModelHasDataViewVISIBLEViewGONE = 0;
        java.lang.String productDetailViewModelDownloadActionTitle = null;
        java.lang.String productDetailViewModelAvatarImageUrl = null;
        int productDetailViewModelHasVideoPromotionViewVISIBLEViewGONE = 0;
        int productDetailViewModelProgressValue = 0;
        boolean productDetailViewModelIsIndeterminatie = false;
        java.lang.String productDetailViewModelFeatureImageUrl = null;
        java.lang.String mboundView17productDetailViewModelTextDownloadObbOrGame = null;
        java.lang.String productDetailViewModelName = null;
        java.lang.String productDetailViewModelProgressText = null;
        java.lang.String productDetailViewModelDataSize = null;
        java.lang.String productDetailViewModelFileSize = null;
        java.lang.String productDetailViewModelVersionName = null;
        boolean productDetailViewModelIsBookmarked = false;
        // The fields are copied to locals once, so the whole pass works against one view model and
        // one callback even if a setter runs meanwhile.
        ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
        ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
        boolean viewDataBindingSafeUnboxProductDetailViewModelIsLoadingGetValue = false;
        MutableLiveData<java.lang.Boolean> productDetailViewModelIsLoading = null;

        // 0xfffb is bits 0 to 15 without 0x4. Any bit tied to the view model enables the reads
        // below, while a callback-only change skips them.
        if ((dirtyFlags & 0xfffbL) != 0) {


            // Each block reads when its own property bit is set, or 0x1 (view model replaced or
            // all properties changed), or 0x8000 (full refresh). For example, 0x8801 is 0x8000 |
            // 0x800 | 0x1 for showDownloadIcon. A null view model leaves false, so the icon
            // becomes GONE.
            if ((dirtyFlags & 0x8801L) != 0) {
                    // read productDetailViewModel.showDownloadIcon
                    boolean productDetailViewModelShowDownloadIcon = false;
                    if (productDetailViewModel != null) {
                        productDetailViewModelShowDownloadIcon = productDetailViewModel.getShowDownloadIcon();
                    }
                if((dirtyFlags & 0x8801L) != 0) {
                    if(productDetailViewModelShowDownloadIcon) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    productDetailViewModelShowDownloadIconViewVISIBLEViewGONE = ((productDetailViewModelShowDownloadIcon) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8021L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.producerName : null
                    productDetailViewModelProducerName = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getProducerName()) : (null);
            }
            if ((dirtyFlags & 0x8401L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.download_action_title : null
                    productDetailViewModelDownloadActionTitle = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getDownloadActionTitle()) : (null);
            }
            // 0x8001 has no property bit of its own. The avatar and feature urls,
            // hasVideoPromotion, the indeterminate flag and the slot 17 text refresh only when the
            // view model is set, reports all properties changed, or the binding is fully
            // invalidated. Name is read here as well, because the avatar's content description
            // below shares this block.
            if ((dirtyFlags & 0x8001L) != 0) {
                    // read productDetailViewModel.hasVideoPromotion
                    boolean productDetailViewModelHasVideoPromotion = false;
                    if (productDetailViewModel != null) {
                        productDetailViewModelAvatarImageUrl = productDetailViewModel.getAvatarImageUrl();
                        productDetailViewModelHasVideoPromotion = productDetailViewModel.hasVideoPromotion();
                        productDetailViewModelIsIndeterminatie = productDetailViewModel.getIndeterminatie();
                        productDetailViewModelFeatureImageUrl = productDetailViewModel.getFeatureImageUrl();
                        mboundView17productDetailViewModelTextDownloadObbOrGame = productDetailViewModel.getTextDownloadObbOrGame();
                        productDetailViewModelName = productDetailViewModel.getName();
                    }
                if((dirtyFlags & 0x8001L) != 0) {
                    if(productDetailViewModelHasVideoPromotion) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    productDetailViewModelHasVideoPromotionViewVISIBLEViewGONE = ((productDetailViewModelHasVideoPromotion) ? (View.VISIBLE) : (View.GONE));
            }
            // Re-registers local field 1 on each such pass. A replaced view model therefore moves
            // observation to its own isLoading, and a null view model passes null, which clears
            // the registration.
            if ((dirtyFlags & 0x8003L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.isLoading : null
                    productDetailViewModelIsLoading = ((productDetailViewModel) != (null)) ? (productDetailViewModel.isLoading) : (null);
                    updateLiveDataRegistration(1, productDetailViewModelIsLoading);


                    // read ViewDataBinding.safeUnbox(productDetailViewModel.isLoading.getValue())
                    viewDataBindingSafeUnboxProductDetailViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(productDetailViewModelIsLoading != null ? productDetailViewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x8003L) != 0) {
                    if(viewDataBindingSafeUnboxProductDetailViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // progress bar is shown only while loading
                    productDetailViewModelIsLoadingViewVISIBLEViewGONE = ((viewDataBindingSafeUnboxProductDetailViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                    // content keeps its space but is hidden while loading
                    productDetailViewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewDataBindingSafeUnboxProductDetailViewModelIsLoadingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // showProgress has its own bit 0x1000 and drives only the download container's
            // visibility.
            if ((dirtyFlags & 0x9001L) != 0) {
                    // read productDetailViewModel.isShowProgress
                    boolean productDetailViewModelIsShowProgress = false;
                    if (productDetailViewModel != null) {
                        productDetailViewModelIsShowProgress = productDetailViewModel.isShowProgress();
                    }
                if((dirtyFlags & 0x9001L) != 0) {
                    if(productDetailViewModelIsShowProgress) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    productDetailViewModelIsShowProgressViewVISIBLEViewGONE = ((productDetailViewModelIsShowProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // progressValue (0x4000) and progressText (0x2000) have separate bits, so a
            // notification for progressValue alone updates just the bar's position.
            if ((dirtyFlags & 0xc001L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.progressValue : 0
                    productDetailViewModelProgressValue = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getProgressValue()) : (0);
            }
            // Name has its own bit 0x8 here. On a 0x1 or 0x8000 pass, this read runs after the one
            // in the 0x8001 block and overwrites it.
            if ((dirtyFlags & 0x8009L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.name : null
                    productDetailViewModelName = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getName()) : (null);
            }
            if ((dirtyFlags & 0x8101L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.dataSize : null
                    productDetailViewModelDataSize = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getDataSize()) : (null);
            }
            if ((dirtyFlags & 0x8081L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.fileSize : null
                    productDetailViewModelFileSize = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getFileSize()) : (null);
            }
            // hasData decides whether the data-size label is shown at all, while dataSize (0x100)
            // supplies its text; the two refresh independently.
            if ((dirtyFlags & 0x8201L) != 0) {
                    // read productDetailViewModel.hasData
                    boolean productDetailViewModelHasData = false;
                    if (productDetailViewModel != null) {
                        productDetailViewModelHasData = productDetailViewModel.getHasData();
                    }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(productDetailViewModelHasData) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    productDetailViewModelHasDataViewVISIBLEViewGONE = ((productDetailViewModelHasData) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8041L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.versionName : null
                    productDetailViewModelVersionName = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getVersionName()) : (null);
            }
            if ((dirtyFlags & 0xa001L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.progressText : null
                    productDetailViewModelProgressText = ((productDetailViewModel) != (null)) ? (productDetailViewModel.getProgressText()) : (null);
            }
            // A null view model counts as not bookmarked.
            if ((dirtyFlags & 0x8011L) != 0) {


                    // read productDetailViewModel != null ? productDetailViewModel.isBookmarked : false
                    productDetailViewModelIsBookmarked = ((productDetailViewModel) != (null)) ? (productDetailViewModel.isBookmarked()) : (false);
            }
        }
        // Only a full invalidation attaches the listeners. One attachment is enough, because the
        // routers are final and look up the callback only when clicked.
        if ((dirtyFlags & 0x8000L) != 0) {

                this.detailDownloadButtonContainer.setOnClickListener(mCallback70);
                this.detailFeaturePlayImageView.setOnClickListener(mCallback67);
                this.detailProductFab.setOnClickListener(mCallback74);
                this.detailProductTabsAchievementsTextView.setOnClickListener(mCallback73);
                this.detailProductTabsFriendTextView.setOnClickListener(mCallback71);
                this.detailProductTabsLeaderBoardTextView.setOnClickListener(mCallback72);
                this.detailProductToolbarBookmarkImageView.setOnClickListener(mCallback69);
                this.detailProductToolbarShareImageView.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

                // Visibility and text of the data-size label are written by separate blocks,
                // 0x8201 and 0x8101.
                this.detailDownloadDatasizeTextView.setVisibility(productDetailViewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailDownloadDatasizeTextView, productDetailViewModelDataSize);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailDownloadTextView, productDetailViewModelDownloadActionTitle);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

                this.detailProductDownloadContainer.setVisibility(productDetailViewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // Content descriptions are set only on SDK level 4 and up.
            if(getBuildSdkInt() >= 4) {
                this.detailAvatarImageView.setContentDescription(productDetailViewModelName);
            }
                DataBindingAdapter.loadImage(this.detailAvatarImageView, productDetailViewModelAvatarImageUrl);
                // setDownloadIcon receives the whole view model, possibly null, and runs only on
                // 0x1 or 0x8000 passes. A change of showDownloadIcon alone (0x800) only toggles
                // the icon's visibility further down.
                DataBindingAdapter.setDownloadIcon(this.detailDownloadButtonIcon, productDetailViewModel);
                // The indeterminate flag refreshes only with 0x1 or 0x8000, while the bar's
                // position (0xc001) and its text (0xa001) follow their own bits.
                this.detailDownloadProgressBar.setIndeterminate(productDetailViewModelIsIndeterminatie);
                DataBindingAdapter.loadImage(this.detailFeatureImageView, productDetailViewModelFeatureImageUrl);
                this.detailFeaturePlayImageView.setVisibility(productDetailViewModelHasVideoPromotionViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mboundView17productDetailViewModelTextDownloadObbOrGame);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailDownloadProgressTextView, productDetailViewModelProgressText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

                this.detailDownloadProgressBar.setProgress(productDetailViewModelProgressValue);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

                // The status label shows the fileSize value, refreshed by bit 0x80.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailDownloadStatusTextView, productDetailViewModelFileSize);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailProducerTextView, productDetailViewModelProducerName);
        }
        // The bar from slot 6 and the container from slot 7 switch together, so exactly one is
        // visible. For example, isLoading true gives VISIBLE for the bar and INVISIBLE for the
        // container; false gives GONE and VISIBLE.
        if ((dirtyFlags & 0x8003L) != 0) {

                this.mboundView6.setVisibility(productDetailViewModelIsLoadingViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(productDetailViewModelIsLoadingViewINVISIBLEViewVISIBLE);
        }
        // Example: a name notification sets 0x8. The next pass matches only the 0x8009 read and
        // this block, so both titles and five content descriptions change while no other view is
        // touched.
        if ((dirtyFlags & 0x8009L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.detailAvatarImageView.setContentDescription(productDetailViewModelName);
                this.detailDownloadButtonIcon.setContentDescription(productDetailViewModelName);
                this.detailFeatureImageView.setContentDescription(productDetailViewModelName);
                this.detailProductToolbarBookmarkImageView.setContentDescription(productDetailViewModelName);
                this.detailProductToolbarShareImageView.setContentDescription(productDetailViewModelName);
            }
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailProductToolbarTitleTextView, productDetailViewModelName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitleTextView, productDetailViewModelName);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

                // The floating button and the toolbar bookmark icon take their state from the same
                // value through the static setBookmarkView. Both also route clicks to
                // onBookmarkClick, with ids 8 and 3.
                ProductDetailViewModel.setBookmarkView(this.detailProductFab, productDetailViewModelIsBookmarked);
                ProductDetailViewModel.setBookmarkView(this.detailProductToolbarBookmarkImageView, productDetailViewModelIsBookmarked);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

                this.detailDownloadButtonIcon.setVisibility(productDetailViewModelShowDownloadIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailVersionTextView, productDetailViewModelVersionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs for a click from any router built in the constructor, and sourceId picks the
        // action. The view model is passed as it is at click time and may be null. A null callback
        // makes the click do nothing.
        switch(sourceId) {
            // Id 1 is the feature play image, which is visible only while hasVideoPromotion is
            // true.
            case 1: {
                // localize variables for thread safety
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onFeatureClick(productDetailViewModel);
                }
            }
            break;
            // Id 8 is the floating button; it shares onBookmarkClick with the toolbar bookmark
            // icon, id 3.
            case 8: {
                // localize variables for thread safety
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onBookmarkClick(productDetailViewModel);
                }
            }
            break;
            // Id 4 is the download button container.
            case 4: {
                // localize variables for thread safety
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onDownloadClick(productDetailViewModel);
                }
            }
            break;
            // Id 2 is the toolbar share icon.
            case 2: {
                // localize variables for thread safety
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onShareClick(productDetailViewModel);
                }
            }
            break;
            // The tab handlers, ids 5 to 7, pass the clicked view and a fixed ProductDetailTab
            // value instead of the view model. The view model is not read for them. Id 5 is the
            // friends tab.
            case 5: {
                // localize variables for thread safety
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onTabFriendsClick(callbackArg_0, ir.talsatra.bazik.y.fragment.ProductDetailTab.FRIENDS);
                }
            }
            break;
            // Id 3 is the toolbar bookmark icon.
            case 3: {
                // localize variables for thread safety
                ProductDetailViewModel productDetailViewModel = mProductDetailViewModel;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onBookmarkClick(productDetailViewModel);
                }
            }
            break;
            // Id 6 is the leaderboard tab.
            case 6: {
                // localize variables for thread safety
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onTabLeaderBoardClick(callbackArg_0, ir.talsatra.bazik.y.fragment.ProductDetailTab.LEADER_BOARD);
                }
            }
            break;
            // Id 7 is the achievements tab.
            case 7: {
                // localize variables for thread safety
                boolean productDetailViewModelCallbackJavaLangObjectNull = false;
                ir.talsatra.bazik.y.callback.ProductDetailViewModelCallback productDetailViewModelCallback = mProductDetailViewModelCallback;



                productDetailViewModelCallbackJavaLangObjectNull = (productDetailViewModelCallback) != (null);
                if (productDetailViewModelCallbackJavaLangObjectNull) {




                    productDetailViewModelCallback.onTabAchievementClick(callbackArg_0, ir.talsatra.bazik.y.fragment.ProductDetailTab.ACHIEVEMENT);
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
