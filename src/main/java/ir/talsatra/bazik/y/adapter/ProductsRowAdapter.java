/*
 * Feeds a vertical RecyclerView of product rows, choosing a layout for each row from its
 * ProductsRowModeType and binding it through data-binding holders. getItemViewType turns each
 * row's mode into its integer key, onCreateViewHolder maps that key back to a mode and inflates
 * the matching layout, and onBindViewHolder hands the row to that holder's onBind. Several modes
 * nest a horizontal RecyclerView with its own inner adapter over the row's products or categories,
 * and that adapter is built anew on each bind. Clicks from rows and nested items go to the single
 * ProductsRowAdapterCallback given at construction, and images load through one shared Glide
 * helper.
 */
package ir.talsatra.bazik.y.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.AdvertiseRowViewModelCallback;
import ir.talsatra.bazik.y.callback.CarouselViewModelCallback;
import ir.talsatra.bazik.y.callback.CollectionViewModelCallback;
import ir.talsatra.bazik.y.callback.FeatureProductViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsRowAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.callback.SingleViewModelCallback;
import ir.talsatra.bazik.y.databinding.CarouselProductViewHolderBinding;
import ir.talsatra.bazik.y.databinding.CategoryRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.CollectionProductItemViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FeatureProductViewHolderBinding;
import ir.talsatra.bazik.y.databinding.HomeCategoryRowItemBinding;
import ir.talsatra.bazik.y.databinding.NormalProductViewHolderBinding;
import ir.talsatra.bazik.y.databinding.PremiumRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsAdvertiseRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsCarouselRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsCollectionRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsFeatureRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ProductsSingleRowViewHolderBinding;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.ProductsRowModeType;

import java.util.List;

/**
 * Binding for -> {@link ProductsCarouselRowViewHolderBinding} (ProductsRowModeType.CAROUSEL)
 * {@link ProductsFeatureRowViewHolderBinding} (ProductsRowModeType.FEATURE)
 * {@link ProductsCollectionRowViewHolderBinding} (ProductsRowModeType.COLLECTION)
 * {@link ProductsAdvertiseRowViewHolderBinding} (ProductsRowModeType.ADVERTISE)
 * {@link ProductsSingleRowViewHolderBinding} (ProductsRowModeType.SINGLE)
 */

