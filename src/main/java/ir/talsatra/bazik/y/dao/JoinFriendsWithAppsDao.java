/*
 * Maps JoinFriendsWithApps link rows to the JOIN_FRIENDS_WITH_APPS table for greenDAO, each row
 * pairing a friend id with an app id. Column positions follow the Properties ordinals throughout:
 * parameter index ordinal + 1 when binding, and cursor column offset + ordinal when reading.
 * Inserts with a null id get a SQLite row id, which updateKeyAfterInsert copies back into the
 * entity.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import ir.talsatra.bazik.y.model.JoinFriendsWithApps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JOIN_FRIENDS_WITH_APPS". APP_ID holds the row id of an APP row.
*/
public class JoinFriendsWithAppsDao extends AbstractDao<JoinFriendsWithApps, Long> {

    public static final String TABLENAME = "JOIN_FRIENDS_WITH_APPS";

    /**
     * Properties of entity JoinFriendsWithApps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must stay in step with createTable, bindValues and both readEntity
         * methods. For example, AppId is ordinal 2, so it binds as parameter 3 and is read from
         * offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FriendId = new Property(1, long.class, "friendId", false, "FRIEND_ID");
        public final static Property AppId = new Property(2, long.class, "appId", false, "APP_ID");
    }


    public JoinFriendsWithAppsDao(DaoConfig config) {
        super(config);
    }
    
    public JoinFriendsWithAppsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no uniqueness constraint on the FRIEND_ID and APP_ID pair, so inserting the
        // same pair twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_FRIENDS_WITH_APPS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FRIEND_ID\" INTEGER NOT NULL ," + // 1: friendId
                "\"APP_ID\" INTEGER NOT NULL );"); // 2: appId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_FRIENDS_WITH_APPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinFriendsWithApps entity) {
        // Clearing first leaves a skipped id as SQL NULL instead of a value from an earlier entity
        // on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, SQLite assigns the INTEGER PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Both link values are primitives, so they are always bound and satisfy the NOT NULL
        // columns.
        stmt.bindLong(2, entity.getFriendId());
 
        stmt.bindLong(3, entity.getAppId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinFriendsWithApps entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, starting at offset in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public JoinFriendsWithApps readEntity(Cursor cursor, int offset) {
        // Only _id can be NULL; the two link columns are read directly as longs.
        JoinFriendsWithApps entity = new JoinFriendsWithApps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // friendId
            cursor.getLong(offset + 2) // appId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JoinFriendsWithApps entity, int offset) {
        // Refills an existing entity with the same column positions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFriendId(cursor.getLong(offset + 1));
        entity.setAppId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JoinFriendsWithApps entity, long rowId) {
        // Copying rowId onto the entity makes hasKey true, so a later update targets the inserted
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JoinFriendsWithApps entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JoinFriendsWithApps entity) {
        // This dereferences entity without a check, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
