package ir.talsatra.bazik.y.callback;

/**
 * Receives only the position, not the item.
 */
public interface OnLoopViewItemSelectedListener {
    /**
     * Cold on item selected
     *
     * @param position Selected item's position
     */
    void onItemSelected(int position);
}
