/*
 * Maps DbUser objects to rows of the DB_USER table for greenDAO's AbstractDao, which calls these
 * hooks when it inserts, updates, loads and refreshes entities. bindValues writes an entity's
 * fields into a prepared statement by 1-based parameter index. The two readEntity methods read
 * them back from a cursor starting at a base offset. Properties ordinals, CREATE TABLE column
 * order, bind indexes and cursor offsets must therefore stay in step: ordinal n is parameter n+1
 * and cursor column offset+n. Nullable fields are skipped when null and come back as null, gender
 * passes through a converter both ways, and isGuest is stored as 1 or 0.
 */
package ir.talsatra.bazik.y.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_USER". Its _id aliases the rowid, so the user kept with id 0 is what
 * loadByRowId(0) returns.
*/
public class DbUserDao extends AbstractDao<DbUser, Long> {

    /**
     * Must match the table name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "DB_USER";

    /**
     * Properties of entity DbUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, the same number readEntity adds to its offset;
         * only Id is flagged as primary key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceModel = new Property(2, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property DeviceOs = new Property(3, String.class, "deviceOs", false, "DEVICE_OS");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property OneSignalId = new Property(5, String.class, "oneSignalId", false, "ONE_SIGNAL_ID");
        /**
         * A primitive boolean always has a value, which is why IS_GUEST is created NOT NULL.
         */
        public final static Property IsGuest = new Property(6, boolean.class, "isGuest", false, "IS_GUEST");
        public final static Property Token = new Property(7, String.class, "token", false, "TOKEN");
        public final static Property GuestToken = new Property(8, String.class, "guestToken", false, "GUEST_TOKEN");
        public final static Property FinoToken = new Property(9, String.class, "finoToken", false, "FINO_TOKEN");
        public final static Property PhoneNumber = new Property(10, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property Username = new Property(12, String.class, "username", false, "USERNAME");
    }

    /**
     * One converter serves both directions: bindValues turns a Gender into GENDER text, and the
     * readEntity methods turn non-null text back. Null never reaches it, because both sides test
     * for null first.
     */
    private final Gender.GenderConverter genderConverter = new Gender.GenderConverter();

    public DbUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike FriendDao, this DAO keeps no reference of its own to the session.
     */
    public DbUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false SQLite
        // raises an error if DB_USER already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions that readEntity uses, so a new column must
        // go at the end here, in Properties, in bindValues and in both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"DEVICE_MODEL\" TEXT," + // 2: deviceModel
                "\"DEVICE_OS\" TEXT," + // 3: deviceOs
                "\"GENDER\" TEXT," + // 4: gender
                "\"ONE_SIGNAL_ID\" TEXT," + // 5: oneSignalId
                "\"IS_GUEST\" INTEGER NOT NULL ," + // 6: isGuest
                "\"TOKEN\" TEXT," + // 7: token
                "\"GUEST_TOKEN\" TEXT," + // 8: guestToken
                "\"FINO_TOKEN\" TEXT," + // 9: finoToken
                "\"PHONE_NUMBER\" TEXT," + // 10: phoneNumber
                "\"EMAIL\" TEXT," + // 11: email
                "\"USERNAME\" TEXT);"); // 12: username
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbUser entity) {
        // clearBindings resets every parameter to NULL, so a field skipped below because it is
        // null is written as NULL rather than keeping a value left from an earlier entity on a
        // reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite choose the key on insert;
        // updateKeyAfterInsert then copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        // The bound value comes from getStoredDeviceModel, while the readEntity methods put the
        // column back through the constructor or setDeviceModel; a row round-trips only when these
        // accessors agree.
        String deviceModel = entity.getStoredDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
 
        String deviceOs = entity.getDeviceOs();
        if (deviceOs != null) {
            stmt.bindString(4, deviceOs);
        }
 
        // Only a non-null Gender is converted; a null gender leaves GENDER as NULL.
        Gender gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, genderConverter.convertToDatabaseValue(gender));
        }
 
        String oneSignalId = entity.getOneSignalId();
        if (oneSignalId != null) {
            stmt.bindString(6, oneSignalId);
        }
 
        // isGuest is always bound, true as 1 and false as 0; readEntity treats any non-zero value
        // as true.
        stmt.bindLong(7, entity.getIsGuest() ? 1L: 0L);
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }
 
        String guestToken = entity.getGuestToken();
        if (guestToken != null) {
            stmt.bindString(9, guestToken);
        }
 
        String finoToken = entity.getFinoToken();
        if (finoToken != null) {
            stmt.bindString(10, finoToken);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(11, phoneNumber);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(13, username);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbUser entity) {
        // Wraps the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row (0 for a plain query), and
        // the key is the first of them; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DbUser readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset+0 to offset+12 in Properties order; with offset
        // 3, for example, username comes from column 15. Nullable columns are checked with isNull
        // first because getLong would turn NULL into 0; IS_GUEST skips the check as it is NOT
        // NULL.
        DbUser entity = new DbUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceModel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceOs
            cursor.isNull(offset + 4) ? null : genderConverter.convertToEntityProperty(cursor.getString(offset + 4)), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oneSignalId
            cursor.getShort(offset + 6) != 0, // isGuest
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // token
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // guestToken
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // finoToken
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phoneNumber
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // username
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbUser entity, int offset) {
        // Overwrites every field of an existing instance from the same positions, setting fields
        // to null where a column is NULL, so nothing from the instance's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceOs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : genderConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setOneSignalId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsGuest(cursor.getShort(offset + 6) != 0);
        entity.setToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGuestToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFinoToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoneNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUsername(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DbUser entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned; storing it as the id lets later
        // updates and deletes of this instance find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbUser entity) {
        // Accepts null and answers null, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbUser entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert; entity must not
        // be null, or this throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that instances are mutable, which matches updateKeyAfterInsert and the in-place
        // readEntity writing into existing objects.
        return true;
    }
    
}
