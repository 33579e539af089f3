/*
 * ScrollView that forwards each scroll position change to one optional OnScrollViewListener,
 * passing itself and the new and old offsets.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MainScrollView extends ScrollView {

    private OnScrollViewListener mOnScrollViewListener;

    public MainScrollView(Context context) {
        super(context);
    }

    public MainScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener is called before the superclass handles the change; a null listener is
        // skipped.
        if (mOnScrollViewListener != null)
            mOnScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        super.onScrollChanged(x, y, oldx, oldy);
    }

    public interface OnScrollViewListener {

        void onScrollChanged(MainScrollView v, int l, int t, int oldl, int oldt);

    }

    public void setOnScrollViewListener(OnScrollViewListener l) {
        // Replaces any previous listener; passing null stops notifications.
        mOnScrollViewListener = l;
    }

}
