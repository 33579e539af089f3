/*
 * Keeps a pixel offset and draws every item relative to it, highlighting whichever item is nearest
 * the middle. Touches go through a GestureDetector: onDown stops any motion, onScroll drags the
 * offset within its bounds, and onFling starts the OverScroller. computeScroll copies the
 * scroller's position each frame. When a started motion ends, it calls settle, which either starts
 * a snap to the nearest item or, once there, commits that item as the selection. selectedItem
 * therefore changes only in settle and setItems, never while the wheel moves.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import ir.talsatra.bazik.y.callback.OnLoopViewItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker. The selected item sits in the middle between two lines with its
 * neighbours above and below; dragging or flinging moves the selection, which settles on the
 * nearest item and is then reported to the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;

    OnLoopViewItemSelectedListener onLoopViewItemSelectedListener;

    private List<String> items = new ArrayList<>();
    private int selectedItem;
    // Scroll position in pixels; item i is centred when it equals i * itemHeight.
    private float offset;
    /**
     * Set when a fling or snap starts, so that computeScroll calls settle once when that motion
     * ends. onDown clears it, so a motion stopped by a touch does not settle on its own.
     */
    private boolean animating;
    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFFAFAFAF);
        selectedPaint.set(paint);
        selectedPaint.setColor(0xFF313131);
        linePaint.setColor(0xFFC5C5C5);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setItems(List<String> items) {
        this.items = items;
        // A shorter list keeps the selection inside it.
        selectedItem = Math.max(0, Math.min(selectedItem, items.size() - 1));
        // Any fling or snap left over from the old list is stopped, so it cannot carry the offset
        // into the new one. With an empty list, selectedItem and offset both end at 0.
        scroller.forceFinished(true);
        animating = false;
        offset = selectedItem * itemHeight;
        invalidate();
    }

    public void setListener(OnLoopViewItemSelectedListener listener) {
        onLoopViewItemSelectedListener = listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private int maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    /**
     * Rounds to the closest item and clamps to the list: an offset of 160 at 105 px per item gives
     * 1.52, so item 2. An empty list gives 0.
     */
    private int nearestIndex() {
        return Math.max(0, Math.min(Math.round(offset / itemHeight), items.size() - 1));
    }

    /**
     * Scrolls to the nearest item, or when already there makes it the selection.
     */
    private void settle() {
        int target = nearestIndex() * itemHeight;
        // startScroll takes whole pixels, so a gap under one pixel is closed by assigning the
        // offset directly. Otherwise the snap runs, and computeScroll calls settle again when it
        // ends, which then commits the selection.
        if (Math.abs(target - offset) >= 1) {
            scroller.startScroll(0, (int) offset, 0, target - (int) offset);
            animating = true;
            postInvalidateOnAnimation();
            return;
        }
        offset = target;
        int index = nearestIndex();
        if (index != selectedItem) {
            selectedItem = index;
            if (onLoopViewItemSelectedListener != null) post(new OnItemSelectedRunnable(this));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int current = nearestIndex();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text is vertically centred on y.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            canvas.drawText(items.get(i), centerX, y - textOffset, i == current ? selectedPaint : paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector has already run, so a fling from this ACTION_UP has already started the
        // scroller, and the settle is left to computeScroll.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (animating) {
            animating = false;
            settle();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            animating = false;
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is positive when the finger moves up, which advances to later items;
            // clamping stops the drag at the first and last item.
            offset = Math.max(0, Math.min(offset + distanceY, maxOffset()));
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
            animating = true;
            postInvalidateOnAnimation();
            return true;
        }
    }
}
