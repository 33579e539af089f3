/*
 * Maps DownloadTask objects to the DOWNLOAD_TASK table for greenDAO's AbstractDao. bindValues
 * writes the seventeen fields to parameters 1 to 17, and the readEntity methods read them from
 * cursor columns offset+0 to offset+16, both in Properties order. That order, the CREATE TABLE
 * column order and these indexes must therefore change together. Primitive fields go into NOT NULL
 * columns and are always bound, while reference fields are skipped when null and read back as
 * null. The two Status fields pass through StatusConverter to text, and the Date is stored as a
 * millisecond INTEGER.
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
 * DAO for table "DOWNLOAD_TASK". States are stored by name (TEXT), so
 * Properties.DownloadState.eq(Status.X) matches: a query binds the enum's toString(), its name.
*/
public class DownloadTaskDao extends AbstractDao<DownloadTask, Long> {

    /**
     * Must match the table name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "DOWNLOAD_TASK";

    /**
     * Properties of entity DownloadTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductId = new Property(1, int.class, "productId", false, "PRODUCT_ID");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property AppName = new Property(3, String.class, "appName", false, "APP_NAME");
        public final static Property ApkFileName = new Property(4, String.class, "apkFileName", false, "APK_FILE_NAME");
        public final static Property FileId = new Property(5, int.class, "fileId", false, "FILE_ID");
        public final static Property FullAvatarUrl = new Property(6, String.class, "fullAvatarUrl", false, "FULL_AVATAR_URL");
        public final static Property Path = new Property(7, String.class, "path", false, "PATH");
        public final static Property ObbPath = new Property(8, String.class, "obbPath", false, "OBB_PATH");
        public final static Property ObbDownloadUrl = new Property(9, String.class, "obbDownloadUrl", false, "OBB_DOWNLOAD_URL");
        public final static Property DownloadId = new Property(10, long.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property ObbDownloadId = new Property(11, long.class, "obbDownloadId", false, "OBB_DOWNLOAD_ID");
        /**
         * Declared as String because the column holds the converter's text, not an enum; the same
         * holds for OldState.
         */
        public final static Property DownloadState = new Property(12, String.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property OldState = new Property(13, String.class, "oldState", false, "OLD_STATE");
        public final static Property VersionCode = new Property(14, long.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(15, String.class, "versionName", false, "VERSION_NAME");
        /**
         * The Java type is Date, but the column stores its getTime() value as INTEGER.
         */
        public final static Property Date = new Property(16, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * One converter instance per state column; StatusConverter has no fields, so the two behave
     * identically.
     */
    private final DownloadTask.StatusConverter downloadStateConverter = new DownloadTask.StatusConverter();
    private final DownloadTask.StatusConverter oldStateConverter = new DownloadTask.StatusConverter();

    public DownloadTaskDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false SQLite
        // raises an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PRODUCT_ID has no UNIQUE constraint, so the table itself does not stop two rows for one
        // product even though DownloadTask.equals treats them as the same task. DATE is INTEGER
        // because bindValues stores Date.getTime().
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"PACKAGE_NAME\" TEXT," + // 2: packageName
                "\"APP_NAME\" TEXT," + // 3: appName
                "\"APK_FILE_NAME\" TEXT," + // 4: apkFileName
                "\"FILE_ID\" INTEGER NOT NULL ," + // 5: fileId
                "\"FULL_AVATAR_URL\" TEXT," + // 6: fullAvatarUrl
                "\"PATH\" TEXT," + // 7: path
                "\"OBB_PATH\" TEXT," + // 8: obbPath
                "\"OBB_DOWNLOAD_URL\" TEXT," + // 9: obbDownloadUrl
                "\"DOWNLOAD_ID\" INTEGER NOT NULL ," + // 10: downloadId
                "\"OBB_DOWNLOAD_ID\" INTEGER NOT NULL ," + // 11: obbDownloadId
                "\"DOWNLOAD_STATE\" TEXT," + // 12: downloadState
                "\"OLD_STATE\" TEXT," + // 13: oldState
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 14: versionCode
                "\"VERSION_NAME\" TEXT," + // 15: versionName
                "\"DATE\" INTEGER);"); // 16: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTask entity) {
        // clearBindings resets every parameter to NULL, so each field skipped below because it is
        // null is written as NULL instead of a value left over from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite picks the key on insert and
            // updateKeyAfterInsert stores it in the entity.
            stmt.bindLong(1, id);
        }
 
        // productId, fileId, downloadId, obbDownloadId and versionCode are primitives and are
        // always bound, matching their NOT NULL columns; an unset one goes in as 0.
        stmt.bindLong(2, entity.getProductId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(4, appName);
        }
 
        String apkFileName = entity.getApkFileName();
        if (apkFileName != null) {
            stmt.bindString(5, apkFileName);
        }
 
        stmt.bindLong(6, entity.getFileId());
 
        String fullAvatarUrl = entity.getFullAvatarUrl();
        if (fullAvatarUrl != null) {
            stmt.bindString(7, fullAvatarUrl);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(8, path);
        }
 
        String obbPath = entity.getObbPath();
        if (obbPath != null) {
            stmt.bindString(9, obbPath);
        }
 
        String obbDownloadUrl = entity.getObbDownloadUrl();
        if (obbDownloadUrl != null) {
            stmt.bindString(10, obbDownloadUrl);
        }
 
        stmt.bindLong(11, entity.getDownloadId());
 
        stmt.bindLong(12, entity.getObbDownloadId());
 
        // A null state leaves DOWNLOAD_STATE NULL, and reading that row gives a null state, not
        // NONE.
        DownloadTask.Status downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(13, downloadStateConverter.convertToDatabaseValue(downloadState));
        }
 
