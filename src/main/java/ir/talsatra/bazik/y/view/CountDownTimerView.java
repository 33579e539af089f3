/*
 * A compound view that inflates a data-binding countdown layout and styles it from XML attributes.
 * The layout has days, hours, minutes and seconds items plus an expired state. Every constructor
 * routes to init, which inflates into this view; only when attributes are given does it apply the
 * background, text colours and expired text. setReward binds a Reward and creates the
 * CountDownTimerViewModel that drives the layout. Attaching to and detaching from the window start
 * and stop its timer, so nothing ticks before a reward is set.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.databinding.CountDownTimerViewBinding;
import ir.talsatra.bazik.y.databinding.CountDownTimerViewModel;
import ir.talsatra.bazik.y.model.Reward;

public class CountDownTimerView extends RelativeLayout {

    private static final java.lang.String TAG = CountDownTimerView.class.getSimpleName();

    private CountDownTimerViewBinding mBinding;
    /**
     * Styling read from XML in init; it is applied once there and is not reapplied to a binding
     * given later.
     */
    private Drawable mItemsBackground;
    private int mItemsTextColor;
    private int mItemsSubTextColor;
    private String expiredText;
    private Reward reward;
    private CountDownTimerViewModel mViewModel;

    public CountDownTimerView(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true makes the inflated layout a child of this RelativeLayout.
        mBinding = CountDownTimerViewBinding.inflate(inflater, this, true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerView);
            mItemsBackground = a.getDrawable(R.styleable.CountDownTimerView_cdt_a_itemsBackground);

            // Both colours fall back to alice_blue when the attribute is absent.
            mItemsTextColor = a.getColor(R.styleable.CountDownTimerView_cdt_d_itemsTextColor, ContextCompat.getColor(context, R.color.alice_blue));

            mItemsSubTextColor = a.getColor(R.styleable.CountDownTimerView_cdt_c_itemsSubTextColor, ContextCompat.getColor(context, R.color.alice_blue));

            expiredText = a.getString(R.styleable.CountDownTimerView_cdt_b_expiredText);
            setExpiredText(expiredText);
            setItemsBackgrounds(mItemsBackground);
            // Order matters for the expired text view: it gets the item text colour first and then
            // the sub-text colour, so it ends up showing the sub-text colour.
            setItemsTextColors(mItemsTextColor);
            setItemsSubTextColors(mItemsSubTextColor);
            // Releases the TypedArray once all values are read; it must not be used after this.
            a.recycle();
        }
    }

    private void setExpiredText(String s) {
        if (!TextUtils.isEmpty(s))
            mBinding.countDownTimerViewExpiredTextView.setText(s);
    }

    private void setItemsSubTextColors(int color) {
        // A colour of 0 counts as unset, so a fully transparent colour can't be applied through
        // this path.
        if (color == 0)
            return;
        mBinding.countDownTimerViewDaysSubTextView.setTextColor(color);
        mBinding.countDownTimerViewHoursSubTextView.setTextColor(color);
        mBinding.countDownTimerViewExpiredTextView.setTextColor(color);
        mBinding.countDownTimerViewMinutesSubTextView.setTextColor(color);
        mBinding.countDownTimerViewSecondsSubTextView.setTextColor(color);
    }

    private void setItemsTextColors(int color) {
        if (color == 0)
            return;
        mBinding.countDownTimerViewDaysTextView.setTextColor(color);
        mBinding.countDownTimerViewHoursTextView.setTextColor(color);
        mBinding.countDownTimerViewMinutesTextView.setTextColor(color);
        mBinding.countDownTimerViewExpiredTextView.setTextColor(color);
        mBinding.countDownTimerViewSecondsTextView.setTextColor(color);
    }

    private void setItemsBackgrounds(Drawable background) {
        if (background == null)
            return;
        // Below API 16 the background is ignored; the same Drawable instance is set on all five
        // containers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.countDownTimerViewDaysContainer.setBackground(background);
            mBinding.countDownTimerViewHoursContainer.setBackground(background);
            mBinding.countDownTimerViewMinutesContainer.setBackground(background);
            mBinding.countDownTimerViewSecondsContainer.setBackground(background);
            mBinding.countDownTimerExpiredContainer.setBackground(background);
        }

    }

    /**
     * Replaces the binding that setReward writes to; the styling from init stays on the earlier
     * binding.
     */
    public void setBinding(CountDownTimerViewBinding binding) {
        mBinding = binding;
    }

    public void setReward(Reward reward) {
        // Only the first non-null reward is taken, so a reused view keeps its first reward. A null
        // reward leaves the field null and lets a later call through.
        if (this.reward != null)
            return;
        this.reward = reward;
        mBinding.setReward(reward);
        // This method does not call startTimer itself; only onAttachedToWindow does.
        mViewModel = new CountDownTimerViewModel(reward, mBinding);
        mBinding.setCountDownTimerViewModel(mViewModel);
    }

    /**
     * The countdown ticks only while the view is on screen, for example while its row is shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewModel != null)
            mViewModel.startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer when the view leaves the window; the next attach restarts it.
        super.onDetachedFromWindow();
        if (mViewModel != null)
            mViewModel.stopTimer();
    }
}
