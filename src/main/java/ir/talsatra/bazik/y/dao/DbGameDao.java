/*
 * Maps DbGame to the DB_GAME table. createTable and dropTable run its DDL, bindValues writes an
 * entity's fields into an insert or update statement, and the two readEntity methods build or
 * refill an entity from a cursor row. The Properties ordinals, the bind positions and the cursor
 * offsets all follow one column sequence, from id through date, and must change together. After an
 * insert, the base class calls updateKeyAfterInsert so the entity carries its new row id.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_GAME".
*/
public class DbGameDao extends AbstractDao<DbGame, Long> {

    public static final String TABLENAME = "DB_GAME";

    /**
     * Properties of entity DbGame.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column's position in the cursor. The last argument is the SQL column
         * name used in query conditions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * long.class marks a column that can't be null: the entity field is primitive and the
         * table declares NOT NULL.
         */
        public final static Property VersionCode = new Property(4, long.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(5, String.class, "versionName", false, "VERSION_NAME");
        public final static Property InstalledVersionCode = new Property(6, long.class, "installedVersionCode", false, "INSTALLED_VERSION_CODE");
        public final static Property Date = new Property(7, java.util.Date.class, "date", false, "DATE");
    }


    public DbGameDao(DaoConfig config) {
        super(config);
    }
    
    public DbGameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS form lets this run on a database that may already have the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's row id, so an insert with no id gets the next row
        // id. PACKAGE_NAME is UNIQUE: a plain insert of an already stored package fails, while
        // insertOrReplace removes the old row first. DATE holds epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_GAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PACKAGE_NAME\" TEXT UNIQUE ," + // 1: packageName
                "\"TITLE\" TEXT," + // 2: title
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 4: versionCode
                "\"VERSION_NAME\" TEXT," + // 5: versionName
                "\"INSTALLED_VERSION_CODE\" INTEGER NOT NULL ," + // 6: installedVersionCode
                "\"DATE\" INTEGER);"); // 7: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_GAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbGame entity) {
        // The statement is reused across entities, so clearing comes first. Without it, a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the property ordinals: the id at ordinal 0
            // binds at 1. With no id, the column stays NULL and SQLite assigns a new row id.
            stmt.bindLong(1, id);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        // Always bound, since a primitive has no null case.
        stmt.bindLong(5, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(6, versionName);
        }
 
        stmt.bindLong(7, entity.getInstalledVersionCode());
 
        Date date = entity.getDate();
        if (date != null) {
            // Written as milliseconds since the epoch; readEntity turns the number back into a
            // Date.
            stmt.bindLong(8, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbGame entity) {
        // Lets the platform statement reuse the same binding code through greenDAO's wrapper.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is not 0 when a query
        // joins other tables' columns ahead of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DbGame readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull, so a NULL id, text or date becomes null rather than
        // a value. The two NOT NULL version columns are read directly.
        DbGame entity = new DbGame( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.getLong(offset + 4), // versionCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // versionName
            cursor.getLong(offset + 6), // installedVersionCode
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbGame entity, int offset) {
        // Refreshes an existing object in place and keeps its identity, for example when the
        // identity scope already holds it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionCode(cursor.getLong(offset + 4));
        entity.setVersionName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInstalledVersionCode(cursor.getLong(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DbGame entity, long rowId) {
        // Since _id aliases the row id, the row id SQLite returns is the key. Storing it lets
        // later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbGame entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbGame entity) {
        // An entity with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
