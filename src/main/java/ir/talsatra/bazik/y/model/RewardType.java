/*
 * Maps the numeric keys 1 to 4 to reward kinds. fromKey returns the matching constant, or null
 * when none matches.
 */
package ir.talsatra.bazik.y.model;

import android.support.annotation.Nullable;

public enum RewardType {

    LOTTERY(1),
    SPECIAL_OFFER(2),
    EXACT_SELL(3),
    Special_FIXED_PRICE(4);

    private final int key;

    RewardType(int key) {
        this.key = key;
    }

    @Nullable
    public static RewardType fromKey(int key) {
        // For example, 2 gives SPECIAL_OFFER, while 0 or 5 gives null.
        for (RewardType type : RewardType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return null;
    }

    /**
     * Private, so the key is only read inside this enum.
     */
    private int getKey() {
        return key;
    }
}
