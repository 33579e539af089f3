/*
 * Shows a reward's gifts as cards in a full-width horizontal list and reveals the gift won in a
 * purchase when the user taps one. newInstance stores the purchase and the reward under their
 * fully qualified class names; onCreate reads each back only if its key is present. onViewCreated
 * styles the dialog window and builds RollOutGiftsAdapter over a copy of the reward's gifts. The
 * first roller click swaps that card for the purchased gift; after 500 ms it hands the purchase
 * and reward to the host's RollOutRewardCardsDialogFragmentCallback and dismisses the dialog.
 * onDestroyView cancels that pending step. The host must implement the callback, which onAttach
 * checks and which also supplies the screen width.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.RollOutGiftsAdapterCallback;
import ir.talsatra.bazik.y.callback.RollOutRewardCardsDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentRollOutRewardCardsDialogBinding;
import ir.talsatra.bazik.y.databinding.RollOutGitViewHolderBinding;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class RollOutRewardCardsDialogFragment extends DialogFragment implements RollOutGiftsAdapterCallback {

    public static final String FRAGMENT_NAME = RollOutRewardCardsDialogFragment.class.getName();
    private static final String TAG = RollOutRewardCardsDialogFragment.class.getSimpleName();
    private RewardPurchase mPurchase;
    private Reward mReward;
    private FragmentRollOutRewardCardsDialogBinding mBinding;
    private RollOutRewardCardsDialogFragmentCallback callback;
    private RollOutGiftsAdapter mAdapter;
    /**
     * Runs the delayed hand-off after a roll; it stays null until the first roller click.
     */
    private Handler mHandler;
    /**
     * Set by the first roller click so that later taps are ignored until onDestroyView resets it.
     */
    private boolean mRolled;

    public RollOutRewardCardsDialogFragment() {
    }

    public static RollOutRewardCardsDialogFragment newInstance(RewardPurchase purchase, Reward reward) {
        Bundle args = new Bundle();
        // Keys here are full class names, unlike the simple names used by the other fragments, and
        // onCreate must read them with the same keys.
        args.putParcelable(RewardPurchase.class.getName(), Parcels.wrap(purchase));
        args.putParcelable(Reward.class.getName(), Parcels.wrap(reward));
        RollOutRewardCardsDialogFragment fragment = new RollOutRewardCardsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof RollOutRewardCardsDialogFragmentCallback)){
            throw new ClassCastException(context.toString() + " must implement RollOutRewardCardsDialogFragmentCallback !!!");
        }
        callback = (RollOutRewardCardsDialogFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves the matching field null rather than throwing.
        if(getArguments().containsKey(RewardPurchase.class.getName())){
            mPurchase = Parcels.unwrap(getArguments().getParcelable(RewardPurchase.class.getName()));
        }
        if(getArguments().containsKey(Reward.class.getName())){
            mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getName()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_roll_out_reward_cards_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Window styling sits in a try block: any exception is printed and the bindings below
        // still run.
        try {
            // The width comes from the host activity through the callback, and the height fills
            // the screen.
            getDialog().getWindow().setLayout(getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.charcoal_rounded_rectangle);
            // The back key and taps outside the dialog do not close it, so it stays open until the
            // roll flow dismisses it.
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);

        } catch (Exception e){
            e.printStackTrace();
        }

        mBinding.setRollOutRewardItem(mReward);
        mBinding.setRollOutPurchaseItem(mPurchase);
        mBinding.rollOutRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter turns the won card over in its own copy; the reward's gift list stays as it came.
        mAdapter = new RollOutGiftsAdapter(new ArrayList<>(mReward.getGifts()), this, mPurchase);
        mBinding.rollOutRecyclerView.setAdapter(mAdapter);
        // Animates the single item change that toggleCard triggers.
        mBinding.rollOutRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public int getScreenWidth() {
        // Relies on the callback stored in onAttach, so it works only while the fragment is
        // attached.
        return  callback.getScreenWidth();
    }

    @Override
    public void onRollerClicked(Gift gift) {
        // A double tap reaches here twice; the second call returns at once, so only one card is
        // revealed and only one hand-off is scheduled.
        if (mRolled) {
            return;
        }
        mRolled = true;
        Log.d(TAG, "onRollerClicked() called with: gift = [" + mReward.getGifts().indexOf(gift) + "]");
        // The index comes from the reward's original gift list, which has the same order as the
        // adapter's copy; tapping the third card gives position 2.
        mAdapter.toggleCard(mReward.getGifts().indexOf(gift));
        try {
            mHandler = new Handler();
            // The 500 ms delay leaves time for the card's change animation before the host moves
            // on.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.gotoHandselPage(mPurchase, mReward);
                    // Dismisses even if the activity has already saved its state by the time the
                    // delayed task runs.
                    dismissAllowingStateLoss();
                }
            }, 500);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the pending hand-off so it cannot fire after the view is gone, and resets
        // mRolled only when a roll had started.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mRolled = false;
        }
        super.onDestroyView();
    }

    /**
     * Static, so it keeps no reference to the fragment and gets its callback and purchase through
     * the constructor.
     */
    private static class RollOutGiftsAdapter extends RecyclerView.Adapter {

        private static final String TAG = "RollOutGiftsAdapter";
        private final List<Gift> mGifts;
        private final RollOutGiftsAdapterCallback callback;
        private final RewardPurchase mPurchase;
        private Gift mFinalGift;

        public RollOutGiftsAdapter(List<Gift> mGifts, RollOutGiftsAdapterCallback callback, RewardPurchase mPurchase) {
            this.mGifts = mGifts;
            this.callback = callback;
            this.mPurchase = mPurchase;
            // The won gift is fixed when the adapter is built; later changes to the purchase do
            // not change which gift is revealed.
            this.mFinalGift = this.mPurchase.getGift();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RollOutGiftViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.roll_out_git_view_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Log.d(TAG, "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
            ((RollOutGiftViewHolder) holder).onBind(getItem(position));
        }

        private Gift getItem(int position){
            return mGifts.get(position);
        }

        @Override
        public int getItemCount() {
            return mGifts.size();
        }

        // Replaces the card at the given position with the purchased gift and reveals it
        public void toggleCard(int position){
            Log.d(TAG, "toggleCard: >>> position : " + position + " <<<<");
            mFinalGift.setVisible(true);
            // Changes only the adapter's copy; the reward's own gift list keeps the original gift
            // at this position.
            mGifts.set(position, mFinalGift);
            // Rebinds just this position, so the other cards keep their state.
            notifyItemChanged(position);
        }

        private class RollOutGiftViewHolder extends RecyclerView.ViewHolder {
            private final RollOutGitViewHolderBinding binding;

            public RollOutGiftViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding.getRoot());
                this.binding = (RollOutGitViewHolderBinding) dataBinding;
            }

            /**
             * Every card gets the same callback, whose onRollerClicked receives the gift bound to
             * the tapped card.
             */
            public void onBind(Gift gift) {
                binding.setRollOutItem(gift);
                binding.setRollOutItemCallback(callback);
                // Applies the bindings right away so a recycled card never shows the previous gift
                // while the list lays it out.
                binding.executePendingBindings();
            }
        }
    }
}
