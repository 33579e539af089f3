/*
 * Names the five layouts a reward row can take, each tied to a distinct numeric key. fromKey maps
 * a key back to its constant.
 */
package ir.talsatra.bazik.y.model;

import android.support.annotation.Nullable;

public enum RewardRowType {

    /**
     * Declaration order differs from key order, so ordinal() is not the key.
     */
    TRIPLET(3),
    DYADIC(2),
    FULL_HORIZONTAL(1),
    SEMI_HORIZONTAL(4),
    SIMPLE_HORIZONTAL(5);

    private final int key;

    RewardRowType(int key) {
        this.key = key;
    }

    @Nullable
    public static RewardRowType fromKey(int key) {
        // A linear scan. For example, fromKey(4) gives SEMI_HORIZONTAL and fromKey(0) gives null.
        for (RewardRowType rowType : RewardRowType.values()) {
            if (rowType.getKey() == key) {
                return rowType;
            }
        }
        return null;
    }

    public int getKey() {
        return key;
    }

}