public class ProductsRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag shared by the adapter and all its inner classes, taken from the class's simple name.
     */
    private static final String TAG = ProductsRowAdapter.class.getSimpleName();


    /**
     * Keeps the caller's list itself rather than a copy, so edits to that list reach the adapter
     * only after the caller notifies it. The callback receives every forwarded click and is
     * required to be non-null.
     */
    public ProductsRowAdapter(@NonNull ProductsRowAdapterCallback callback, List<ProductsRow> productsRows) {
        this.callback = callback;
        this.mProductsRows = productsRows;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows, so the RecyclerView requests no
        // holders and getItem is never called on a null list.
        return mProductsRows != null && !mProductsRows.isEmpty() ? mProductsRows.size() : 0;
    }

    /**
     * Row source for every position; positions index it directly through getItem.
     */
    private final List<ProductsRow> mProductsRows;

    @Override
    public int getItemViewType(int position) {
        // A missing row, or a row whose mode can't be resolved, gets view type 0.
        // onCreateViewHolder then passes 0 to ProductsRowModeType.fromKey, which throws there if
        // no mode has that key. Otherwise the mode's key is the view type, so rows of the same
        // mode share recycled holders.
        if (getItem(position) == null || getItem(position).getRowModeTypeByKey() == null) {
            return 0;
        }
        return getItem(position).getRowModeTypeByKey().getKey();
    }

    /**
     * No bounds or null check: a position outside the list throws IndexOutOfBoundsException.
     */
    private ProductsRow getItem(int position) {
        return mProductsRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row's own id; a null row at that position throws here.
        return getItem(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every layout inflated below uses the parent's context.
        Context mContext = parent.getContext();

        // Reverses getItemViewType by turning the integer key back into the mode that produced it.
        // A key with no matching mode fails fast with an exception instead of creating a holder.
        ProductsRowModeType productsRowModeType = ProductsRowModeType.fromKey(viewType);
        if (productsRowModeType == null) {
            throw new IllegalArgumentException(" viewType has not found for any ProductsRowModeType !!!");
        }
        // Inflated on every call, but only the default branch returns it, inside a plain holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dummy, parent, false);


        // Each mode gets its own layout and holder class. The holder class must match the layout,
        // because each onBind casts getDataBinding() to that layout's generated binding type.
        switch (productsRowModeType) {

            case NORMAL:
                NormalRowViewHolder normalRowViewHolder = new NormalRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_normal_row_view_holder,
                        parent, false));
                return normalRowViewHolder;

            case SINGLE:
                SingleRowViewHolder singleRowViewHolder = new SingleRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_single_row_view_holder,
                        parent, false));
                return singleRowViewHolder;

            case FEATURE:
                FeatureRowViewHolder featureRowViewHolder = new FeatureRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_feature_row_view_holder,
                        parent, false));
                return featureRowViewHolder;

            case COLLECTION:
                CollectionRowViewHolder collectionRowViewHolder = new CollectionRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_collection_row_view_holder,
                        parent, false));
                return collectionRowViewHolder;

            case ADVERTISE:
                AdvertiseRowViewHolder advertiseRowViewHolder = new AdvertiseRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_advertise_row_view_holder,
                        parent, false));
                return advertiseRowViewHolder;

            case CAROUSEL:
                CarouselRowViewHolder carouselRowViewHolder = new CarouselRowViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.products_carousel_row_view_holder,
                        parent, false));
                return carouselRowViewHolder;

            case CATEGORY:
                CategoryViewHolder categoryViewHolder = new CategoryViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.category_row_view_holder,
                        parent, false));
                return categoryViewHolder;

            case PREMIUM:
                PremiumViewHolder premiumViewHolder = new PremiumViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.premium_row_view_holder,
                        parent, false));
                return premiumViewHolder;


            default:
                // A mode without a case falls back to a plain holder over the dummy view. That
                // holder isn't a DataBindingViewHolder, so the cast in onBindViewHolder fails for
                // it and the catch leaves the view unbound.
                return new DefaultRowViewHolder(v);
        }

    }


    /**
     * Binds a premium row, which shows a single product whose card opens that product's detail.
     */
    private class PremiumViewHolder extends DataBindingViewHolder<ProductsRow> {
        public PremiumViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void onBind(ProductsRow item) {
            // Only the first product of the row is used. An empty list makes get(0) throw, and the
            // catch in onBindViewHolder absorbs it. The product is final so the click listener
            // below captures the same product that was bound.
            final Product product = item.getProductList().get(0);
            ((PremiumRowViewHolderBinding) getDataBinding()).setPremiumProduct(product);
            ((PremiumRowViewHolderBinding) getDataBinding()).premiumRowCardRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.gotoDetailForProduct(product);
                }
            });
        }
    }

    /**
     * Binds a category row: a horizontal list of the row's categories plus a separate
     * all-categories control.
     */
    private class CategoryViewHolder extends DataBindingViewHolder<ProductsRow> {
        public CategoryViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void onBind(ProductsRow item) {

            ((CategoryRowViewHolderBinding) getDataBinding()).categoryRowRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // A new inner adapter is created on every bind, so a recycled holder always shows the
            // current row's categories and never the previous row's.
            CategoryRowAdapter adapter = new CategoryRowAdapter(item.getCategoryList());

            ((CategoryRowViewHolderBinding) getDataBinding()).categoryRowRecyclerView.setAdapter(adapter);

            ((CategoryRowViewHolderBinding) getDataBinding()).allCategories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The all-categories click doesn't pass a category from the list. It passes a
                    // fresh Category whose only field set here is its id of 1234, and the callback
                    // receives it the same way as a real item click.
                    Category category = new Category();
                    category.setId(1234);
                    callback.onCategoryClick(category);
                }
            });

        }


        /**
         * Inner adapter over the category list; each item click forwards its own Category to the
         * outer adapter's callback.
         */
        private class CategoryRowAdapter extends RecyclerView.Adapter {

            private List<Category> categories;

            public CategoryRowAdapter(List<Category> categories) {
                // A null list leaves the field null, which getItemCount treats as zero items.
                if (categories != null)
                    this.categories = categories;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every item uses the same layout, so the view type is ignored.
                return new CategoryRowAdapter.CategoryRowViewHolder(DataBindingUtil.inflate(LayoutInflater.from
                        (parent.getContext()),
                        R.layout.home_category_row_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((CategoryRowAdapter.CategoryRowViewHolder) holder).onBind(getItem(position));
            }

            @Override
            public int getItemCount() {
                // The count is null-safe. getItem has no null check of its own, but it is only
                // reached when the count is above zero.
                return categories != null ? categories.size() : 0;
            }

            public Category getItem(int position) {
                return categories.get(position);
            }


            /**
             * Holds one category cell. The listener is replaced on each bind, so a recycled cell
             * reports the category it now shows.
             */
            private class CategoryRowViewHolder extends DataBindingViewHolder<Category> {

                public CategoryRowViewHolder(ViewDataBinding dataBinding) {
                    super(dataBinding);
                }

                @Override
                public void onBind(final Category category) {
                    ((HomeCategoryRowItemBinding) getDataBinding()).setCategory(category);

                    ((HomeCategoryRowItemBinding) getDataBinding()).categoryItemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onCategoryClick(category);
                        }
                    });
                }
            }

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception from binding is caught and dropped, for example a failed cast for the
        // default holder or an empty product list in the premium holder. That row then stays as it
        // was inflated or last bound.
        try {

            ProductsRowModeType outViewModel = ProductsRowModeType.fromKey(getItemViewType(position));
            // The row at this position goes to whichever holder onCreateViewHolder built for its
            // view type. The cast assumes that holder is a DataBindingViewHolder.
            final ProductsRow item = getItem(position);
            ((DataBindingViewHolder) holder).onBind(item);
        } catch (Exception e) {
        }

    }

    /**
     * Target of every forwarded click from rows and nested items; it is set once in the
     * constructor.
     */
    private final ProductsRowAdapterCallback callback;


    /**
     * Binding for -> {@link ProductsCarouselRowViewHolderBinding} (ProductsRowModeType.CAROUSEL)
     */
    private class CarouselRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        CarouselRowViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
        }

        /**
         * Binds the row to the layout, then gives the nested horizontal list a fixed size, a cache
         * of 10 off-screen item views, a horizontal layout manager and a new adapter built from
         * this row.
         */
        @Override
        public void onBind(ProductsRow productsRow) {
            Log.d(TAG, "onBind() called with: productsRow = [" + productsRow.getRowModeTypeByKey() + "]");
            ((ProductsCarouselRowViewHolderBinding) getDataBinding()).setProductsRowCarouselViewModel(productsRow);
            ((ProductsCarouselRowViewHolderBinding) getDataBinding()).homeCarouselRecyclerView.setHasFixedSize(true);
            ((ProductsCarouselRowViewHolderBinding) getDataBinding()).homeCarouselRecyclerView.setItemViewCacheSize(10);
            ((ProductsCarouselRowViewHolderBinding) getDataBinding()).homeCarouselRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((ProductsCarouselRowViewHolderBinding) getDataBinding()).homeCarouselRecyclerView.setAdapter(new CarouselProductsAdapter(productsRow));
            // Forces pending binding expressions to run now, so a recycled row shows the new row's
            // data before the RecyclerView measures and draws it, rather than a frame later.
            getDataBinding().executePendingBindings();

        }

        /**
         * Inner adapter over a carousel row's products, with stable ids taken from each product's
         * id.
         */
        private class CarouselProductsAdapter extends RecyclerView.Adapter {
            private final List<Product> mList;

            CarouselProductsAdapter(ProductsRow productsRow) {
                // Holders of this class are only created for rows whose mode resolved to CAROUSEL,
                // and the RecyclerView binds a holder only to rows of its view type, so this check
                // normally passes. Any other mode throws IllegalArgumentException, which the catch
                // in the outer onBindViewHolder absorbs.
                if (productsRow.getRowModeTypeByKey().equals(ProductsRowModeType.CAROUSEL)) {
                    this.mList = productsRow.getProductList();
                    // Stable ids have to be enabled before the adapter is attached, and that holds
                    // because this runs in the constructor before setAdapter. With stable ids,
                    // getItemId below lets the RecyclerView match items by product id, so product
                    // ids within one row should be unique.
                    setHasStableIds(true);

                } else
                    throw new IllegalArgumentException(productsRow.getRowModeTypeByKey() + "had been" +
                            " called for CarouselProductsAdapter !!!");
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CarouselProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.carousel_product_view_holder,
                        parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((CarouselProductViewHolder) holder).onBind(getItem(position));
            }

            @Override
            public int getItemCount() {
                // Requires a non-null product list; a null list throws NullPointerException here.
                return mList.size();
            }

            @Override
            public long getItemId(int position) {
                // The product id serves as the stable item id enabled in the constructor.
                return getItem(position).getId();
            }

            public Product getItem(int position) {
                return mList.get(position);
            }

            /**
             * Each bind sets the product, a fresh click callback that opens the product's detail,
             * and the image loaded into the item's image view.
             */
            private class CarouselProductViewHolder extends DataBindingViewHolder<Product> {

                CarouselProductViewHolder(ViewDataBinding viewDataBinding) {
                    super(viewDataBinding);
                }

                @Override
                public void onBind(Product product) {
                    ((CarouselProductViewHolderBinding) getDataBinding()).setProductCarouselViewModel(product);
                    ((CarouselProductViewHolderBinding) getDataBinding()).setProductCarouselViewModelCallback(new CarouselViewModelCallback() {
                        @Override
                        public void onProductClick(Product product) {
                            Log.d(TAG, "onProductClick() called with: product = [" + product.getName() + "]");
                            callback.gotoDetailForProduct(product);
                        }
                    });
                    // Carousel items use the product's full feature avatar address, while
                    // feature-row items use the plain full avatar address.
                    loadGlide(((CarouselProductViewHolderBinding) getDataBinding()).carouselProductImageView, product.getFullFeatureAvatarUrl());
                }
            }
        }
    }

    /**
     * Shared image loader for all nested items and the single-row cover. The image is fetched
     * through the generated GlideApp with the view's own context and cached on disk in both
     * original and transformed form. A placeholder drawable shows until the image loads, and the
     * image is center-cropped to fill the view.
     */
    private void loadGlide(ImageView imageView, String avatarUrl) {
        GlideApp.with(imageView.getContext()).load(avatarUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.newplaceholder)
                .centerCrop().into(imageView);
    }

    /**
     * Binding for -> {@link ProductsAdvertiseRowViewHolderBinding} (ProductsRowModeType.ADVERTISE)
     */
    private class AdvertiseRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        AdvertiseRowViewHolder(ViewDataBinding itemView) {
            super(itemView);
        }

        /**
         * Binds the row, plus a callback that opens the banner address through the outer callback
         * on click, but only if the address passes the checks below.
         */
        @Override
        public void onBind(ProductsRow ProductsRow) {
            ((ProductsAdvertiseRowViewHolderBinding) getDataBinding()).setProductsRowAdvertiseViewModel(ProductsRow);
            ((ProductsAdvertiseRowViewHolderBinding) getDataBinding()).setProductsRowAdvertiseViewModelCallback(new AdvertiseRowViewModelCallback() {
                @Override
                public void onAdvertiseClick(ProductsRow row) {
                    Log.d(TAG, "onAdvertiseClick() called with: productsRow = [" + row.getTitle() + "]");
                    if (row.getBanner() != null &&
                            row.getBanner().getUrl() != null &&
                            !TextUtils.isEmpty(row.getBanner().getUrl()) &&
                            URLUtil.isValidUrl(row.getBanner().getUrl()) &&
                            (URLUtil.isHttpUrl(row.getBanner().getUrl()) || URLUtil.isHttpsUrl(row.getBanner().getUrl()))) {
                        callback.loadWebUrl(row.getBanner().getUrl());
                    } else
                        Log.e(TAG, "onAdvertiseClick: >>>> there's mother fucking ERROR : " + row.getBanner());

                }
            });
            getDataBinding().executePendingBindings();
        }

    }

    /**
     * Binding for -> {@link ProductsSingleRowViewHolderBinding} (ProductsRowModeType.SINGLE)
     */
    private class SingleRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        SingleRowViewHolder(ViewDataBinding itemView) {
            super(itemView);
        }

        /**
         * Binds the row and its first product to the layout and loads the row's banner image as
         * the cover. It also sets a callback in which both a product click and a click on the row
         * itself open a product's detail.
         */
        @Override
        public void onBind(ProductsRow ProductsRow) {
            ((ProductsSingleRowViewHolderBinding) getDataBinding()).setProductsRowSingleViewModel(ProductsRow);
            ((ProductsSingleRowViewHolderBinding) getDataBinding()).setProductSingleViewModel(ProductsRow.getFirstProduct());
            loadGlide(((ProductsSingleRowViewHolderBinding) getDataBinding()).productsSingleRowCover, ProductsRow.getFullBannerImageUrl());
            ((ProductsSingleRowViewHolderBinding) getDataBinding()).setProductSingleViewModelCallback(new SingleViewModelCallback() {
                @Override
                public void onProductClick(Product product) {
                    callback.gotoDetailForProduct(product);
                }

                @Override
                public void onSingleRowClick(ProductsRow row) {
                    // A row click carries no product of its own, so it opens the row's first
                    // product, the same one bound above.
                    callback.gotoDetailForProduct(row.getFirstProduct());
                }
            });
            getDataBinding().executePendingBindings();
        }
    }


    /**
     * Binding for -> {@link ProductsFeatureRowViewHolderBinding} (ProductsRowModeType.FEATURE)
     */
    private class FeatureRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        FeatureRowViewHolder(ViewDataBinding itemView) {
            super(itemView);
        }

        /**
         * Sets up the nested list like the carousel row, with a fixed size and a cache of 10, but
         * its adapter has no stable ids. Show-all and title clicks both forward the row to
         * onShowAllClicked.
         */
        @Override
        public void onBind(ProductsRow ProductsRow) {
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).setProductsRowFeatureViewModel(ProductsRow);
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).productsFeatureRowRecyclerView.setHasFixedSize(true);
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).productsFeatureRowRecyclerView.setItemViewCacheSize(10);
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).productsFeatureRowRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).productsFeatureRowRecyclerView.setAdapter(new FeatureProductsAdapter(ProductsRow.getProductList()));
            ((ProductsFeatureRowViewHolderBinding) getDataBinding()).setProductsRowFeatureViewModelCallback(new ProductsRowViewModelCallback() {
                @Override
                public void onShowAllClick(ProductsRow row) {
                    callback.onShowAllClicked(row);
                }

                @Override
                public void onTitleClick(ProductsRow row) {
                    // Here the title acts as a second show-all button, whereas in the normal row a
                    // title click only logs.
                    callback.onShowAllClicked(row);

                }
            });
            getDataBinding().executePendingBindings();
        }

        /**
         * Inner adapter over the feature row's products. It has no stable ids, so the RecyclerView
         * tracks its items by position.
         */
        private class FeatureProductsAdapter extends RecyclerView.Adapter {
            private final List<Product> mList;

            FeatureProductsAdapter(List<Product> mList) {
                this.mList = mList;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FeatureProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feature_product_view_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FeatureProductViewHolder) holder).onBind(getItem(position));
            }

            public Product getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }

            private class FeatureProductViewHolder extends DataBindingViewHolder<Product> {

                FeatureProductViewHolder(ViewDataBinding viewDataBinding) {
                    super(viewDataBinding);
                }

                @Override
                public void onBind(Product product) {

                    ((FeatureProductViewHolderBinding) getDataBinding()).setFeatureProductViewModel(product);
                    // Uses the product's full avatar address; the placeholder stays until Glide
                    // finishes loading.
                    loadGlide(((FeatureProductViewHolderBinding) getDataBinding()).featureProductImageView, product.getFullAvatarUrl());
                    ((FeatureProductViewHolderBinding) getDataBinding()).setFeatureProductViewModelCallback(new FeatureProductViewModelCallback() {
                        @Override
                        public void onProductClick(Product product) {
                            Log.d(TAG, "FeatureProductViewHolder onProductClick() called with: product = [" + product.getName() + "]");
                            callback.gotoDetailForProduct(product);
                        }
                    });

                }
            }

        }
    }

    /**
     * Binding for -> {@link ProductsCollectionRowViewHolderBinding} (ProductsRowModeType.COLLECTION)
     */
    private class CollectionRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        CollectionRowViewHolder(ViewDataBinding itemView) {
            super(itemView);
        }

        /**
         * Binds the row and a horizontal nested list. Unlike the carousel and feature rows, it
         * doesn't call executePendingBindings, so the row's own bindings are applied on the next
         * frame.
         */
        @Override
        public void onBind(ProductsRow ProductsRow) {
            ((ProductsCollectionRowViewHolderBinding) getDataBinding()).setProductsRowCollectionViewModel(ProductsRow);
            ((ProductsCollectionRowViewHolderBinding) getDataBinding()).productsCollectionRowRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((ProductsCollectionRowViewHolderBinding) getDataBinding()).productsCollectionRowRecyclerView.setAdapter(new CollectionProductsAdapter(ProductsRow.getProductList()));
        }

        /**
         * Inner adapter with stable ids from product ids. Clicks on its items go to
         * onShowCollectionClicked rather than to a product detail.
         */
        private class CollectionProductsAdapter extends RecyclerView.Adapter {
            private final List<Product> mList;

            CollectionProductsAdapter(List<Product> mList) {
                this.mList = mList;
                // Set in the constructor, before the adapter is attached, as the RecyclerView
                // requires for stable ids.
                setHasStableIds(true);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CollectionProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.collection_product_item_view_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((CollectionProductViewHolder) holder).onBind(getItem(position));
            }

            private Product getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return getItem(position).getId();
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }

            private class CollectionProductViewHolder extends DataBindingViewHolder<Product> {

                CollectionProductViewHolder(ViewDataBinding viewDataBinding) {
                    super(viewDataBinding);
                }

                @Override
                public void onBind(Product product) {
                    ((CollectionProductItemViewHolderBinding) getDataBinding()).setCollectionProductViewModel(product);
                    ((CollectionProductItemViewHolderBinding) getDataBinding()).setCollectionProductViewModelCallback(new CollectionViewModelCallback() {
                        @Override
                        public void onCollectionClick(Product product) {
                            Log.d(TAG, "CollectionProductViewHolder onCollectionClick() called with: product = [" + product.getName() + "]");
                            // The clicked product is handed to the callback as a collection to
                            // show, not as a product detail.
                            callback.onShowCollectionClicked(product);
                        }
                    });
                }
            }
        }
    }

    /**
     * Binding for -> {@link ProductsNormalRowViewHolderBinding} (ProductsRowModeType.NORMAL)
     */
    private class NormalRowViewHolder extends DataBindingViewHolder<ProductsRow> {

        NormalRowViewHolder(ViewDataBinding mDataBinding) {
            super(mDataBinding);
        }

        /**
         * Binds the row and a horizontal nested list of its products. Show-all is forwarded to the
         * callback, but a title click only logs the row's position and triggers no navigation.
         */
        @Override
        public void onBind(ProductsRow ProductsRow) {
            ((ProductsNormalRowViewHolderBinding) getDataBinding()).setProductsRowNormalViewModel(ProductsRow);
            ((ProductsNormalRowViewHolderBinding) getDataBinding()).productsNormalRowRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((ProductsNormalRowViewHolderBinding) getDataBinding()).productsNormalRowRecyclerView.setAdapter(new NormalProductsAdapter(ProductsRow.getProductList()));

            ((ProductsNormalRowViewHolderBinding) getDataBinding()).setProductsRowNormalViewModelCallback(new ProductsRowViewModelCallback() {
                @Override
                public void onShowAllClick(ProductsRow productsRow) {
                    Log.d(TAG, "onShowAllClick() called with: productsRow = [" + productsRow.getRowModeTypeByKey() + "]");
                    callback.onShowAllClicked(productsRow);
                }

                @Override
                public void onTitleClick(ProductsRow productsRow) {
                    Log.d(TAG, "onTitleClick() called with: productsRow = [" + productsRow.getPosition() + "]");
                }
            });

        }

        /**
         * Inner adapter over a normal row's products; it accepts a null list and reports zero
         * items for it.
         */
        private class NormalProductsAdapter extends RecyclerView.Adapter {
            private final List<Product> mList;

            NormalProductsAdapter(List<Product> mList) {
                this.mList = mList;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new NormalProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.normal_product_view_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((NormalProductViewHolder) holder).onBind(getItem(position));
            }

            public Product getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Defers to the base class, which returns RecyclerView.NO_ID. Stable ids are never
                // enabled here, so items are tracked by position.
                return super.getItemId(position);
            }

            @Override
            public int getItemCount() {
                // A null product list produces an empty row instead of an exception.
                return mList != null ? mList.size() : 0;
            }

            private class NormalProductViewHolder extends DataBindingViewHolder<Product> {

                NormalProductViewHolder(ViewDataBinding viewDataBinding) {
                    super(viewDataBinding);
                }

                /**
                 * Each bind installs a new callback, so a recycled cell opens the detail of the
                 * product it currently shows.
                 */
                @Override
                public void onBind(Product product) {
                    ((NormalProductViewHolderBinding) getDataBinding()).setProductNormalViewModel(product);
                    ((NormalProductViewHolderBinding) getDataBinding()).setProductNormalViewModelCallback(new ProductViewModelCallback() {
                        @Override
                        public void onProductClick(Product product) {
                            callback.gotoDetailForProduct(product);
                        }
                    });
                }
            }

        }
    }

    /**
     * Plain holder with no binding, used for modes that have no case in onCreateViewHolder;
     * onBindViewHolder can't bind it.
     */
    private class DefaultRowViewHolder extends RecyclerView.ViewHolder {
        public DefaultRowViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
