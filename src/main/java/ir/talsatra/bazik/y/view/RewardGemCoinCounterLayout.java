/*
 * Wraps a data-binding layout in a FrameLayout so a Reward can be handed over in one call. Both
 * constructors inflate the same binding, attached to this view, and setReward pushes the reward
 * into it.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ir.talsatra.bazik.y.databinding.RewardGemCoinCounterLayoutBinding;
import ir.talsatra.bazik.y.model.Reward;

/**
 * Shows a reward's coin and gem fees, or the free label when it has none.
 */
public class RewardGemCoinCounterLayout extends FrameLayout {

    private RewardGemCoinCounterLayoutBinding mBinding;

    public RewardGemCoinCounterLayout(Context context) {
        super(context);
        init(context);
    }

    public RewardGemCoinCounterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = RewardGemCoinCounterLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setReward(Reward reward) {
        mBinding.setGemCounterReward(reward);
        // Applies the reward now instead of on the next frame, so the shown fees are current as
        // soon as the call returns.
        mBinding.executePendingBindings();
    }
}
