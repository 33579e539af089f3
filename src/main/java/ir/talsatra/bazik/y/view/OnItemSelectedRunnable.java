/*
 * Runnable that passes the LoopView's selected item, read at run time, to its
 * onLoopViewItemSelectedListener.
 */
package ir.talsatra.bazik.y.view;

final class OnItemSelectedRunnable implements Runnable {
    final LoopView loopView;

    OnItemSelectedRunnable(LoopView loopview) {
        loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.onLoopViewItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
