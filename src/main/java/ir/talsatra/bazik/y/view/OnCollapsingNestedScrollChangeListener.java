/*
 * Scroll listener that fades a MainAppBarLayout in as a NestedScrollView scrolls down, and hides
 * or restores an optional target view around a fixed threshold.
 */
package ir.talsatra.bazik.y.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import ir.talsatra.bazik.y.util.Util;

public class OnCollapsingNestedScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    private static final String TAG = OnCollapsingNestedScrollChangeListener.class.getSimpleName();
    private final MainAppBarLayout mainAppBarLayout;
    private final View mTarget;

    public OnCollapsingNestedScrollChangeListener(MainAppBarLayout mainAppBarLayout, View target) {
        this.mainAppBarLayout = mainAppBarLayout;
        this.mTarget = target;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final int scrollDiff = Util.pxToDp(scrollY);
        // Alpha grows linearly with the value from Util.pxToDp: 110 gives 0.5, 220 gives 1, and
        // larger values go above 1.
        float alpha = scrollDiff / 220f;
        mainAppBarLayout.setAlpha(alpha);
        if (mTarget != null) {

            // Past 120 the target spins, fades and shrinks to nothing over 350 ms; at 120 or less
            // it animates back. Each scroll event starts a new animation.
            if (scrollDiff > (120)) {
                mTarget.animate().rotation(180).alpha(0).scaleX(0).scaleY(0).setDuration(350).start();
            } else {
                mTarget.animate().alpha(1).rotation(0).scaleX(1).scaleY(1).setDuration(350).start();
            }
        }
    }
}
