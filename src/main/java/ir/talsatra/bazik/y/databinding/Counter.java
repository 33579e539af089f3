package ir.talsatra.bazik.y.databinding;

import ir.talsatra.bazik.y.model.Reward;

/**
 * Splits a reward's remaining time, taken once at construction, into days, hours, minutes and
 * seconds. Time already past counts as zero.
 */
public class Counter {

    private final long days;
    private final long hours;
    private final long minutes;
    private final long seconds;

    public Counter(Reward reward) {
        long totalSeconds = Math.max(reward.getRemainingTime(), 0L) / 1000L;
        days = totalSeconds / 86400L;
        hours = totalSeconds / 3600L % 24L;
        minutes = totalSeconds / 60L % 60L;
        seconds = totalSeconds % 60L;
    }

    public long getDays() {
        return days;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public long getSeconds() {
        return seconds;
    }
}
