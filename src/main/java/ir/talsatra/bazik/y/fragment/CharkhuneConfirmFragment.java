package ir.talsatra.bazik.y.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.databinding.FragmentDialogConfirmCharkhunePurchaseBinding;

/**
 * Asks the user to confirm the carrier purchase. It cannot be cancelled; its single button
 * forwards to the callback given through setCallback.
 */
public class CharkhuneConfirmFragment extends DialogFragment {

    public static final String FRAGMENT_NAME = "CharkhuneConfirmFragment";

    private FragmentDialogConfirmCharkhunePurchaseBinding binding;
    private ButtonClickCallback callback;

    public static CharkhuneConfirmFragment newInstance() {
        Bundle args = new Bundle();
        CharkhuneConfirmFragment fragment = new CharkhuneConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_confirm_charkhune_purchase, container, false);
        binding.executePendingBindings();
        binding.confirmCharkhunePurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null on a recreated instance until setCallback runs again; clicks are ignored then.
                if (callback != null) {
                    callback.onButtonClick();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_rounded_dialog_rectangle);
        // Set on the fragment, which applies it to the dialog after creation; back does nothing.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    public interface ButtonClickCallback {
        void onButtonClick();
    }
}
