/*
 * Shows a swipeable pager of promotions that opens on the promotion the user picked, with that
 * promotion bound as the screen's view model. newInstance packs the list and the selected
 * promotion into the arguments. onCreate unpacks them, throwing if either key is missing, reverses
 * the list order and builds the pager adapter over it. onViewCreated binds everything and jumps
 * the pager to the selected promotion's index in the reversed list. The host activity must
 * implement BaseDetailFragmentCallback, which onAttach checks; onGalleryItemClicked moves the
 * pager to a given promotion, and the back button pops the activity's back stack.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.PromotionsPagerAdapter;
import ir.talsatra.bazik.y.callback.BaseDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.GalleryViewModelCallback;
import ir.talsatra.bazik.y.callback.PromotionsGalleryAdapterCallback;
import ir.talsatra.bazik.y.callback.PromotionsViewModelCallback;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentPromotionsBinding;
import ir.talsatra.bazik.y.databinding.GalleryViewHolderBinding;
import ir.talsatra.bazik.y.databinding.GalleryViewModel;
import ir.talsatra.bazik.y.model.Promotion;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PromotionsFragment extends Fragment implements PromotionsViewModelCallback,
        PromotionsGalleryAdapterCallback {

    public static final String FRAGMENT_NAME = PromotionsFragment.class.getName();
    private static final String TAG = PromotionsFragment.class.getSimpleName();
    private FragmentPromotionsBinding mBinding;
    /**
     * Holds the reversed list that the pager adapter shows, so an index here is also a pager page
     * number; it is set to null in onDestroy and onDetach.
     */
    public List<Promotion> mPromotionList;
    private PromotionsPagerAdapter mAdapter;
    /**
     * Starts as the promotion passed to newInstance and is replaced by onGalleryItemClicked.
     */
    private Promotion mSelectedPromotion;
    private BaseDetailFragmentCallback callback;

    public PromotionsFragment() { }

    /**
     * Both values are wrapped with Parceler under the simple class names of ArrayList and
     * Promotion, and onCreate reads them back with the same keys, so the two places must change
     * together.
     */
    public static PromotionsFragment newInstance(List<Promotion> promotionList, Promotion selectedPromotion) {
        Bundle args = new Bundle();
        args.putParcelable(ArrayList.class.getSimpleName(), Parcels.wrap(promotionList));
        args.putParcelable(Promotion.class.getSimpleName(), Parcels.wrap(selectedPromotion));
        PromotionsFragment fragment = new PromotionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than later, so a host without the callback interface is
        // caught as soon as the fragment is added.
        if(!(context instanceof BaseDetailFragmentCallback)){
            throw new ClassCastException(context.toString() + " must be implemented by BaseDetailFragmentCallback !!!");
        }
        callback = (BaseDetailFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the arguments must come from newInstance; a bare constructor call has no
        // list and fails here.
        if(!getArguments().containsKey(ArrayList.class.getSimpleName())){
            throw new IllegalArgumentException(getArguments().toString() + " must be contains ArrayList !!!");
        }
        // Lists.reverse gives a reversed view, so for [A, B, C] page 0 is C and page 2 is A; a
        // selected A is therefore looked up at index 2.
        mPromotionList = Lists.reverse((List<Promotion>) Parcels.unwrap(getArguments().getParcelable(ArrayList.class.getSimpleName())));

        if(!getArguments().containsKey(Promotion.class.getSimpleName())){
            throw new IllegalArgumentException(getArguments().toString() + " must be contains Promotion ");
        }
        mSelectedPromotion = Parcels.unwrap(getArguments().getParcelable(Promotion.class.getSimpleName()));

        // The adapter gets the same reversed list, which keeps pager positions and mPromotionList
        // indexes in step for the indexOf lookups below.
        mAdapter = new PromotionsPagerAdapter(mPromotionList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotions, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setPromotionsViewModelCallback(this);
        mBinding.setPromotionViewModel(mSelectedPromotion);
        mBinding.promotionsViewPager.setAdapter(mAdapter);
        // indexOf matches by equals against the reversed list, so the pager opens on the selected
        // promotion's reversed position.
        mBinding.promotionsViewPager.setCurrentItem(mPromotionList.indexOf(mSelectedPromotion));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onDestroy runs before onDetach and clears the same three fields, so by this point they
        // are normally already null.
        mSelectedPromotion = null;
        mPromotionList = null;
        mAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSelectedPromotion = null;
        mPromotionList = null;
        mAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBackButtonClick() {
        // Pops the top back-stack entry synchronously instead of scheduling it, so the fragment is
        // gone when this returns.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onGalleryItemClicked(Promotion item) {
        mSelectedPromotion = item;
        // Only the pager position changes here; the promotion bound to the layout in onViewCreated
        // is not replaced.
        mBinding.promotionsViewPager.setCurrentItem(mPromotionList.indexOf(item));
    }

    /**
     * A non-static inner class, so its holders read mBinding and mPromotionList straight from the
     * enclosing fragment and need both to be set.
     */
    private class PromotionsGalleryAdapter extends RecyclerView.Adapter {

        private final List<Promotion> list;
        private final PromotionsGalleryAdapterCallback callback;

        public PromotionsGalleryAdapter(List<Promotion> list, PromotionsGalleryAdapterCallback callback) {
            this.list = list;
            this.callback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GalleryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gallery_view_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((GalleryViewHolder) holder).onBind(getItem(position));
        }

        private Promotion getItem(int position){
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class GalleryViewHolder extends DataBindingViewHolder<Promotion>{

            public GalleryViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void onBind(Promotion promotion) {
                Log.d(TAG, "onBind() called with: promotion = [" + promotion.getId() + "]");
                GalleryViewModel galleryViewModel = new GalleryViewModel(promotion);
                ((GalleryViewHolderBinding) getDataBinding()).setGalleryViewModel(galleryViewModel);

                int currentItem = mBinding.promotionsViewPager.getCurrentItem();
                Log.d(TAG, "onBind: >>> currentItem: " + currentItem + " <<<<");
                // Highlights the card whose promotion equals the pager's current page; with the
                // pager on page 2, only the card equal to mPromotionList.get(2) is marked
                // selected.
                boolean isSelected = mPromotionList.get(currentItem).equals(promotion);
                Log.d(TAG, "onBind: >>> isSelected: " + isSelected);
                getDataBinding().getRoot().setSelected(isSelected);
                ((GalleryViewHolderBinding) getDataBinding()).setGalleryViewModelCallback(new GalleryViewModelCallback() {
                    @Override
                    public void onGalleryClick(GalleryViewModel galleryViewModel) {
                        // Click handling goes to the callback given to this adapter, not to the
                        // fragment's BaseDetailFragmentCallback field.
                        callback.onGalleryItemClicked(galleryViewModel.getPromotion());
                    }
                });
            }
        }
    }

}
