/*
 * Shows the products of one collection in a vertical list. newInstance stores the chosen Product
 * as a Parcels-wrapped argument; onCreate unwraps it, builds an authorized ApiService, creates the
 * adapter over the mProducts list and requests the collection by the product's id. The response
 * appends products and clears mIsLoading, which is exposed through OnLoadMoreCallback; onLoadMore
 * only logs and isListEndsUp returns false. A product click goes from the view holder's binding
 * callback to the adapter, then to this fragment and on to the host activity.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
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

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.CollectionAdapterCallback;
import ir.talsatra.bazik.y.callback.CollectionFragmentCallback;
import ir.talsatra.bazik.y.callback.OnLoadMoreCallback;
import ir.talsatra.bazik.y.callback.ProductViewModelCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentCollectionBinding;
import ir.talsatra.bazik.y.databinding.ProductViewHolderCategoryBinding;
import ir.talsatra.bazik.y.model.Collection;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionFragment extends Fragment implements OnLoadMoreCallback, CollectionAdapterCallback {


    private static final String TAG = "CollectionFragment";
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.CollectionFragment";


    private View root;

    /**
     * The product that names the collection: its id picks the collection to request and its name
     * becomes the app bar title.
     */
    private Product mProduct;


    private FragmentCollectionBinding mBinding;
    private ApiService apiService;
    private CollectionFragmentCallback callback;
    private ArrayList<Product> mProducts;
    private CollectionAdapter mAdapter;
    /**
     * True from onCreate until the collection request finishes, and reported by isLoading.
     */
    private boolean mIsLoading;


    /**
     * The product is stored under the key "Product", its simple class name, which onCreate
     * requires.
     */
    public static CollectionFragment newInstance(Product product) {
        Bundle args = new Bundle();
        args.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance built without newInstance has no product argument and fails here at
        // creation.
        if (!getArguments().containsKey(Product.class.getSimpleName())) {
            Log.e(TAG, "<<<< productList key not found >>> ");
            throw new IllegalArgumentException(getArguments().toString() + " Not Contains Key: " + Product.class.getSimpleName());
        }

        mProduct = Parcels.unwrap(getArguments().getParcelable(Product.class.getSimpleName()));
        apiService = ServiceGenerator.createService(ApiService.class, UserRepository.getInstance().getAuthorizationToken());
        mProducts = new ArrayList<>();
        mAdapter = new CollectionAdapter(mProducts, this);

        // Set before enqueueing so isLoading reports true from the start. A response received
        // while added, or a failure, clears it.
        mIsLoading = true;
        // The collection is requested by the product's id, with the fixed string "android" passed
        // as the second argument.
        apiService.getCollectionById(mProduct.getId(), "android").enqueue(new GetCollectionCallback());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that do not implement the callback fail at attach time instead of at the first
        // product click.
        if (!(context instanceof CollectionFragmentCallback))
            throw new ClassCastException(context + " must impalement CollectionFragmentCallback !!! ");
        callback = (CollectionFragmentCallback) context;
    }

    @Override
    public void onStart() {
        super.onStart();


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The float division is truncated by the cast: a 1080 px width with a 300 px thumbnail and
        // a 32 px margin gives 1080 / 332 = 3.25, so 3.
        int spanCount = (int) (callback.getScreenWidth() / (
                getResources().getDimension(R.dimen.product_view_holder_thumbnail_size) +
                        getResources().getDimension(R.dimen.normal_page_margin)));
        // A vertical, non-reversed linear list, one product per row.
        mBinding.collectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mBinding.collectionRecyclerView.setAdapter(mAdapter);

        mBinding.collectionMainAppBarLayout.setTitle(mProduct.getName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        ((MainApplication) getActivity().getApplication()).sendScreenName(TAG);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), CollectionFragment.class.getSimpleName(), CollectionFragment.class.getSimpleName());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears references and the loading flag when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        apiService = null;
        callback = null;
        root = null;
        mIsLoading = false;
        mBinding = null;
        mProducts = null;
        mProduct = null;
    }

    @Override
    public void onProductClicked(Product product) {
        callback.gotoDetailForProduct(product);
    }

    @Override
    public void onLoadMore() {
        Log.d(TAG, "onLoadMore() called");
    }

    @Override
    public boolean isListEndsUp() {
        Log.d(TAG, "isListEndsUp() called");
        return false;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * Static so it holds no hidden reference to the fragment; it reads the same list the fragment
     * fills.
     */
    private static class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private final ArrayList<Product> mProducts;
        private final CollectionAdapterCallback callback;

        public CollectionAdapter(ArrayList<Product> mProducts, CollectionAdapterCallback callback) {
            this.mProducts = mProducts;
            this.callback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new CollectionProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.product_view_holder_category, parent, false));
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        private Product getItem(int position) {
            return mProducts.get(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((CollectionProductViewHolder) holder).onBind(getItem(position));
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        private class CollectionProductViewHolder extends DataBindingViewHolder<Product> {

            CollectionProductViewHolder(ViewDataBinding itemView) {
                super(itemView);
            }

            @Override
            public void onBind(Product product) {
                ((ProductViewHolderCategoryBinding) getDataBinding()).setProductViewModel(product);
                ((ProductViewHolderCategoryBinding) getDataBinding()).setProductViewModelCallback(new ProductViewModelCallback() {
                    @Override
                    public void onProductClick(Product product) {
                        CollectionAdapter.this.callback.onProductClicked(product);
                    }
                });
            }
        }
    }

    private class GetCollectionCallback implements Callback<Collection> {

        @Override
        public void onResponse(Call<Collection> call, Response<Collection> response) {
            // the fragment may have been detached (and its list cleared) before the response arrived
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                // Products from the body are appended to the shared list, then the adapter is told
                // the whole data set changed.
                mProducts.addAll(response.body().getProducts());
                mAdapter.notifyDataSetChanged();
            }
            // Cleared after any response while added, whether it succeeded or not.
            mIsLoading = false;
        }

        @Override
        public void onFailure(Call<Collection> call, Throwable t) {
            // Loading has ended, so the flag is cleared here as well.
            mIsLoading = false;
            t.printStackTrace();
        }
    }
}
