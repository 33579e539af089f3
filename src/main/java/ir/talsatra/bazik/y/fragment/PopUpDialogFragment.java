/*
 * Base for popups that accept no input and dismiss themselves two seconds after each resume, then
 * notify the host. onAttach requires the host to implement PopUpDialogFragmentCallback, and
 * onCreate applies a no-input style. onViewCreated turns off dimming and cancelling, and sets the
 * dialog's size and position. onResume posts a dismiss Runnable through runDismissHandler and
 * onPause removes it, so the countdown restarts from zero each time the fragment returns to the
 * foreground.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.PopUpDialogFragmentCallback;

/**
 * Abstract, so only subclasses are instantiated; this class supplies the window setup and the
 * timed dismissal.
 */
abstract public class PopUpDialogFragment extends DialogFragment
{
    private static final String TAG =
            PopUpDialogFragment.class.getSimpleName();
    /**
     * The delay before dismissal: a resume at 0 ms dismisses at 2000 ms, unless a pause comes
     * first.
     */
    private static final int DELAY_MILLIS = 2000;
    private PopUpDialogFragmentCallback callback;
    /**
     * Both fields are replaced on every runDismissHandler call; onPause removes only the most
     * recently posted Runnable.
     */
    private Handler dismissHandler;
    private Runnable dismissRunnable;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host is required because the timed dismissal reports through callback.onDismiss.
        if (context instanceof PopUpDialogFragmentCallback)
        {
            callback = ((PopUpDialogFragmentCallback) context);
        }
        else
        {
            throw new ClassCastException(context.toString() + " must be implemented " +
                    "PopUpDialogFragmentCallback !!!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // STYLE_NO_INPUT makes the dialog window ignore touches and never take input focus.
        setStyle(DialogFragment.STYLE_NO_INPUT, R.style.PanelDialogTheme);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // No dialog or window exists when the fragment is embedded rather than shown as a dialog;
        // in that case only the default handling runs.
        if (getDialog() != null && getDialog().getWindow() != null)
        {
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
            getDialog().getWindow().setDimAmount(0f);

            // position and size the window
            WindowManager.LayoutParams wmlp = getDialog().getWindow()
                    .getAttributes();
            wmlp.x = 0;
            wmlp.y = -1024;
            wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wmlp.dimAmount = 0f;
            // Changes to the LayoutParams copy take effect only once they are set back on the
            // window.
            getDialog().getWindow().setAttributes(wmlp);
            // The host is a bare translucent window; it takes the same wrap-content, no-input
            // attributes so the game beneath it stays usable.
            getActivity().getWindow().setAttributes(wmlp);
            // The overlap setters exist only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                getDialog().getWindow().setAllowEnterTransitionOverlap(true);
                getDialog().getWindow().setAllowReturnTransitionOverlap(true);
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume()
    {
        try
        {
            // Every resume posts the delayed dismiss again (onPause removes a pending one), and any
            // failure is logged instead of breaking onResume.
            runDismissHandler();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause()
    {
        // Either field can be null if the fragment pauses before anything was scheduled, e.g. when
        // runDismissHandler found the fragment not added.
        if (dismissHandler != null && dismissRunnable != null)
        {
            dismissHandler.removeCallbacks(dismissRunnable);
        }
        super.onPause();
    }

    public void runDismissHandler()
    {
        // Nothing is scheduled while the fragment is not added.
        if (isAdded())
        {
            try
            {
                if (isAdded())
                {
                    // Handler() binds to the calling thread's looper; called from onResume, that
                    // is the main thread, so dismiss runs on the UI thread.
                    dismissHandler = new Handler();
                    dismissRunnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                // Dismisses first, then notifies the host; if dismiss throws,
                                // onDismiss is skipped and the exception is only printed.
                                dismiss();
                                callback.onDismiss();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    };
                    dismissHandler.postDelayed(dismissRunnable, DELAY_MILLIS);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