        DownloadTask.Status oldState = entity.getOldState();
        if (oldState != null) {
            stmt.bindString(14, oldStateConverter.convertToDatabaseValue(oldState));
        }
 
        stmt.bindLong(15, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(16, versionName);
        }
 
        // Stored as milliseconds since the epoch: a Date whose getTime() is 1000 is bound as 1000
        // and read back as new Date(1000).
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(17, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTask entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownloadTask readEntity(Cursor cursor, int offset) {
        // Builds a task from columns offset+0 to offset+16; with offset 0, versionCode (ordinal
        // 14) comes from column 14 after being bound as parameter 15. NOT NULL columns are read
        // directly. Nullable ones are checked with isNull first because getLong and getInt would
        // turn NULL into 0.
        DownloadTask entity = new DownloadTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // apkFileName
            cursor.getInt(offset + 5), // fileId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fullAvatarUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // path
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // obbPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // obbDownloadUrl
            cursor.getLong(offset + 10), // downloadId
            cursor.getLong(offset + 11), // obbDownloadId
            cursor.isNull(offset + 12) ? null : downloadStateConverter.convertToEntityProperty(cursor.getString(offset + 12)), // downloadState
            cursor.isNull(offset + 13) ? null : oldStateConverter.convertToEntityProperty(cursor.getString(offset + 13)), // oldState
            cursor.getLong(offset + 14), // versionCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // versionName
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadTask entity, int offset) {
        // Overwrites every field of an existing instance in Properties order, setting null
        // wherever a column is NULL; percent is not touched because it has no column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getInt(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setApkFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileId(cursor.getInt(offset + 5));
        entity.setFullAvatarUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setObbPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setObbDownloadUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDownloadId(cursor.getLong(offset + 10));
        entity.setObbDownloadId(cursor.getLong(offset + 11));
        // An unknown state name makes the converter throw at this step, after the earlier fields
        // have already been overwritten and before the later ones are.
        entity.setDownloadState(cursor.isNull(offset + 12) ? null : downloadStateConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setOldState(cursor.isNull(offset + 13) ? null : oldStateConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setVersionCode(cursor.getLong(offset + 14));
        entity.setVersionName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownloadTask entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned, which becomes the task's id for
        // later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownloadTask entity) {
        // Accepts null and answers null, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadTask entity) {
        // True once an id is set; entity must not be null, or this throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that instances are mutable, which matches updateKeyAfterInsert and the in-place
        // readEntity writing into existing objects.
        return true;
    }
    
}
