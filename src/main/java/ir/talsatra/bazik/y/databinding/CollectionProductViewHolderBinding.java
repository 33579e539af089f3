/*
 * Declares the typed view fields and two bindable variables, a Product and a
 * CollectionAdapterCallback, for the collection_product_view_holder layout. The setters are left
 * abstract for a concrete binding class to implement. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. The shorter overloads fill in
 * DataBindingUtil's default component and then delegate to the longer ones.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.talsatra.bazik.y.callback.CollectionAdapterCallback;
import ir.talsatra.bazik.y.model.Product;

public abstract class CollectionProductViewHolderBinding extends ViewDataBinding {

    /**
     * Only these fields hold the values. The concrete setters write them, and the getters below
     * return them with no further logic.
     */
    @Bindable
    protected Product mCollectionProductItem;
    @Bindable
    protected CollectionAdapterCallback mCollectionProductItemCallback;

    /**
     * The four views are stored as final references; the subclass supplies them from its
     * positional view array.
     */
    protected CollectionProductViewHolderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView collectionProductRateImageView
        , ImageView collectionProductViewHolderImageView
        , TextView collectionProductViewHolderPriceTextView
        , TextView collectionProductViewHolderTitleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collectionProductRateImageView = collectionProductRateImageView;
        this.collectionProductViewHolderImageView = collectionProductViewHolderImageView;
        this.collectionProductViewHolderPriceTextView = collectionProductViewHolderPriceTextView;
        this.collectionProductViewHolderTitleTextView = collectionProductViewHolderTitleTextView;
    }
    @NonNull
    public final ImageView collectionProductRateImageView;
    @NonNull
    public final ImageView collectionProductViewHolderImageView;
    @NonNull
    public final TextView collectionProductViewHolderPriceTextView;
    @NonNull
    public final TextView collectionProductViewHolderTitleTextView;

    @Nullable
    public Product getCollectionProductItem() {
        return mCollectionProductItem;
    }

    @Nullable
    public CollectionAdapterCallback getCollectionProductItemCallback() {
        return mCollectionProductItemCallback;
    }

    public abstract void setCollectionProductItem(@Nullable Product collectionProductItem);

    public abstract void setCollectionProductItemCallback(@Nullable CollectionAdapterCallback collectionProductItemCallback);

    @NonNull
    public static CollectionProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CollectionProductViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.collection_product_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CollectionProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionProductViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the layout without parent layout parameters and leave it
        // unattached.
        return ViewDataBinding.<CollectionProductViewHolderBinding>inflateInternal(inflater, ir.talsatra.bazik.y.R.layout.collection_product_view_holder, null, false, bindingComponent);
    }

    public static CollectionProductViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionProductViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library's bind which binding to create for the view, and the
        // result is cast to this type; the cast holds only for views inflated from
        // collection_product_view_holder.
        return (CollectionProductViewHolderBinding) bind(bindingComponent, view, ir.talsatra.bazik.y.R.layout.collection_product_view_holder);
    }

}
