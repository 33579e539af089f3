/*
 * Maps InstalledApp entities to the INSTALLED_APP table for greenDAO. The ordinal of each entry in
 * Properties fixes the column's position in createTable, its parameter index in bindValues
 * (ordinal + 1) and its cursor column in readEntity (offset + ordinal), so all four must change
 * together. An insert with a null id lets SQLite pick the row id, and updateKeyAfterInsert then
 * writes that id back into the entity, which makes hasKey true for later updates and deletes.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import ir.talsatra.bazik.y.model.InstalledApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INSTALLED_APP".
*/
public class InstalledAppDao extends AbstractDao<InstalledApp, Long> {

    public static final String TABLENAME = "INSTALLED_APP";

    /**
     * Properties of entity InstalledApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the column order below. For example, VersionCode is ordinal
         * 3, so it binds as parameter 4 and is read from cursor column offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property VersionCode = new Property(3, long.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(4, String.class, "versionName", false, "VERSION_NAME");
        public final static Property Present = new Property(5, boolean.class, "present", false, "PRESENT");
        public final static Property StoreVersionCode = new Property(6, int.class, "storeVersionCode", false, "STORE_VERSION_CODE");
    }


    public InstalledAppDao(DaoConfig config) {
        super(config);
    }
    
    public InstalledAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips creation when the table is already there, so the
        // call does not fail on an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns backed by primitive fields (version code, present, store version code) are
        // NOT NULL. The text columns and _id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTALLED_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PACKAGE_NAME\" TEXT," + // 2: packageName
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 3: versionCode
                "\"VERSION_NAME\" TEXT," + // 4: versionName
                "\"PRESENT\" INTEGER NOT NULL ," + // 5: present
                "\"STORE_VERSION_CODE\" INTEGER NOT NULL );"); // 6: storeVersionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTALLED_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InstalledApp entity) {
        // Clearing first makes every parameter skipped below, because its value is null, bind as
        // SQL NULL instead of keeping a value bound for a previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound. For an INTEGER PRIMARY KEY, SQLite then assigns a
        // new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        stmt.bindLong(4, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(5, versionName);
        }
 
        // The boolean is stored as 1 or 0. readEntity treats any nonzero value as true.
        stmt.bindLong(6, entity.getPresent() ? 1L: 0L);
 
        stmt.bindLong(7, entity.getStoreVersionCode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InstalledApp entity) {
        // Wraps the platform statement so that both overloads share one binding routine and one
        // column order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway along a cursor row, for example
        // after another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InstalledApp readEntity(Cursor cursor, int offset) {
        // A NULL in a text column or in _id becomes a Java null. The NOT NULL columns are read
        // straight into primitives.
        InstalledApp entity = new InstalledApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
            cursor.getLong(offset + 3), // versionCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // versionName
            cursor.getShort(offset + 5) != 0, // present
            cursor.getInt(offset + 6) // storeVersionCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InstalledApp entity, int offset) {
        // Refills an existing entity in place, using the same column positions as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersionCode(cursor.getLong(offset + 3));
        entity.setVersionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPresent(cursor.getShort(offset + 5) != 0);
        entity.setStoreVersionCode(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InstalledApp entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it on the entity keeps later hasKey,
        // update and delete calls pointed at this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InstalledApp entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InstalledApp entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must not pass null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing InstalledApp rows, not only
        // insert them.
        return true;
    }
    
}
