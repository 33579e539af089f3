/*
 * Shows a list of AchievementResponse items in a dialog fragment backed by a RecyclerView.
 * newInstance wraps the list with Parceler into the arguments bundle, and onCreate unwraps it into
 * mList. onCreateView inflates the data-bound layout and attaches an adapter that reads mList
 * directly. Each row is a data-binding view holder whose only job is to hand its item to the row
 * layout as its view model. The hosting context must implement
 * AchievementListDialogFragmentCallback, or attaching fails.
 */
package ir.talsatra.bazik.y.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.AchievementListDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.AchievementViewHolderBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.FragmentDialogAchievementListBinding;
import ir.talsatra.bazik.y.model.AchievementResponse;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Used to provide a dialogue for showing user's Achievements list.
 */

@SuppressLint("ValidFragment")
public class AchievementListDialogFragment extends PopUpDialogFragment {
    public static final String FRAGMENT_NAME = AchievementListDialogFragment.class.getName();
    private static final String TAG = AchievementListDialogFragment.class.getSimpleName();

    private FragmentDialogAchievementListBinding dataBinding;
    private AchievementListDialogFragmentCallback callback;
    private ArrayList<AchievementResponse> mList;

    /**
     * Standard way to create Instances of Fragments.
     * <p>
     * <b>Note that : You have to use this method to instantiate the Fragment !!!</b>
     *
     * @return a new instance of AchievementListDialogFragment.
     */
    public static AchievementListDialogFragment newInstance(ArrayList<AchievementResponse> achievementResponses) {
        Bundle arguments;
        AchievementListDialogFragment fragment;

        arguments = new Bundle();
        // The key is the simple class name of AchievementResponse. onCreate looks up the same key,
        // so both places must change together.
        arguments.putParcelable(AchievementResponse.class.getSimpleName(), Parcels.wrap(achievementResponses));
        fragment = new AchievementListDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host that lacks the interface fail at attach time rather than
        // later.
        if (context instanceof AchievementListDialogFragmentCallback) callback = (AchievementListDialogFragmentCallback) context;
        else throw new IllegalArgumentException("AchievementListDialogFragmentCallback not found !!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the fragment without newInstance leaves this key absent and stops creation with
        // an exception.
        if (!getArguments().containsKey(AchievementResponse.class.getSimpleName()))
            throw new IllegalArgumentException("AchievementResponses not found in getArguments()");
        mList = Parcels.unwrap(getArguments().getParcelable(AchievementResponse.class.getSimpleName()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_achievement_list, container, false);
        // Applies the binding immediately, before the adapter is set and the root is handed back.
        dataBinding.executePendingBindings();
        // mList is already filled because onCreate runs before onCreateView, so the adapter can
        // size itself from it at once.
        dataBinding.achievementsDialogRecyclerView.setAdapter(new AchievementsRecyclerAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called > " + isAdded() + " > ");
    }

    private class AchievementsRecyclerAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return new AchievementViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.achievement_view_holder, parent, false));
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates AchievementViewHolder. The
         * adapter is declared raw, so the holder arrives typed as the base class.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((AchievementListDialogFragment.AchievementsRecyclerAdapter.AchievementViewHolder) holder).onBind(getItem(position));
        }

        private AchievementResponse getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getItemCount() {
            // An empty list shows an empty dialog, since the count comes straight from mList.
            return mList.size();
        }

        class AchievementViewHolder extends DataBindingViewHolder<AchievementResponse> {
            AchievementViewHolder(ViewDataBinding viewDataBinding) {
                super(viewDataBinding);
            }

            @Override
            public void onBind(AchievementResponse achievementResponse) {
                ((AchievementViewHolderBinding)getDataBinding()).setAchievementViewModel(achievementResponse);
            }
        }
    }
}
