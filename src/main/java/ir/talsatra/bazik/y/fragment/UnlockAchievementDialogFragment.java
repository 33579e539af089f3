/*
 * The achievement travels in the arguments bundle: newInstance wraps it with Parceler, onCreate
 * unwraps it into mAchievement, and onCreateView binds it to the layout through an
 * AchievementViewModel. onAttach only checks the host's type and keeps no reference. A host
 * lacking the callback interface therefore fails as soon as the dialog attaches, not later when it
 * closes.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.UnlockAchievementDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.AchievementViewModel;
import ir.talsatra.bazik.y.databinding.FragmentDialogAchievementBinding;
import ir.talsatra.bazik.y.model.AchievementResponse;

import org.parceler.Parcels;

/**
 * A short pop-up announcing an unlocked or advanced achievement. Like every PopUpDialogFragment it
 * closes itself and then calls the host's onDismiss; the host must implement
 * UnlockAchievementDialogFragmentCallback.
 */
public class UnlockAchievementDialogFragment extends PopUpDialogFragment {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.UnlockAchievementDialogFragment";

    private AchievementResponse mAchievement;

    public static UnlockAchievementDialogFragment newInstance(AchievementResponse achievement) {
        Bundle bundle = new Bundle();
        // The key, the simple class name, must match the one read back in onCreate.
        bundle.putParcelable(AchievementResponse.class.getSimpleName(), Parcels.wrap(achievement));
        UnlockAchievementDialogFragment fragment = new UnlockAchievementDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof UnlockAchievementDialogFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement UnlockAchievementDialogFragmentCallback !!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance. Because the framework restores arguments, this also works after the
        // fragment is recreated.
        mAchievement = Parcels.unwrap(getArguments().getParcelable(AchievementResponse.class.getSimpleName()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDialogAchievementBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_achievement, container, false);
        binding.setAchievementViewModel(new AchievementViewModel(mAchievement));
        // Runs the bindings now, so the returned view already shows the achievement on its first
        // draw instead of on a later frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
