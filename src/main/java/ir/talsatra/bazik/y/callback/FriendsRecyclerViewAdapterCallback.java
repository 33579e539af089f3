/*
 * Declares one click hook that passes the clicked Friend.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.Friend;

public interface FriendsRecyclerViewAdapterCallback {
    void onFriendClick(Friend friend);
}
