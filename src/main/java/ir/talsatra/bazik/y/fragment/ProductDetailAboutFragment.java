/*
 * Shows the "about" tab of a product page. Its ProductDetailViewModel and host callback are set
 * through chained setters after newInstance, and both must be set before onCreate. Category and
 * promotion rows are filled once from the product detail in onCreateView. onViewCreated observes
 * three LiveData streams from the same model (comments, related products, producer products) and
 * rebuilds their adapters on each emission. Clicks from the adapters, rows and layout bindings go
 * to ProductDetailAboutFragmentCallback. Adding a comment is gated on sign-in and on the product's
 * package being installed on the device.
 */
package ir.talsatra.bazik.y.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.CommentsAdapter;
import ir.talsatra.bazik.y.adapter.ProductsAdapter;
import ir.talsatra.bazik.y.adapter.PromotionsRecyclerAdapter;
import ir.talsatra.bazik.y.callback.CommentsAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductDetailAboutFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailAboutViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductsAdapterCallback;
import ir.talsatra.bazik.y.callback.ProductsRowViewModelCallback;
import ir.talsatra.bazik.y.callback.PromotionsRecyclerAdapterCallback;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.DetailCategoryViewHolderBinding;
import ir.talsatra.bazik.y.databinding.FragmentAboutProductDetailBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProductDetailAboutFragment extends Fragment implements ProductsAdapterCallback, CommentsAdapterCallback, PromotionsRecyclerAdapterCallback, ProductDetailAboutViewModelCallback {
    public static final String FRAGMENT_NAME = ProductDetailAboutFragment.class.getCanonicalName();
    private static final String TAG = ProductDetailAboutFragment.class.getSimpleName();
    /**
     * Taken from the singleton in onCreate and used only to check authorization before a comment
     * can be added.
     */
    private UserRepository mUserRepository;

    private ProductDetailViewModel mViewModel;
    private FragmentAboutProductDetailBinding mBinding;
    private ProductDetailAboutFragmentCallback callback;
    private ProductsAdapter mRelatedAdapter;
    private ProductsAdapter mProducerProductsAdapter;
    private CommentsAdapter mCommentsAdapter;
    private DbGameDao dbGameDao;

    public ProductDetailAboutFragment() {
    }

    public static ProductDetailAboutFragment newInstance() {
        Bundle bundle = new Bundle();
        ProductDetailAboutFragment fragment = new ProductDetailAboutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Calls the model's check methods for comments, related products and producer products. Their
     * LiveData is observed in onViewCreated. Returns this so it can be chained after newInstance.
     */
    public ProductDetailAboutFragment setViewModel(ProductDetailViewModel viewModel) {
        mViewModel = viewModel;
        mViewModel.checkComments();
        mViewModel.checkRelatedProducts();
        mViewModel.checkProducerProducts();
        return this;
    }

    /**
     * Must be called alongside setViewModel. onCreate throws if the model is present but this was
     * never set.
     */
    public ProductDetailAboutFragment setCallback(ProductDetailAboutFragmentCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserRepository = UserRepository.getInstance();
        dbGameDao = MainApplication.getDaoSession().getDbGameDao();


        // These checks run after the setters should have been called. The system recreates a tab
        // without them, as they are not kept: it steps aside, and the page puts up a fresh tab
        // once its detail loads.
        if (mViewModel == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }

        // Reached only when a model is present. A fragment restored without its model leaves
        // through the removal above and skips this check.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null !!!");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_product_detail, container, false);
        mBinding.setProductDetailViewModel(mViewModel);
        mBinding.setProductDetailAboutViewModelCallback(this);
        // Forces the pending bindings now, so the views show the model's values before the root is
        // returned rather than on the next frame.
        mBinding.executePendingBindings();

        // Both included product rows get horizontal layout managers here. Their adapters are
        // attached later, when the observers first fire.
        mBinding.productsRelatedIncluded.productsNormalRowRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.detailProducerProductsIncluded.productsNormalRowRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mBinding.detailCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Categories and promotions are read once from the current product detail. Neither is
        // observed, so they change only when the view is rebuilt.
        mBinding.detailCategoriesRecyclerView.setAdapter(new CategoriesAdapter(mViewModel.getProductDetail().getCategories()));

        mBinding.detailPromotionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.detailPromotionsRecyclerView.setAdapter(new PromotionsRecyclerAdapter(mViewModel.getProductDetail().getPromotions(), this));

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart() called");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");

        // Observers are tied to the fragment's lifecycle and removed with its view. Each emission replaces
        // the whole adapter rather than updating it.
        mViewModel.getCommentLiveData().observe(this, new Observer<List<Comment>>() {

            @Override
            public void onChanged(@Nullable List<Comment> comments) {
                mCommentsAdapter = new CommentsAdapter(comments, ProductDetailAboutFragment.this);
                mBinding.detailCommentsRecyclerView.setAdapter(mCommentsAdapter);
            }
        });


        mViewModel.getRelatedProductsLiveData().observe(this, new Observer<ProductsRow>() {


            @Override
            public void onChanged(@Nullable ProductsRow productsRow) {
                // The list is taken directly from the emitted row. The "other" argument goes to
                // ProductsAdapter unchanged.
                mRelatedAdapter = new ProductsAdapter(productsRow.getProductList(), ProductDetailAboutFragment.this, "other");

                // A fresh row callback is bound on each emission. Its show-all action opens more
                // content for the current product.
                mBinding.setRelatedRowViewModelCallback(new RelatedProductsRowViewModelCallback());

                mBinding.productsRelatedIncluded.productsNormalRowRecyclerView.setAdapter(mRelatedAdapter);
            }
        });


        mViewModel.getProducerProductsLiveData().observe(this, new Observer<ProductsRow>() {


            @Override
            public void onChanged(@Nullable ProductsRow productsRow) {
                mProducerProductsAdapter = new ProductsAdapter(productsRow.getProductList(), ProductDetailAboutFragment.this, "other");

                // Show-all for this row asks the host for the producer of the current product
                // detail, read when the click happens.
                mBinding.setProducerRowViewModelCallback(new ProducerProductsRowViewModelCallback());

                mBinding.detailProducerProductsIncluded.productsNormalRowRecyclerView.setAdapter(mProducerProductsAdapter);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach() called");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
        // The observers were registered with the fragment, not its view, as owner. Removing them
        // here stops a rebuilt view from stacking a second set, which would build each adapter
        // twice and write to an old binding.
        mViewModel.getCommentLiveData().removeObservers(this);
        mViewModel.getRelatedProductsLiveData().removeObservers(this);
        mViewModel.getProducerProductsLiveData().removeObservers(this);

    }


    @Override
    public void onProductClicked(Product product) {
        Log.d(TAG, "onProductClicked() called with: product = [" + product + "]");
        // Product taps from both product rows reach this method, because both ProductsAdapter
        // instances get this fragment as their callback.
        callback.gotoDetailForProduct(product);
    }


    @Override
    public void onCommentTitleClicked(Comment comment) {
        Log.d(TAG, "onCommentTitleClicked() called with: comment = [" + comment + "]");
    }

    @Override
    public void onCommentFlagClicked(Comment comment) {
        Log.d(TAG, "onCommentFlagClicked() called with: comment = [" + comment + "]");
    }

    @Override
    public void onPromotionClicked(Promotion promotion) {
        Log.d(TAG, "onPromotionClicked() called with: promotion = [" + promotion + "]");
        callback.gotoPromotionsForProduct(promotion);
    }


    @Override
    public void onMoreDescriptionClick(@NotNull ProductDetailViewModel productDetailViewModel) {
        Log.d(TAG, "onMoreDescriptionClick() called with: productDetailViewModel = [" + productDetailViewModel + "]");
        callback.showDescriptionFragment();
    }

    @Override
    public void onShowMoreCommentsClick(@NotNull ProductDetailViewModel productDetailViewModel) {
        Log.d(TAG, "onShowMoreCommentsClick() called with: productDetailViewModel = [" + productDetailViewModel + "]");
        callback.showMoreCommentsForProduct();
    }

    @Override
    public void onAddCommentClick(@NotNull final ProductDetailViewModel productDetailViewModel) {
        Log.d(TAG, "onAddCommentClick() called with: productDetailViewModel = [" + productDetailViewModel + "]");

        // A signed-out user is sent to sign-in first. On success the callback calls this method
        // again, so the authorization and install checks both run a second time. Dismissing
        // sign-in does nothing more.
        if (!mUserRepository.isAuthorized()) {
            callback.gotoSignIn(new SignInDialogFragment.SignInCallback() {
                @Override
                public void onSignInSuccessful(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                    onAddCommentClick(productDetailViewModel);
                }

                @Override
                public void onSignInDismiss(LoginResponse loginResponse) {
                    Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
                }
            });
            return;
        }

        // Comments are only allowed for products installed on this device. If the detail's package
        // name is unknown to the PackageManager, the user gets a toast instead of the add-comment
        // screen.
        if (isAppInstalled(mViewModel.getProductDetail().getPackageName(), getActivity().getPackageManager()))
            callback.gotoAddCommentForProduct();
        else
            Toast.makeText(getContext(), R.string.comment_enabled_just_for_installed_apps, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lookup succeeds only for an installed package. NameNotFoundException is logged and turned
     * into false, so an uninstalled app never throws to the caller.
     */
    private boolean isAppInstalled(String packageName, PackageManager pm) {
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "isAppInstalled: [" + e.toString() + "]");
            return false;
        }
    }

    /**
     * Plain RecyclerView adapter with a single view type over a fixed category list. Each row is a
     * data-bound view holder whose binding receives one Category.
     */
    private class CategoriesAdapter extends RecyclerView.Adapter {
        private final List<Category> categories;

        CategoriesAdapter(List<Category> categories) {
            this.categories = categories;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DetailCategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.detail_category_view_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates
            // DetailCategoryViewHolder.
            DetailCategoryViewHolder detailCategoryViewHolder = (DetailCategoryViewHolder) holder;

            detailCategoryViewHolder.onBind(getItem(position));
        }

        public Category getItem(int position) {
            return categories.get(position);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        private class DetailCategoryViewHolder extends DataBindingViewHolder<Category> {
            DetailCategoryViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void onBind(Category category) {
                // The binding was inflated from detail_category_view_holder in onCreateViewHolder,
                // so it is that layout's generated binding class.
                DetailCategoryViewHolderBinding dataBinding = (DetailCategoryViewHolderBinding) getDataBinding();
                dataBinding.setCategoryViewModel(category);
            }
        }
    }


    /**
     * Handles the related-products row header. Show-all defers to the host, and title clicks are
     * only logged.
     */
    private class RelatedProductsRowViewModelCallback implements ProductsRowViewModelCallback {

        @Override
        public void onShowAllClick(ProductsRow productsRow) {
            callback.gotoShowMoreContentForProduct();
        }

        @Override
        public void onTitleClick(ProductsRow productsRow) {
            Log.d(TAG, "onTitleClick() called with: productsRow = [" + productsRow + "]");
        }
    }


    /**
     * Handles the producer-products row header. Its show-all is the only action that passes the
     * producer to the host.
     */
    private class ProducerProductsRowViewModelCallback implements ProductsRowViewModelCallback {
        @Override
        public void onShowAllClick(ProductsRow productsRow) {
            callback.gotoShowMoreContentForProducer(mViewModel.getProductDetail().getProducer());
        }

        @Override
        public void onTitleClick(ProductsRow productsRow) {
            Log.d(TAG, "onTitleClick() called with: productsRow = [" + productsRow + "]");
        }
    }
}
