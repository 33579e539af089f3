/*
 * A CoordinatorLayout behavior that switches a FloatingActionButton between two fixed sizes as a
 * sibling Toolbar moves. layoutDependsOn ties the button to any Toolbar, and each change of that
 * toolbar calls onDependentViewChanged. That method first captures the toolbar's starting position
 * and a switching threshold. It then compares the ratio of the toolbar's current Y to its start
 * against that threshold.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AvatarImageViewAppBarBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    private static final String TAG = AvatarImageViewAppBarBehavior.class.getSimpleName();
    /**
     * Each of these treats 0 as not yet captured and is filled lazily by maybeInitProperties.
     */
    private float mStartToolbarPosition;
    private int mStartYPosition;
    private int mFinalYPosition;
    private int mCustomFinalHeight;
    private float mChangeBehaviorPoint;

    public AvatarImageViewAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "AvatarImageViewAppBarBehavior() called with: " + "context = [" + context + "], attrs = [" + attrs + "]");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        Log.d(TAG, "layoutDependsOn() called with: " + "parent = [" + parent + "], child = [" + child + "], dependency = [" + dependency + "]");
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        maybeInitProperties(child, dependency);
        // The division is done in float: for example, Y 200 against a start of 400 gives 0.5.
        int maxScroll = (int) mStartToolbarPosition;
        float percentage = dependency.getY() / maxScroll;
        Log.d(TAG,"onDependentViewChanged: >>> "+percentage + " mChangeBehaviorPoint : " + mChangeBehaviorPoint);

        // Below the threshold the button is set to 230 by 230 pixels, otherwise to 100 by 100.
        if (percentage < mChangeBehaviorPoint) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = 230;
            layoutParams.height = 230;
            child.setLayoutParams(layoutParams);
        } else {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = 100;
            layoutParams.height = 100;
            child.setLayoutParams(layoutParams);
        }
        return true;
    }

    private void maybeInitProperties(FloatingActionButton child, View dependency) {
        // A value that is still 0, such as a toolbar first seen at Y 0 or a child not yet
        // measured, is captured again on the next call.
        if (mStartToolbarPosition == 0)
            mStartToolbarPosition = dependency.getY();

        if (mStartYPosition == 0)
            mStartYPosition = (int) dependency.getY();

        if (mFinalYPosition == 0)
            mFinalYPosition = dependency.getHeight() / 2;

        if (mChangeBehaviorPoint == 0) {
            // mCustomFinalHeight stays 0 here. For example, a 230 px child, start Y 400 and
            // toolbar height 112 (final Y 56) give 230 / (344 * 2), about 0.33.
            mChangeBehaviorPoint = (child.getHeight() - mCustomFinalHeight)
                    / ((mStartYPosition - mFinalYPosition) * 2f);
        }
    }
}
