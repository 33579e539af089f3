package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ir.talsatra.bazik.y.databinding.SentimentsScoreViewBinding;
import ir.talsatra.bazik.y.model.BlogScore;

/**
 * One sentiment of a blog post: its icon, a bar of its share and the share as a percent.
 */
public class SentimentScoreView extends FrameLayout {

    private SentimentsScoreViewBinding mBinding;

    public SentimentScoreView(Context context) {
        super(context);
        init(context);
    }

    public SentimentScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = SentimentsScoreViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setScore(BlogScore score) {
        mBinding.setScoreViewModel(score);
        mBinding.executePendingBindings();
    }
}
