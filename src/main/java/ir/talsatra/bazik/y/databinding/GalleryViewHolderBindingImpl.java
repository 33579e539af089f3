/*
 * Drives the gallery cell. It maps the three views of gallery_view_holder, watches the bound
 * GalleryViewModel for changes, and on each rebind pushes the promotion image, the second image's
 * visibility, the content descriptions, the selection background and the click listener into those
 * views. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Clicks on the root layout come back through _internalCallbackOnClick to
 * whatever callback is set at that moment.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.GalleryViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Promotion;

public class GalleryViewHolderBindingImpl extends GalleryViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks the view model, bit 2 the callback, bit 4 a change reported with field id 103,
     * and bit 8 a full invalidation. Starting at -1 sets every bit until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * A single listener is created in the constructor and reused. Its id 1 is the sourceId that
     * reaches _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback50;

    public GalleryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the main image and 2 the
        // second image, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GalleryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView)bindings[1]);
        // The tags were only needed to locate these views during mapping, so they are cleared from
        // the live views.
        this.galleyViewHolderImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.mCallback50 = (new OnClickListener(this, 1));
        // Sets bit 8 so the first executeBindings fills every view and installs the click
        // listener, which happens only on a full invalidation.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them. Bit 8 alone still passes every mask
            // in executeBindings (9, 13 and 8).
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the ids the two setters report through notifyPropertyChanged. Any other id is
        // refused with false and leaves this binding unchanged.
        if (74 == variableId) {
            this.setGalleryViewModelCallback((GalleryViewModelCallback) variable);
        } else if (110 == variableId) {
            this.setGalleryViewModel((GalleryViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setGalleryViewModelCallback(@Nullable GalleryViewModelCallback GalleryViewModelCallback) {
        this.mGalleryViewModelCallback = GalleryViewModelCallback;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setGalleryViewModel(@Nullable GalleryViewModel GalleryViewModel) {
        // Slot 0 is the only observed field, since the constructor passes a local count of 1.
        // Re-registering moves the listener from the old model to the new one, so changes on the
        // old model stop arriving.
        this.updateRegistration(0, GalleryViewModel);
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeGalleryViewModel((GalleryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is what BaseObservable.notifyChange sends, so GalleryViewModel.setIsSelected
     * lands here and sets bit 1, which refreshes image, visibility and background. Field id 103
     * sets bit 4, which only refreshes the background. Returning false for other ids tells the
     * framework no rebind is needed.
     */
    private boolean onChangeGalleryViewModel(GalleryViewModel GalleryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 103) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String galleryViewModelPromotionFullImageUrl = null;
        long dirtyFlags;
        GalleryViewModelCallback galleryViewModelCallback;
        GalleryViewModel galleryViewModel;
        String galleryViewModelPromotionToString = null;
        int galleryViewModelPromotionHasVideoViewVISIBLEViewGONE = 0;
        int galleryViewModelSelectedViewColor = 0;
        Promotion galleryViewModelPromotion = null;

        synchronized(this) {
            // Snapshot and clear happen under the lock. A change that arrives during the pass then
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        galleryViewModelCallback = this.mGalleryViewModelCallback;
        galleryViewModel = this.mGalleryViewModel;
        long galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags = dirtyFlags;
        // Mask 13 is bits 1, 4 and 8. For example, after setIsSelected(true), dirtyFlags is 1, so
        // both 1 & 13 and 1 & 9 are non-zero and everything is recomputed.
        if ((dirtyFlags & 13L) != 0L) {
            // Promotion values are read only when bit 1 or 8 is set. With only bit 4 pending they
            // keep their defaults, which does no harm because the mask-9 block that writes them to
            // views is skipped as well.
            long galleryViewModelPromotionDirtyFlags = dirtyFlags & 9L;
            if (galleryViewModelPromotionDirtyFlags != 0L) {
                if (galleryViewModel != null) {
                    galleryViewModelPromotion = galleryViewModel.getPromotion();
                }

                boolean galleryViewModelPromotionHasVideo = false;
                if (galleryViewModelPromotion != null) {
                    galleryViewModelPromotionHasVideo = galleryViewModelPromotion.hasVideo();
                    galleryViewModelPromotionFullImageUrl = galleryViewModelPromotion.getFullImageUrl();
                    galleryViewModelPromotionToString = galleryViewModelPromotion.toString();
                }

                if (galleryViewModelPromotionDirtyFlags != 0L) {
                    if (galleryViewModelPromotionHasVideo) {
                        galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags |= 32L;
                    } else {
                        galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags |= 16L;
                    }
                }

                // A missing model or promotion gives hasVideo false, so the second image is set to
                // GONE.
                galleryViewModelPromotionHasVideoViewVISIBLEViewGONE = galleryViewModelPromotionHasVideo ? View.VISIBLE : View.GONE;
            }

            // Selection is read whenever this block runs, so a bit 4 change alone still refreshes
            // the background.
            boolean galleryViewModelSelected = false;
            if (galleryViewModel != null) {
                galleryViewModelSelected = galleryViewModel.isSelected();
            }

            long galleryViewModelSelectedViewColorDirtyFlags = galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags & 13L;
            if (galleryViewModelSelectedViewColorDirtyFlags != 0L) {
                if (galleryViewModelSelected) {
                    galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags |= 128L;
                } else {
                    galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags |= 64L;
                }
            }

            // A selected cell is framed in the accent colour; any other stays transparent.
            galleryViewModelSelectedViewColor = galleryViewModelSelected ? getColorFromResource(this.mboundView0, R.color.colorAccent) : 0;
        }

        if ((9L & galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags) != 0L) {
            // Content descriptions are set only on API level 4 and up. Both images get the
            // promotion's toString, which stays null when there is no promotion.
            if (getBuildSdkInt() >= 4) {
                this.galleyViewHolderImageView.setContentDescription(galleryViewModelPromotionToString);
                this.mboundView2.setContentDescription(galleryViewModelPromotionToString);
            }

            // Receives a null URL when there is no promotion; what is then shown depends on
            // DataBindingAdapter.loadImage.
            DataBindingAdapter.loadImage(this.galleyViewHolderImageView, galleryViewModelPromotionFullImageUrl);
            this.mboundView2.setVisibility(galleryViewModelPromotionHasVideoViewVISIBLEViewGONE);
        }

        if ((13L & galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(galleryViewModelSelectedViewColor));
        }

        // Only a full invalidation attaches the listener. Since mCallback50 never changes,
        // attaching it once is enough.
        if ((8L & galleryViewModelPromotionHasVideoViewVISIBLEViewGONEDirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback50);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean galleryViewModelCallbackJavaLangObjectNull = false;
        GalleryViewModelCallback galleryViewModelCallback = this.mGalleryViewModelCallback;
        GalleryViewModel galleryViewModel = this.mGalleryViewModel;


        galleryViewModelCallbackJavaLangObjectNull = (galleryViewModelCallback) != (null);
        // With a null callback the click does nothing. The view model is passed as it stands, so
        // the receiver may get null.
        if (galleryViewModelCallbackJavaLangObjectNull) {


            galleryViewModelCallback.onGalleryClick(galleryViewModel);
        }
    }
}
