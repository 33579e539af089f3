/*
 * A friend record that Gson fills from JSON and that is also carried through a Parcel via Parceler
 * in bean mode. The name, nickname and avatar fields are plain values. apps is either supplied by
 * JSON or loaded lazily on first use through AppDao, using the injected session or the
 * application-wide one. getFullImageUrl turns the avatar into a full image address through
 * Constants.getImageUrl.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.util.Constants;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A friend from the server, also stored in table FRIEND with the server id as key. The apps come
 * with the JSON; for a friend without them they are read through the JOIN_FRIENDS_WITH_APPS table.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Friend {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("apps")
    private List<App> apps;

    /**
     * transient keeps the session out of Java serialization and out of Gson's default field
     * mapping.
     */
    private transient DaoSession daoSession;

    @ParcelConstructor
    public Friend() {
    }

    /**
     * Leaves apps null, so the first getApps call runs the database query.
     */
    public Friend(Long id, String name, String nickname, String avatar) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /** Called by FriendDao when the entity is attached. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * If JSON supplied apps, they are returned directly and no query runs.
     */
    public List<App> getApps() {
        if (apps == null) {
            // Falls back to the application's session when none was attached, for example on a
            // Friend rebuilt from a Parcel.
            DaoSession session = daoSession != null ? daoSession : MainApplication.getDaoSession();
            // The query runs outside the lock, so two threads may both query, but only the first
            // result is kept.
            List<App> appsNew = session.getAppDao()._queryFriend_Apps(id);
            synchronized (this) {
                // Re-checked under the lock so a list stored by another thread is not replaced.
                if (apps == null) {
                    apps = appsNew;
                }
            }
        }
        return apps;
    }

    public String getFullImageUrl() {
        return Constants.getImageUrl(avatar);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Reads the fields directly and leaves out apps, so printing a Friend never triggers the
        // database query.
        return "Friend{id=" + id + ", name='" + name + "', nickname='" + nickname + "'}";
    }
}
