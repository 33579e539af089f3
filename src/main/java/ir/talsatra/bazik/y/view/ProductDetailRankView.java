/*
 * FrameLayout that inflates a data-bound layout into itself and shows a product rank in two ways.
 * The rank truncated to an integer goes to the binding, and the view's own background is set to a
 * star drawable in quarter steps. Inflation is skipped in the layout editor, which leaves the
 * binding null there.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.databinding.ProductDetailRankViewBinding;

public class ProductDetailRankView extends FrameLayout {
    private static final String TAG = ProductDetailRankView.class.getSimpleName();
    private ProductDetailRankViewBinding binding;

    public ProductDetailRankView(@NonNull Context context) {
        super(context);
        if (!isInEditMode())
            init(context);
    }

    public ProductDetailRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context);
    }

    public ProductDetailRankView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProductDetailRankView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode())
            init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout to this view; every constructor calls it after super, but
        // only outside edit mode.
        binding = ProductDetailRankViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The drawable is chosen from rank * 4 in quarter stars; for example, rank 4.5 gives 18, which
     * selects star_4_50. Ranks outside 0..5 match no case and keep the previous background.
     */
    public void setRank(double rank) {
        // The binding gets only the whole part: 4.5 and 4.9 both pass 4.
        binding.setRankViewModel((int) rank);
        // The cast truncates toward zero rather than rounding. So 4.7 gives 18.8, then 18, and
        // still shows star_4_50, and any rank above -0.25 and below 0.25 gives 0 and star_0_0.
        switch ((int) (rank * 4)) {
            case 4:
                setBackgroundResource(R.drawable.star_1_0);
                break;
            case 5:
                setBackgroundResource(R.drawable.star_1_25);
                break;
            case 6:
                setBackgroundResource(R.drawable.star_1_50);
                break;
            case 7:
                setBackgroundResource(R.drawable.star_1_75);
                break;
            case 8:
                setBackgroundResource(R.drawable.star_2_0);
                break;
            case 9:
                setBackgroundResource(R.drawable.star_2_25);
                break;
            case 10:
                setBackgroundResource(R.drawable.star_2_50);
                break;
            case 11:
                setBackgroundResource(R.drawable.star_2_75);
                break;
            case 12:
                setBackgroundResource(R.drawable.star_3_0);
                break;
            case 13:
                setBackgroundResource(R.drawable.star_3_25);
                break;
            case 14:
                setBackgroundResource(R.drawable.star_3_50);
                break;
            case 15:
                setBackgroundResource(R.drawable.star_3_75);
                break;
            case 16:
                setBackgroundResource(R.drawable.star_4_0);
                break;
            case 17:
                setBackgroundResource(R.drawable.star_4_25);
                break;
            case 18:
                setBackgroundResource(R.drawable.star_4_50);
                break;
            case 19:
                setBackgroundResource(R.drawable.star_4_75);
                break;
            case 20:
                setBackgroundResource(R.drawable.star_5_0);
                break;
            // The cases below 1.0 are listed after 20 but follow the same quarter-step rule.
            case 3:
                setBackgroundResource(R.drawable.star_0_75);
                break;
            case 2:
                setBackgroundResource(R.drawable.star_0_50);
                break;
            case 1:
                setBackgroundResource(R.drawable.star_0_25);
                break;
            case 0:
                setBackgroundResource(R.drawable.star_0_0);
                break;
            default:
                break;
        }
        // Forces the pending rank binding to be applied now instead of on the next frame.
        binding.executePendingBindings();
    }
}
