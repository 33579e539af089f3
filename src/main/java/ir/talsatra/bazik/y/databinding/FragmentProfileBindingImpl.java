/*
 * Binds the profile fragment layout to a ProfileViewModel, a ProfileViewModelCallback and a
 * bookmark-row callback, and keeps the views and one included product row in step with them. Each
 * setter and each observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * the set bits touch. Nine OnClickListener stubs carry source ids 1 to 9 back into
 * _internalCallbackOnClick, which reads the current callback and view model at click time. The
 * included row binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package ir.talsatra.bazik.y.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.callback.ProfileViewModelCallback;
import ir.talsatra.bazik.y.generated.callback.OnClickListener;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.view.MainAppBarLayout;

/**
 * Dirty bits: 0x1 is the view model, 0x2 the included row, 0x4 the bookmark row callback, 0x8 the
 * profile callback and 0x10 a full invalidation. Bits 0x20 to 0x10000 are set only on the local
 * copy inside executeBindings.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Holds 26 slots, which matches the count passed to mapBindings. Slot 12, the bookmark
     * container, holds the products_normal_row_view_holder layout, and that layout's binding lands
     * in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed by resource id into slots 18 to
     * 25, so the constructor can cast them from those indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(12, new String[]{"products_normal_row_view_holder"}, new int[]{17}, new int[]{R.layout.products_normal_row_view_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_main_app_bar_layout, 18);
        sViewsWithIds.put(R.id.profile_avatar_container, 19);
        sViewsWithIds.put(R.id.bookmark, 20);
        sViewsWithIds.put(R.id.downloads, 21);
        sViewsWithIds.put(R.id.support, 22);
        sViewsWithIds.put(R.id.profile_download_products_container, 23);
        sViewsWithIds.put(R.id.downloads_recycler_view, 24);
        sViewsWithIds.put(R.id.profile_error_container, 25);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * These click stubs are created once in the constructor and attached only when bit 0x10 is
     * set. Each carries the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback111;

    /**
     * mapBindings walks the inflated tree once and fills a 26-element array, which the private
     * constructor then casts into fields.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the profile view model and 1 is the
        // included row binding. The casts must match the slots filled by mapBindings, so a layout
        // change means changing these indices.
        super(bindingComponent, root, 2
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[21]
                , (RecyclerView) bindings[24]
                , (CircleImageView) bindings[4]
                , (FrameLayout) bindings[19]
                , (RelativeLayout) bindings[12]
                , (ProductsNormalRowViewHolderBinding) bindings[17]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (ProgressBar) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (MainAppBarLayout) bindings[18]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[3]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[22]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.detailFriendsSignUpTextView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAvatarCircleImageView.setTag(null);
        this.profileBookmarkProductsContainer.setTag(null);
        this.profileCreditLabelTextView.setTag(null);
        this.profileEditTextView.setTag(null);
        this.profileGamesErrorContainer.setTag(null);
        this.profileGamesErrorTextView.setTag(null);
        this.profileGamesProgressBar.setTag(null);
        this.profileGotoSignInContainer.setTag(null);
        this.profileIncreaseCreditTextView.setTag(null);
        this.profileMagicCreditTextView.setTag(null);
        this.profileNameTextView.setTag(null);
        this.profileNestedScrollView.setTag(null);
        this.profileProgressBar.setTag(null);
        this.profileSubscriptionsTextView.setTag(null);
        this.profileTransactionsTextView.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding on that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 7);
        // Source ids map to views in executeBindings. For example, id 3 is attached to
        // profileNameTextView, so its click reaches case 3 and calls onEditProfileClick.
        mCallback108 = new OnClickListener(this, 3);
        mCallback113 = new OnClickListener(this, 8);
        mCallback109 = new OnClickListener(this, 4);
        mCallback106 = new OnClickListener(this, 1);
        mCallback114 = new OnClickListener(this, 9);
        mCallback110 = new OnClickListener(this, 5);
        mCallback107 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 6);
        // mDirtyFlags starts at all ones, but invalidateAll replaces it with 0x10 before the first
        // pass. That value still hits both the 0x11 and 0x14 masks, so the pass binds every view
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x10. Nothing
            // is lost, because every branch in executeBindings tests 0x10.
            mDirtyFlags = 0x10L;
        }
        // The included row keeps its own flags, so it is invalidated separately. requestRebind
        // then schedules the pass that runs executeBindingsOn for it.
        profileBookmarkProductsIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding has any dirty bit or the included row still reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileBookmarkProductsIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three variable ids that the setters below also pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false. An object of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setBookmarkRowViewModelCallback((ProductsRowViewModelCallback) variable);
        } else if (31 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else if (4 == variableId) {
            setProfileViewModelCallback((ProfileViewModelCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookmarkRowViewModelCallback(@Nullable ProductsRowViewModelCallback BookmarkRowViewModelCallback) {
        // Bit 0x4 triggers only the 0x14 branch, which hands the callback to the included row; no
        // view of this layout is rebound.
        this.mBookmarkRowViewModelCallback = BookmarkRowViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        // updateRegistration(0, ...) moves observation on local field 0 to the new model, so its
        // later change notifications arrive in onFieldChange case 0. Passing null stops the
        // observation.
        updateRegistration(0, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModelCallback(@Nullable ProfileViewModelCallback ProfileViewModelCallback) {
        // Bit 0x8 is not tested in executeBindings. The click handler reads
        // mProfileViewModelCallback at click time, so a new callback takes effect on the next
        // click without any view update.
        this.mProfileViewModelCallback = ProfileViewModelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row is a separate binding and needs the same owner.
        profileBookmarkProductsIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the profile view model and
        // 1 for the included row. Any other index returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeProfileViewModel((ProfileViewModel) object, fieldId);
            case 1:
                return onChangeProfileBookmarkProductsIncluded((ProductsNormalRowViewHolderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileViewModel(ProfileViewModel ProfileViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1. A notification carrying any other property id returns
        // false and does not rebind, so the model must send a fieldId 0 notification to refresh
        // the screen.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileBookmarkProductsIncluded(ProductsNormalRowViewHolderBinding ProfileBookmarkProductsIncluded, int fieldId) {
        // Records the change in bit 0x2 and returns true, so a rebind is requested. The row itself
        // is refreshed by executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits that trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsRowViewModelCallback bookmarkRowViewModelCallback = mBookmarkRowViewModelCallback;
        String profileViewModelCreditText = null;
        String profileViewModelMagicCreditText = null;
        ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
        // These defaults apply when the view model is null: not authorized, not in progress, no
        // bookmarks and no error.
        boolean profileViewModelAuthorized = false;
        int profileLoginProgressBarVisibleInt = 0;
        int profileGamesProgressBarVisible = 0;
        String profileViewModelFullAvatarUrl = null;
        String profileGamesErrorText = null;
        int profileGotoSignInVisibleInt = 0;
        String profileViewModelUsernameLabel = null;
        int profileNestedScrollViewVisibleInt = 0;
        boolean profileViewModelHasBookmarkProducts = false;
        ProfileViewModel profileViewModel = mProfileViewModel;
        ProductsRow profileViewModelBookmarkProductsRow = null;
        boolean profileViewModelHasBookmarkProductsError = false;
        int profileGamesErrorContainerVisibleInt = 0;
        boolean profileViewModelInProgress = false;
        boolean noBookmarkProducts = false;

        // The 0x11 mask matches a changed view model or a full invalidation. With a null model the
        // defaults give: progress bar GONE, sign-in container VISIBLE, scroll view GONE, games
        // progress bar VISIBLE, error container GONE and the no_bookmark text.
        if ((dirtyFlags & 0x11L) != 0) {


                if (profileViewModel != null) {
                    // read profileViewModel.inProgress
                    profileViewModelInProgress = profileViewModel.isInProgress();
                    // read profileViewModel.creditText
                    profileViewModelCreditText = profileViewModel.getCreditText();
                    // read profileViewModel.authorized
                    profileViewModelAuthorized = profileViewModel.isAuthorized();
                    // read profileViewModel.fullAvatarUrl
                    profileViewModelFullAvatarUrl = profileViewModel.getFullAvatarUrl();
                    // read profileViewModel.hasBookmarkProducts
                    profileViewModelHasBookmarkProducts = profileViewModel.hasBookmarkProducts();
                    // read profileViewModel.usernameLabel
                    profileViewModelUsernameLabel = profileViewModel.getUsernameLabel();
                    // read profileViewModel.bookmarkProductsRow
                    profileViewModelBookmarkProductsRow = profileViewModel.getBookmarkProductsRow();
                    // read profileViewModel.hasBookmarkProductsError
                    profileViewModelHasBookmarkProductsError = profileViewModel.hasBookmarkProductsError();
                    // read profileViewModel.magicCreditText
                    profileViewModelMagicCreditText = profileViewModel.getMagicCreditText();
                }
                // These higher bits record which side of each condition was taken. They live only
                // in the local copy and are dropped when the method returns.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (profileViewModelInProgress) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (profileViewModelAuthorized) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (profileViewModelHasBookmarkProducts) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (profileViewModelHasBookmarkProductsError) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read profileViewModel.inProgress ? View.VISIBLE : View.GONE
                profileLoginProgressBarVisibleInt = profileViewModelInProgress ? View.VISIBLE : View.GONE;
                // read profileViewModel.authorized ? View.GONE : View.VISIBLE
                profileGotoSignInVisibleInt = profileViewModelAuthorized ? View.GONE : View.VISIBLE;
                // read profileViewModel.authorized ? View.VISIBLE : View.GONE
                profileNestedScrollViewVisibleInt = profileViewModelAuthorized ? View.VISIBLE : View.GONE;
                // read !profileViewModel.hasBookmarkProducts
                noBookmarkProducts = !profileViewModelHasBookmarkProducts;
                // read profileViewModel.hasBookmarkProducts ? View.GONE : View.VISIBLE
                profileGamesProgressBarVisible = profileViewModelHasBookmarkProducts ? View.GONE : View.VISIBLE;
                // read profileViewModel.hasBookmarkProductsError ? View.VISIBLE : View.GONE
                profileGamesErrorContainerVisibleInt = profileViewModelHasBookmarkProductsError ? View.VISIBLE : View.GONE;
                // Example: with hasBookmarkProducts false and no error, the games progress bar
                // shows and the error container stays GONE, though its text is still set to
                // no_bookmark. With bookmarks and an error, the container shows no_internet_error
                // and the games progress bar is GONE.
                if((dirtyFlags & 0x11L) != 0) {
                    if(noBookmarkProducts) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read !profileViewModel.hasBookmarkProducts ? @string/no_bookmark : @string/no_internet_error
                profileGamesErrorText = noBookmarkProducts ? profileGamesErrorTextView.getResources().getString(R.string.no_bookmark) : profileGamesErrorTextView.getResources().getString(R.string.no_internet_error);
        }
        // Only bit 0x10 attaches listeners, so they are set once per full invalidation. The stubs
        // never change, and the handler reads the current callback when a view is clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.detailFriendsSignUpTextView.setOnClickListener(mCallback106);
            this.profileAvatarCircleImageView.setOnClickListener(mCallback107);
            this.profileCreditLabelTextView.setOnClickListener(mCallback109);
            this.profileEditTextView.setOnClickListener(mCallback112);
            this.profileIncreaseCreditTextView.setOnClickListener(mCallback111);
            this.profileMagicCreditTextView.setOnClickListener(mCallback110);
            this.profileNameTextView.setOnClickListener(mCallback108);
            this.profileSubscriptionsTextView.setOnClickListener(mCallback113);
            this.profileTransactionsTextView.setOnClickListener(mCallback114);
        }
        // All model-driven views are written together whenever bit 0x1 or 0x10 is set, even if
        // only one property changed. loadImage receives null when there is no model or no avatar
        // url.
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingAdapter.loadImage(this.profileAvatarCircleImageView, profileViewModelFullAvatarUrl);
            // Hands the bookmark row, possibly null, to the included binding, which applies it
            // when executeBindingsOn runs below.
            this.profileBookmarkProductsIncluded.setProductsRowNormalViewModel(profileViewModelBookmarkProductsRow);
            TextViewBindingAdapter.setText(this.profileCreditLabelTextView, profileViewModelCreditText);
            this.profileGamesErrorContainer.setVisibility(profileGamesErrorContainerVisibleInt);
            TextViewBindingAdapter.setText(this.profileGamesErrorTextView, profileGamesErrorText);
            this.profileGamesProgressBar.setVisibility(profileGamesProgressBarVisible);
            this.profileGotoSignInContainer.setVisibility(profileGotoSignInVisibleInt);
            TextViewBindingAdapter.setText(this.profileMagicCreditTextView, profileViewModelMagicCreditText);
            TextViewBindingAdapter.setText(this.profileNameTextView, profileViewModelUsernameLabel);
            this.profileNestedScrollView.setVisibility(profileNestedScrollViewVisibleInt);
            this.profileProgressBar.setVisibility(profileLoginProgressBarVisibleInt);
        }
        // Runs when the bookmark row callback was set or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.profileBookmarkProductsIncluded.setProductsRowNormalViewModelCallback(bookmarkRowViewModelCallback);
        }
        // Runs the included row's pending bindings after this pass has pushed its row and callback
        // into it.
        executeBindingsOn(profileBookmarkProductsIncluded);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Every case reads the fields at click time and skips the call when the callback is null.
        // It passes the view model even when that is null. Ids 2, 3 and 7 come from the avatar,
        // the name and the edit text, and all three lead to onEditProfileClick.
        switch (sourceId) {
            // Id 1 comes from detailFriendsSignUpTextView.
            case 1: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onSignUpClick(profileViewModel);
                }
                break;
            }
            case 7: {
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onEditProfileClick(profileViewModel);
                }
                break;
            }
            case 3: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onEditProfileClick(profileViewModel);
                }
                break;
            }
            // Id 8 comes from profileSubscriptionsTextView.
            case 8: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onSubscriptionsClick(profileViewModel);
                }
                break;
            }
            // Id 4 comes from profileCreditLabelTextView.
            case 4: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onCreditClick(profileViewModel);
                }
                break;
            }
            // Id 9 comes from profileTransactionsTextView and calls onTransitionsClick.
            case 9: {
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onTransitionsClick(profileViewModel);
                }
                break;
            }
            // Id 5 comes from profileMagicCreditTextView.
            case 5: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onMagicCreditClick(profileViewModel);
                }
                break;
            }
            // Id 6 comes from profileIncreaseCreditTextView.
            case 6: {
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onIncreaseCreditClick(profileViewModel);
                }
                break;
            }
            case 2: {
                // profileViewModelCallback != null
                boolean profileViewModelCallbackJavaLangObjectNull = false;
                // profileViewModelCallback
                ProfileViewModelCallback profileViewModelCallback = mProfileViewModelCallback;
                // profileViewModel
                ProfileViewModel profileViewModel = mProfileViewModel;


                profileViewModelCallbackJavaLangObjectNull = (profileViewModelCallback) != (null);
                if (profileViewModelCallbackJavaLangObjectNull) {


                    profileViewModelCallback.onEditProfileClick(profileViewModel);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
