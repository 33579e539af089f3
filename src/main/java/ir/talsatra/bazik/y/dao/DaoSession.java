/*
 * Gives each of the seven entity DAOs its own copy of the master's configuration, with an identity
 * scope of the requested type. It then builds the DAOs on those copies and registers each under
 * its entity class. The getters return these fixed instances, and clear empties every DAO's cache
 * at once. DaoMaster.newSession builds a session by passing the database, the scope type and the
 * shared config map.
 */
package ir.talsatra.bazik.y.dao;

import java.util.Map;

import ir.talsatra.bazik.y.model.InstalledApp;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies that hold the identity caches, so two sessions never share cached
     * entities.
     */
    private final DaoConfig dbUserDaoConfig;
    private final DaoConfig downloadTaskDaoConfig;
    private final DaoConfig dbGameDaoConfig;
    private final DaoConfig installedAppDaoConfig;
    private final DaoConfig appDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig joinFriendsWithAppsDaoConfig;

    private final DbUserDao dbUserDao;
    private final DownloadTaskDao downloadTaskDao;
    private final DbGameDao dbGameDao;
    private final InstalledAppDao installedAppDao;
    private final AppDao appDao;
    private final FriendDao friendDao;
    private final JoinFriendsWithAppsDao joinFriendsWithAppsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's shared config, which
        // every later session also clones. A DAO missing from the map would make get return null,
        // and the clone call would then throw here.
        dbUserDaoConfig = daoConfigMap.get(DbUserDao.class).clone();
        dbUserDaoConfig.initIdentityScope(type);

        downloadTaskDaoConfig = daoConfigMap.get(DownloadTaskDao.class).clone();
        downloadTaskDaoConfig.initIdentityScope(type);

        dbGameDaoConfig = daoConfigMap.get(DbGameDao.class).clone();
        dbGameDaoConfig.initIdentityScope(type);

        installedAppDaoConfig = daoConfigMap.get(InstalledAppDao.class).clone();
        installedAppDaoConfig.initIdentityScope(type);

        appDaoConfig = daoConfigMap.get(AppDao.class).clone();
        appDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        joinFriendsWithAppsDaoConfig = daoConfigMap.get(JoinFriendsWithAppsDao.class).clone();
        joinFriendsWithAppsDaoConfig.initIdentityScope(type);

        // Each DAO is tied to this session as well as to its own config copy.
        dbUserDao = new DbUserDao(dbUserDaoConfig, this);
        downloadTaskDao = new DownloadTaskDao(downloadTaskDaoConfig, this);
        dbGameDao = new DbGameDao(dbGameDaoConfig, this);
        installedAppDao = new InstalledAppDao(installedAppDaoConfig, this);
        appDao = new AppDao(appDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        joinFriendsWithAppsDao = new JoinFriendsWithAppsDao(joinFriendsWithAppsDaoConfig, this);

        // Maps entity classes to DAOs, so session-level calls such as insert or load on an entity
        // find the right DAO from the entity's class.
        registerDao(DbUser.class, dbUserDao);
        registerDao(DownloadTask.class, downloadTaskDao);
        registerDao(DbGame.class, dbGameDao);
        registerDao(InstalledApp.class, installedAppDao);
        registerDao(App.class, appDao);
        registerDao(Friend.class, friendDao);
        registerDao(JoinFriendsWithApps.class, joinFriendsWithAppsDao);
    }
    
    public void clear() {
        // Only empties the in-memory caches; rows in the database stay. After this, loads build
        // new objects instead of returning cached ones.
        dbUserDaoConfig.clearIdentityScope();
        downloadTaskDaoConfig.clearIdentityScope();
        dbGameDaoConfig.clearIdentityScope();
        installedAppDaoConfig.clearIdentityScope();
        appDaoConfig.clearIdentityScope();
        friendDaoConfig.clearIdentityScope();
        joinFriendsWithAppsDaoConfig.clearIdentityScope();
    }

    public DbUserDao getDbUserDao() {
        return dbUserDao;
    }

    public DownloadTaskDao getDownloadTaskDao() {
        return downloadTaskDao;
    }

    public DbGameDao getDbGameDao() {
        return dbGameDao;
    }

    public InstalledAppDao getInstalledAppDao() {
        return installedAppDao;
    }

    public AppDao getAppDao() {
        return appDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public JoinFriendsWithAppsDao getJoinFriendsWithAppsDao() {
        return joinFriendsWithAppsDao;
    }

}
