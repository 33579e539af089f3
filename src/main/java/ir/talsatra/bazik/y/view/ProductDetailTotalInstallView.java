/*
 * RelativeLayout that inflates a data-bound layout into itself and displays whatever
 * ProductDetailViewModel it is given through that binding.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.databinding.ProductDetailTotalInstallViewBinding;
import ir.talsatra.bazik.y.databinding.ProductDetailViewModel;

public class ProductDetailTotalInstallView extends RelativeLayout {
    private static final String TAG = ProductDetailTotalInstallView.class.getSimpleName();
    private ProductDetailTotalInstallViewBinding mBinding;

    public ProductDetailTotalInstallView(Context context) {
        super(context);
        // All four constructors create the binding only outside edit mode, so in the layout editor
        // it stays null.
        if (!isInEditMode()) init(context);
    }

    public ProductDetailTotalInstallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) init(context);
    }

    public ProductDetailTotalInstallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProductDetailTotalInstallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) init(context);
    }

    public void setProductDetailViewModel(@Nullable ProductDetailViewModel productDetailViewModel) {
        // A null model is ignored, so the view keeps showing the previous model rather than
        // clearing it.
        if (productDetailViewModel != null) {
            mBinding.setProductDetailViewModel(productDetailViewModel);
            // Applies the new model to the layout immediately instead of waiting for the next
            // frame.
            mBinding.executePendingBindings();
        }
    }

    private void init(Context context) {
        mBinding = ProductDetailTotalInstallViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
