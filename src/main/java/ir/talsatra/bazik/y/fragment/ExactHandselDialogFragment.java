/*
 * Shows the first gift of a reward as a data-bound dialog. When the user takes the present, it
 * shows a waiting notice, asks the host to pop its back stack and closes itself. The reward comes
 * through the arguments Bundle, so the fragment must be created with newInstance.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.ExactHandselDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ExactHandselItemCallback;
import ir.talsatra.bazik.y.callback.ExactSellingFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentExactHandselDialogBinding;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Reward;

import org.parceler.Parcels;

public class ExactHandselDialogFragment extends DialogFragment implements ExactHandselItemCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.ExactHandselDialogFragment";
    /**
     * Kept as the base binding type, so each use casts it to FragmentExactHandselDialogBinding.
     */
    private ViewDataBinding binding;
    private Reward mReward;
    private ExactSellingFragmentCallback callback;

    public static ExactHandselDialogFragment newInstance(Reward reward) {

        Bundle args = new Bundle();
        // Keyed by the fully qualified class name; onCreate checks and reads the same key.
        args.putParcelable(Reward.class.getName(), Parcels.wrap(reward));
        ExactHandselDialogFragment fragment = new ExactHandselDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the argument is missing, before mReward is read.
        if(!getArguments().containsKey(Reward.class.getName())) throw new IllegalArgumentException(getArguments().toString() + " not contains " + Reward.class.getName());
        mReward = Parcels.unwrap(getArguments().getParcelable(Reward.class.getName()));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws unless the host implements ExactHandselDialogFragmentCallback. The
        // stored reference is then cast to ExactSellingFragmentCallback, so the host needs both
        // types for attach to succeed.
        if (!(context instanceof ExactHandselDialogFragmentCallback))
            throw new ClassCastException(context.toString() + " Must implemented ExactHandselDialogFragmentCallback !!!");

        this.callback = (ExactSellingFragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exact_handsel_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The reward's first gift and this fragment as click handler are bound next, and
        // executePendingBindings applies them at once instead of on the next frame.
        super.onViewCreated(view, savedInstanceState);
        ((FragmentExactHandselDialogBinding) binding).setExactHandsel(mReward.getFirstGift());
        ((FragmentExactHandselDialogBinding) binding).setExactHandselCallback(this);
        ((FragmentExactHandselDialogBinding) binding).executePendingBindings();
        // Window setup is wrapped so any exception is only printed; the steps after the failing
        // one are then skipped, but the bound content is already in place.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_SWIPE_TO_DISMISS);
            // Together with the next line, back presses and outside touches do not close the
            // dialog; only onTakePresentClicked dismisses it.
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelMessage(new Message());
            // Fixed size in pixels, 750 wide by 1200 high, whatever the screen density.
            getDialog().getWindow().setLayout(750, 1200);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTakePresentClicked(Gift gift) {
        Toast.makeText(getContext(), R.string.wait_until_our_call, Toast.LENGTH_SHORT).show();
        // The host's back stack is popped before this dialog dismisses itself.
        callback.popupBackStack();
        dismiss();
    }
}
