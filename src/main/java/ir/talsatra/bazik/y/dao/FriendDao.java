/*
 * Maps Friend objects to the four-column FRIEND table for greenDAO's AbstractDao. It binds id,
 * name, nickname and avatar at parameters 1 to 4 and reads them back from cursor columns offset+0
 * to offset+3. Every column is nullable, so a null field is stored as NULL and comes back as null.
 * It also keeps the DaoSession it was built with and hands it to each entity it attaches. A DAO
 * built without a session therefore passes null to its entities.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import ir.talsatra.bazik.y.model.Friend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND". _id is the friend's server id.
*/
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * Must match the table name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
    }

    /**
     * Set only by the two-argument constructor; it stays null when the DAO is built from a config
     * alone.
     */
    private DaoSession daoSession;

    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here because attachEntity needs it; the base class receives it through super as
        // well.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions that readEntity uses; with ifNotExists
        // false SQLite raises an error if FRIEND exists.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR\" TEXT);"); // 3: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // clearBindings resets every parameter to NULL, so a null field skipped below is written
        // as NULL rather than as a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the key on insert; a non-null id is stored as
        // given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+3, mapping NULL text to null and a NULL _id to a null
        // id instead of 0.
        Friend entity = new Friend( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // avatar
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Overwrites all four fields of an existing instance, setting null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned; it becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Friend entity) {
        // Accepts null and answers null, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Friend entity) {
        // True once an id is set; entity must not be null, or this throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that instances are mutable, which matches updateKeyAfterInsert and the in-place
        // readEntity writing into existing objects.
        return true;
    }

    @Override
    protected final void attachEntity(Friend entity) {
        // Runs the base attach step first, then passes the DAO's session to the entity; with the
        // one-argument constructor that session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
}
