package ir.talsatra.bazik.y.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import ir.talsatra.bazik.y.R;

/**
 * Small helpers the activities share: sharing text, showing dialogs and swapping fragments.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * Opens the system share chooser with the given text.
     */
    public static void sendActionIntent(String message, @NonNull Context context) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(sendIntent, null);
        // A non-activity context needs a new task to start an activity.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Tagged with the dialog's class name. Committing with state loss allowed lets this run from
     * network callbacks that land after onSaveInstanceState.
     */
    public static void showDialogFragment(@NonNull FragmentManager fragmentManager, @NonNull DialogFragment dialogFragment) {
        fragmentManager.beginTransaction()
                .add(dialogFragment, dialogFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public static void navigateFragment(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
                                        @NonNull Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.start_fragment, R.anim.end_fragment, R.anim.start_fragment, R.anim.end_fragment)
                .replace(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }
}
