/*
 * Shows a titleless, rounded, non-cancellable confirmation dialog with a single button.
 * onCreateDialog configures the window, and onCreateView inflates the layout and wires the button.
 * A click is forwarded to the callback registered through setCallback if one is set, and otherwise
 * simply dismisses the dialog.
 */
package ir.talsatra.bazik.y.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.databinding.FragmentDialogXiaomiSettingBinding;

public class XiaomiSettingConfirmDialogFragment extends DialogFragment {

    public static final String FRAGMENT_NAME = "XiaomiSettingConfirmDialogFragment";

    private static final String TAG = "XiaomiSettingConfirmDialogFragment";
    private FragmentDialogXiaomiSettingBinding binding;
    private ButtonClickCallback callback;

    public static XiaomiSettingConfirmDialogFragment newInstance() {
        Bundle args = new Bundle();
        XiaomiSettingConfirmDialogFragment fragment = new XiaomiSettingConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_xiaomi_setting, container, false);
        binding.executePendingBindings();
        // The layout declares no binding variables that are set here, so the view is reached
        // through the generated xiaomiSettingButton field.
        binding.xiaomiSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is a plain field, so it is null until setCallback is called,
                // including on a recreated instance. Clicks then only close the dialog, which can't
                // be cancelled otherwise.
                if (callback != null) {
                    callback.onButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before content is added, and onCreateDialog runs
        // before the fragment's view is placed in the dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The custom drawable replaces the default window background so that the rounded shape
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_rounded_dialog_rectangle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setTransitionBackgroundFadeDuration exists only from API 21, and it sets a 1500 ms
            // fade.
            dialog.getWindow().setTransitionBackgroundFadeDuration(1500);
        }
        // The back key and outside taps are both disabled, so the button is the only way the user
        // can close the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Once a callback is set, the fragment no longer dismisses itself on click, so closing the
     * dialog becomes the callback's job.
     */
    public void setCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    public interface ButtonClickCallback {
        void onButtonClick();
    }
}
