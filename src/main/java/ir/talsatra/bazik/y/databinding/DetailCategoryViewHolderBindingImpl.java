/*
 * Maps the layout's three views from the root and pushes the current Category into them. Setting
 * the category raises dirty bit 0x1 and invalidateAll raises 0x2. requestRebind schedules
 * executeBindings, which takes and clears the bits under the object lock. When either bit is set,
 * it reads the avatar URL and title and writes them to the image and text views.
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

import ir.talsatra.bazik.y.model.Category;

public class DetailCategoryViewHolderBindingImpl extends DetailCategoryViewHolderBinding {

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

  public DetailCategoryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root RelativeLayout, 1 the avatar image and 2 the
    // title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.detailCategoryAvatarImageView.setTag(null);
    this.detailCategoryTitleTextView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so the first executeBindings writes the views even before any category is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value; one bit is enough because
        // executeBindings tests the combined 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // 167 is the generated id of the categoryViewModel variable
    if (167 == variableId) {
      setCategoryViewModel((Category) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any other variable id, telling the caller that the id does not belong to
    // this layout.
    return variableSet;
  }

  @Override
  public void setCategoryViewModel(@Nullable Category CategoryViewModel) {
    this.mCategoryViewModel = CategoryViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 this binding observes no fields, so no field change marks it
    // dirty.
    switch (localFieldId) {
        default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock; a setter that runs after this point raises its
      // bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryViewModelAvatarFullUrl = null;
    Category categoryViewModel = mCategoryViewModel;
    java.lang.String categoryViewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both values stay null and are passed on as null to
                // loadImage and setText.
                if (categoryViewModel != null) {
                    // read categoryViewModel.avatarFullUrl
                    categoryViewModelAvatarFullUrl = categoryViewModel.getAvatarFullUrl();
                    // read categoryViewModel.title
                    categoryViewModelTitle = categoryViewModel.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title doubles as the image's content description, set only on API 4 and up.
      if (getBuildSdkInt() >= 4) {
        this.detailCategoryAvatarImageView.setContentDescription(categoryViewModelTitle);
      }
      DataBindingAdapter.loadImage(this.detailCategoryAvatarImageView, categoryViewModelAvatarFullUrl);
      TextViewBindingAdapter.setText(this.detailCategoryTitleTextView, categoryViewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): categoryViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
