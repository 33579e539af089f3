/*
 * Maps App entities to the APP table in SQLite through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema. bindValues turns an entity into statement parameters 1 to 5 in
 * column order, and readKey and readEntity rebuild entities from cursor columns starting at a
 * given offset. After an insert, updateKeyAfterInsert copies the new row id back into the entity
 * so that getKey and hasKey can see it. _queryFriend_Apps lazily builds one cached join query that
 * lists the apps linked to a friend through JoinFriendsWithApps rows.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "APP".
*/
public class AppDao extends AbstractDao<App, Long> {

    public static final String TABLENAME = "APP";

    /**
     * Properties of entity App.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column index, which must match the column order in
         * createTable and the offsets used in bindValues and readEntity; Id is marked as the
         * primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppId = new Property(1, long.class, "appId", false, "APP_ID");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    }

    /**
     * Built on the first _queryFriend_Apps call and reused after that; it is created while
     * synchronized on this DAO.
     */
    private Query<App> friend_AppsQuery;

    public AppDao(DaoConfig config) {
        super(config);
    }
    
    public AppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id. APP_ID is UNIQUE, so
        // inserting a second row with an existing appId fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_ID\" INTEGER NOT NULL UNIQUE ," + // 1: appId
                "\"PACKAGE_NAME\" TEXT," + // 2: packageName
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"NAME\" TEXT);"); // 4: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, App entity) {
        // Clearing first means any parameter left unbound below, such as a null id or string, goes
        // in as SQL NULL instead of keeping the previous entity's value on a reused statement.
        // Parameter n holds column n-1 of createTable.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // appId is a primitive long and its column is NOT NULL, so it is bound without a null
        // check.
        stmt.bindLong(2, entity.getAppId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, App entity) {
        // Binds exactly as the DatabaseStatement overload does, but on a raw Android
        // SQLiteStatement; both overloads must change together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset + 0 is _id; a
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public App readEntity(Cursor cursor, int offset) {
        // Column offset + 1 is read without a null check because APP_ID is NOT NULL, while the
        // string columns turn SQL NULL into Java null.
        App entity = new App( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // appId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, App entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppId(cursor.getLong(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(App entity, long rowId) {
        // Because _id aliases the row id, the value returned by the insert is the new primary key;
        // storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(App entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(App entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "Friend_Apps" to-many relationship of Friend. */
    public List<App> _queryFriend_Apps(Long friendId) {
        // The lock covers only the building of the shared query; the friendId used here is just
        // the initial value of parameter 0.
        synchronized (this) {
            if (friend_AppsQuery == null) {
                QueryBuilder<App> queryBuilder = queryBuilder();
                // Joins JoinFriendsWithApps rows whose AppId equals this App's primary key and
                // keeps those whose FriendId matches. For friendId 7, the result is every App
                // whose _id appears as APP_ID in a join row with FRIEND_ID 7.
                queryBuilder.join(JoinFriendsWithApps.class, JoinFriendsWithAppsDao.Properties.AppId)
                    .where(JoinFriendsWithAppsDao.Properties.FriendId.eq(friendId));
                friend_AppsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting parameter 0
        // here does not disturb other threads running the cached query for another friend.
        Query<App> query = friend_AppsQuery.forCurrentThread();
        query.setParameter(0, friendId);
        return query.list();
    }

}
