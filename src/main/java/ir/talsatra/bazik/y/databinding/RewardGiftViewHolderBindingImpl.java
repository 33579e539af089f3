/*
 * Binds a gift row. executeBindings copies and clears a bit set of pending changes under a lock,
 * then refreshes only the views whose bits are set. The three setters store their value, mark
 * their bit, notify observers with the same id setVariable accepts and ask for a rebind. A full
 * refresh bit, set by invalidateAll in the constructor, refreshes every view and installs the
 * click listener on the root layout. A click on the root reaches _internalCallbackOnClick, which
 * reads the current gift and callback and calls onGiftClicked when a callback is set.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.RewardGiftsAdapterCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.Gift;

public class RewardGiftViewHolderBindingImpl extends RewardGiftViewHolderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView3;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback44;

  /**
   * mapBindings collects the layout's four bound views into an array indexed 0 to 3 for the
   * private constructor.
   */
  public RewardGiftViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RewardGiftViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 is the image view; zero local fields because no observable object is watched, which
    // is why onFieldChange can simply return false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    // Each mapped view's tag is cleared once it has been found.
    this.giftViewHolderImageView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback44 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full refresh bit: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0x8 are all non-zero, so
        // every view is set on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from a setter call until the next executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setGift((Gift) variable);
    }
    else if (21 == variableId) {
      setHasStock((Boolean) variable);
    }
    else if (118 == variableId) {
      setGiftCallback((RewardGiftsAdapterCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGift(@Nullable Gift Gift) {
    this.mGift = Gift;
    // Bits are changed under the same lock executeBindings uses to read and clear them.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setHasStock(@Nullable Boolean HasStock) {
    this.mHasStock = HasStock;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setGiftCallback(@Nullable RewardGiftsAdapterCallback GiftCallback) {
    this.mGiftCallback = GiftCallback;
    synchronized(this) {
      // No test in executeBindings includes 0x4, so a new callback updates no view; the click
      // handler reads the field on each click instead.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting then clearing lets a setter called during this pass set bits for the following
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place when gift is null, so the image loader and the title both get
    // null.
    String giftLoadImageMBaziky = null;
    Gift gift = mGift;
    Boolean hasStock = mHasStock;
    RewardGiftsAdapterCallback giftCallback = mGiftCallback;
    String giftTitle = null;
    boolean androidDatabindingViewDataBindingSafeUnboxHasStock = false;
    int hasStockViewVISIBLEViewGONE = 0;

    // 0x9 is the gift bit plus the full refresh bit.
    if ((dirtyFlags & 0x9L) != 0) {
        if (gift != null) {
            // read gift.loadImage()
            giftLoadImageMBaziky = gift.loadImage();
            // read gift.getTitle()
            giftTitle = gift.getTitle();
        }
    }
    // Example: hasStock null unboxes to false, so the stock text view is set to GONE.
    if ((dirtyFlags & 0xaL) != 0) {
            // read androidDatabindingViewDataBindingSafeUnbox(hasStock)
            androidDatabindingViewDataBindingSafeUnboxHasStock = ViewDataBinding.safeUnbox(hasStock);
        // Bits 0x10 and 0x20 record which branch was taken and are not read again in this method.
        if((dirtyFlags & 0xaL) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxHasStock) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read androidDatabindingViewDataBindingSafeUnbox(hasStock) ? View.VISIBLE : View.GONE
            hasStockViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxHasStock) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        DataBindingAdapter.loadImage(this.giftViewHolderImageView, giftLoadImageMBaziky);
        // The gift itself is passed, null included, not one of its fields.
        DataBindingAdapter.setGiftStockString(this.mboundView1, gift);
        TextViewBindingAdapter.setText(this.mboundView3, giftTitle);
    }
    // Runs only on a full refresh, since no setter sets 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback44);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Hides or shows the same text view that setGiftStockString fills.
        this.mboundView1.setVisibility(hasStockViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    Gift gift = mGift;
    RewardGiftsAdapterCallback giftCallback = mGiftCallback;
    boolean giftCallbackJavaLangObjectNull = false;

    giftCallbackJavaLangObjectNull = (giftCallback) != (null);
    if (giftCallbackJavaLangObjectNull) {
        // gift may be null here and is passed as is.
        giftCallback.onGiftClicked(gift);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gift
      flag 1 (0x2L): hasStock
      flag 2 (0x4L): giftCallback
      flag 3 (0x8L): null
      flag 4 (0x10L): hasStock ? View.VISIBLE : View.GONE
      flag 5 (0x20L): hasStock ? View.VISIBLE : View.GONE
    flag mapping end*/
}
