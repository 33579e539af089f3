package ir.talsatra.bazik.y.model;

/**
 * Links a Friend (friendId, the friend's id) to an App (appId, the APP row id).
 */
public class JoinFriendsWithApps {

    private Long id;
    private long friendId;
    private long appId;

    public JoinFriendsWithApps() {
    }

    public JoinFriendsWithApps(Long id, long friendId, long appId) {
        this.id = id;
        this.friendId = friendId;
        this.appId = appId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
