/*
 * Binds one game row: a clickable RelativeLayout root holding an ImageView and a TextView, filled
 * from a DbGame and wired to a MyGamesRecyclerViewAdapterCallback. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits and
 * pushes only the affected values to the views. The click listener is attached once and reads the
 * current fields at click time, so swapping the callback needs no view update. Bit 0x1 is the
 * callback, 0x2 the game and 0x4 a full invalidation.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MyDbGameViewHolderBindingImpl extends MyDbGameViewHolderBinding implements ir.talsatra.bazik.y.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public MyDbGameViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of the layout into an array indexed by binding
        // position: 0 is the root, 1 the image and 2 the title. The private constructor unpacks
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDbGameViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are reset to null once the views have been located. setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.myDbGameViewHolderImageView.setTag(null);
        this.myDbGameViewHolderTextView.setTag(null);
        setRootTag(root);
        // One listener object is created here and reused. Source id 1 is handed back to
        // _internalCallbackOnClick, which handles only this one click source.
        mCallback49 = new ir.talsatra.bazik.y.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listener and binds the
        // game views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits instead of ORing them in; 0x4 still matches both the
                // listener mask and the 0x6 view mask, so every part is bound on the next pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false, so the caller knows this binding has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (59 == variableId) {
            setDbGameCallback((ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback) variable);
        }
        else if (123 == variableId) {
            setDbGame((ir.talsatra.bazik.y.dao.DbGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDbGameCallback(@Nullable ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback DbGameCallback) {
        this.mDbGameCallback = DbGameCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is published under the same id that setVariable maps. A rebind is requested
        // even though a callback change alone (bit 0x1) updates no view.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDbGame(@Nullable ir.talsatra.bazik.y.dao.DbGame DbGame) {
        this.mDbGame = DbGame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter called while binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dbGameImageUrl = null;
        java.lang.String dbGameToStringApplication0ContentDescription = null;
        ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback dbGameCallback = mDbGameCallback;
        ir.talsatra.bazik.y.dao.DbGame dbGame = mDbGame;
        java.lang.String dbGameTitle = null;

        // Mask 0x6 means the game changed or everything was invalidated. After only
        // setDbGameCallback the flags are 0x1, and 0x1 & 0x6 is 0, so nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null game all three strings stay null, and the views are bound with
                // nulls.
                if (dbGame != null) {
                    // read dbGame.imageUrl
                    dbGameImageUrl = dbGame.getImageUrl();
                    // read dbGame.title
                    dbGameTitle = dbGame.getTitle();
                    // read dbGame.toString()
                    dbGameToStringApplication0ContentDescription = dbGame.toString();
                }
        }
        // Only a full invalidation (bit 0x4) attaches the listener, and the constructor triggers
        // that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription is only called on API level 4 and above; the image load and
            // the title still run below that level.
            if(getBuildSdkInt() >= 4) {
                this.myDbGameViewHolderImageView.setContentDescription(dbGameToStringApplication0ContentDescription);
            }
            ir.talsatra.bazik.y.databinding.DataBindingAdapter.loadResizedImage(this.myDbGameViewHolderImageView, dbGameImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myDbGameViewHolderTextView, dbGameTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // dbGameCallback
        ir.talsatra.bazik.y.callback.MyGamesRecyclerViewAdapterCallback dbGameCallback = mDbGameCallback;
        // dbGame
        ir.talsatra.bazik.y.dao.DbGame dbGame = mDbGame;
        // dbGameCallback != null
        boolean dbGameCallbackJavaLangObjectNull = false;



        dbGameCallbackJavaLangObjectNull = (dbGameCallback) != (null);
        // A click with no callback set does nothing. The game is passed as is, so the callback can
        // receive null.
        if (dbGameCallbackJavaLangObjectNull) {



            dbGameCallback.onDbGameClick(dbGame);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dbGameCallback
        flag 1 (0x2L): dbGame
        flag 2 (0x4L): null
    flag mapping end*/
}
