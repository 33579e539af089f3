/*
 * Names the four tabs of the product detail page.
 */
package ir.talsatra.bazik.y.fragment;

public enum ProductDetailTab {
    ABOUT, FRIENDS, LEADER_BOARD, ACHIEVEMENT
}
