/*
 * Drives a days, hours, minutes and seconds countdown view for a reward through data binding. The
 * constructor builds a Counter from the reward and starts a one-second CountDownTimer unless the
 * reward is expired. Each tick replaces the Counter, hands this object to the binding again,
 * animates the text view of the largest unit that just rolled over, and flushes the bindings. The
 * bindable getters read the current Counter, so their values change only when the constructor or a
 * tick replaces it. startTimer and stopTimer share the timer field, which is null whenever no
 * timer runs.
 */
package ir.talsatra.bazik.y.databinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardType;
import ir.talsatra.bazik.y.util.StringUtils;

public class CountDownTimerViewModel extends BaseObservable
{
    private static final String TAG = "CountDownTimerViewModel";

    private static final int ONE_SECOND_IN_MILLISECOND = 1000;

    private final Reward reward;
    /**
     * Replaced on each tick rather than updated in place; every bindable time getter reads from
     * it.
     */
    private       Counter counter;
    private final Context context;
    private final CountDownTimerViewBinding binding;
    /**
     * Null when no timer runs. startTimer checks it so this object starts at most one timer, and
     * stopTimer resets it so a later startTimer can begin again.
     */
    private       CountDownTimer timer;

    public CountDownTimerViewModel(Reward reward, CountDownTimerViewBinding binding)
    {
        this.reward = reward;
        this.binding = binding;
        // Built before startTimer so the getters have values even when no timer is started.
        counter = new Counter(reward);
        // Taken from the bound root view and used to look up the status strings.
        context = binding.getRoot().getContext();
        startTimer();
    }

    /**
     * Starts a timer for the time left, unless one runs. An expired reward gets no timer, so the
     * fields keep the values computed in the constructor.
     */
    public void startTimer()
    {
        if (timer == null && !reward.isExpired())
        {
            timer = new RewardCountDownTimer(reward, binding).start();
        }
    }

    /**
     * Stops the timer, so views that have left the screen are neither updated nor held.
     */
    public void stopTimer()
    {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }

    @Bindable
    public String getExpiredText()
    {
        // A special offer within its valid date gets the invitation text; every other case,
        // including a special offer outside its date, gets the finished text.
        if (reward.getRewardTypeByKey().equals(RewardType.SPECIAL_OFFER) && reward.isInValidateDate())
        {
            return context.getString(R.string.now_is_your_time);
        }

        return context.getString(R.string.finished);
    }

    @Bindable
    public long getDays()
    {
        return counter.getDays();
    }

    @Bindable
    public String getDaysStringValue()
    {
        // Each String getter casts the Counter value to int before formatting it with
        // StringUtils.getDigitFormatted.
        return StringUtils.getDigitFormatted((int) counter.getDays());
    }

    @Bindable
    public boolean isExpired()
    {
        // Special offers report true while isInValidateDate is true, the same condition under
        // which getExpiredText gives the invitation text; other rewards use reward.isExpired.
        if (reward.getRewardTypeByKey().equals(RewardType.SPECIAL_OFFER))
        {
            return reward.isInValidateDate();
        }

        return reward.isExpired();
    }

    @Bindable
    public String getHoursStringValue()
    {
        return StringUtils.getDigitFormatted((int) counter.getHours());
    }

    @Bindable
    public long getHours()
    {
        return counter.getHours();
    }

    @Bindable
    public String getMinutesStringValue()
    {
        return StringUtils.getDigitFormatted((int) counter.getMinutes());
    }

    @Bindable
    public long getMinutes()
    {
        return counter.getMinutes();
    }

    @Bindable
    public long getSeconds()
    {
        return counter.getSeconds();
    }

    @Bindable
    public String getSecondsStringValue()
    {
        return StringUtils.getDigitFormatted((int) counter.getSeconds());
    }

    private class RewardCountDownTimer extends CountDownTimer
    {
        private final Reward                   reward;
        private final CountDownTimerViewBinding binding;

        public RewardCountDownTimer(Reward reward, CountDownTimerViewBinding binding)
        {
            // Runs for the reward's remaining time at the moment of creation, ticking once a
            // second, so a restart after stopTimer counts from the remaining time at that point.
            super(reward.getRemainingTime(), ONE_SECOND_IN_MILLISECOND);
            this.reward = reward;
            this.binding = binding;
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onTick(long millisUntilFinished)
        {
            // The new Counter comes from the reward, not from millisUntilFinished; passing this
            // view model to the binding again lets the views read the new values.
            counter = new Counter(reward);
            binding.setCountDownTimerViewModel(CountDownTimerViewModel.this);

            // At most one view animates per tick: the largest unit that just changed. Counting
            // down, seconds reading 59 means a minute has passed. For example, 1:00:00 becoming
            // 0:59:59 gives seconds 59, minutes 59 and hours 0, so the hours view animates. Hours
            // at 23 with the rest at 59 marks a day change.
            try
            {
                /* animating seconds change*/
                if (counter.getSeconds() < 59)
                {
                    animateView(binding.countDownTimerViewSecondsTextView, 500);
                }
                /*animating minutes change*/
                else if (counter.getSeconds() == 59)
                {
                    if (counter.getMinutes() < 59)
                    {
                        animateView(binding.countDownTimerViewMinutesTextView, 500);
                    }
                    /*animating hours change*/
                    else if (counter.getMinutes() == 59)
                    {
                        if (counter.getHours() < 23)
                        {
                            animateView(binding.countDownTimerViewHoursTextView, 500);
                        }
                        /*animating days change*/
                        else if (counter.getHours() == 23)
                        {
                            animateView(binding.countDownTimerViewDaysTextView, 500);
                        }
                    }
                }

                // Applies the pending view updates at once instead of waiting for the next frame,
                // so the text changes together with the animation.
                binding.executePendingBindings();
            }
            catch (Exception e)
            {
                // A failure in one tick is printed and the timer keeps running.
                e.printStackTrace();
            }
        }

        /**
         * Loads the counter_change animation again for each call and runs it on the given view for
         * the given number of milliseconds.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        private void animateView(TextView view, int duration)
        {
            /* view animation */
            Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                    R.anim.counter_change);
            animation.setDuration(duration);
            animation.setStartOffset(-duration / 2);
            view.startAnimation(animation);
        }

        @Override
        public void onFinish()
        {
            // Nothing is reset at the end, so the views keep the values from the last tick.
            Log.d(TAG, "onFinish() called");
        }
    }
}
