/*
 * Holds one store game's row in DB_GAME, keyed by a row id assigned on insert. It carries the
 * store's version code and name, the installed copy's code, a title, an image URL and a Date.
 * DbGameDao reads the row through the full constructor and writes it from the getters. The package
 * name is unique in the table and is also the only field that equals and hashCode compare.
 */
package ir.talsatra.bazik.y.dao;

import java.util.Date;

/**
 * A store game found on the device by the app sync: the store's version next to the installed one.
 * Equality is by package name.
 */
public class DbGame {

    /**
     * Null until the row is inserted; the DAO then writes the new row id back through setId.
     */
    private Long id;
    private String packageName;
    private String title;
    private String imageUrl;
    /**
     * Primitive, so a game never given a code holds 0 and is stored as 0 in a NOT NULL column.
     */
    private long versionCode;
    private String versionName;
    /**
     * Also primitive and NOT NULL in the table; 0 when unset.
     */
    private long installedVersionCode;
    /**
     * Nullable. Stored as milliseconds since the epoch, or as NULL.
     */
    private Date date;

    public DbGame() {
    }

    public DbGame(String packageName) {
        this.packageName = packageName;
    }

    public DbGame(Long id, String packageName, String title, String imageUrl, long versionCode,
                  String versionName, long installedVersionCode, Date date) {
        this.id = id;
        this.packageName = packageName;
        this.title = title;
        this.imageUrl = imageUrl;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installedVersionCode = installedVersionCode;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getInstalledVersionCode() {
        return installedVersionCode;
    }

    public void setInstalledVersionCode(long installedVersionCode) {
        this.installedVersionCode = installedVersionCode;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DbGame dbGame = (DbGame) o;
        // Two games with the same package but different titles or versions are equal, so a
        // collection lookup matches a fresh store record to the stored one.
        return packageName != null ? packageName.equals(dbGame.packageName) : dbGame.packageName == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both use only packageName. A null name hashes to 0 and equals
        // only another null name.
        return packageName != null ? packageName.hashCode() : 0;
    }

    /** The title, which the list rows also use as the image's content description. */
    @Override
    public String toString() {
        // Falls back to the package name, and to the text "null" when both are null, so the result
        // is never null.
        return title != null ? title : String.valueOf(packageName);
    }
}
