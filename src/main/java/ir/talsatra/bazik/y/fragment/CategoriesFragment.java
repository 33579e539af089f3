/*
 * Shows a fixed list of categories handed in at creation. newInstance wraps the list with Parceler
 * into the arguments under the Category class name, and onCreate unwraps it into mCategories. The
 * inner adapter binds each entry to a row binding, together with this fragment as its click
 * callback. A tap reaches onCategoryClick, which forwards the category to the host while attached.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.CategoriesFragmentCallback;
import ir.talsatra.bazik.y.callback.CategoryViewModelCallback;
import ir.talsatra.bazik.y.databinding.CategoryViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentCategoriesBinding;
import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Lists the store's categories; a tap opens the category's products through the host, which must
 * implement CategoriesFragmentCallback.
 */
public class CategoriesFragment extends Fragment implements CategoryViewModelCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.CategoriesFragment";
    private static final String TAG = CategoriesFragment.class.getSimpleName();

    private CategoriesFragmentCallback callback;
    private FragmentCategoriesBinding mBinding;
    private List<Category> mCategories;

    public static CategoriesFragment newInstance(List<Category> categories) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Category.class.getName(), Parcels.wrap(categories));
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach with a named message makes a missing interface show up at once rather
        // than at the first tap.
        if (!(context instanceof CategoriesFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement CategoriesFragmentCallback !!!");
        callback = (CategoriesFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Category> categories = null;
        // Missing arguments, a missing key or a null unwrap all end in an empty list, so the
        // adapter never sees null.
        if (getArguments() != null && getArguments().containsKey(Category.class.getName()))
            categories = Parcels.unwrap(getArguments().getParcelable(Category.class.getName()));
        // A store without categories shows an empty list.
        mCategories = categories != null ? categories : new ArrayList<Category>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
        mBinding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is made each time the view is built. Nothing in this class changes
        // mCategories after onCreate, so the adapter never needs notifying.
        mBinding.categoriesRecyclerView.setAdapter(new CategoriesAdapter());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps after detach are dropped by the check in onCategoryClick.
        callback = null;
    }

    @Override
    public void onCategoryClick(Category category) {
        if (callback != null) callback.gotoShowMoreForCategory(category);
    }

    private class CategoriesAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed for layout parameters only; the RecyclerView attaches the row
            // itself.
            return new CategoryViewHolder(CategoryViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.onBind(mCategories.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count follows mCategories, which onCreate guarantees is non-null.
            return mCategories.size();
        }
    }

    /**
     * Each holder keeps one CategoryViewHolderBinding and rebinds it for every category it shows.
     */
    private class CategoryViewHolder extends DataBindingViewHolder<Category> {

        CategoryViewHolder(CategoryViewHolderBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Category category) {
            ((CategoryViewHolderBinding) getDataBinding()).setCategoryViewModel(category);
            ((CategoryViewHolderBinding) getDataBinding()).setCategoryViewModelCallback(CategoriesFragment.this);
            // Runs the bindings now, so a recycled row shows its new category at once instead of
            // keeping the old one until the next frame.
            getDataBinding().executePendingBindings();
        }
    }
}
