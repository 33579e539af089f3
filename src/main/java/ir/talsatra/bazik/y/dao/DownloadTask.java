/*
 * Holds one download task as a plain entity for DownloadTaskDao; every field except percent has a
 * matching DOWNLOAD_TASK column. A task is built in one of two ways. Built from a ProductDetail,
 * it copies the product's identity, file and version data and stamps the current time. When the
 * DAO reads a row back, it fills a task through the all-fields constructor. The nested Status enum
 * holds the task's state, and StatusConverter stores it as text. Equality and hashing use
 * productId alone, so a set or map holds at most one task per product.
 */
package ir.talsatra.bazik.y.dao;

import android.text.TextUtils;

import ir.talsatra.bazik.y.model.ProductDetail;

import java.util.Date;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * One product download and its state. Tasks are equal when their product ids are equal, so a
 * task built from a product detail matches the stored row of the same product.
 */
public class DownloadTask {

    /**
     * Stored by constant name, so renaming or removing a constant makes rows holding the old name
     * fail to load; reordering is harmless because ordinals are never stored.
     */
    public enum Status {
        NONE, PENDING, STARTED, FINISHED, INSTALLED, UPDATE
    }

    /** Stores a Status by name, the same text a query gets from the enum's toString(). */
    public static class StatusConverter implements PropertyConverter<Status, String> {
        @Override
        public Status convertToEntityProperty(String databaseValue) {
            // valueOf throws IllegalArgumentException for text that names no constant, so a row
            // with an unknown state cannot be read; NULL maps to null.
            return databaseValue == null ? null : Status.valueOf(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(Status entityProperty) {
            // name() returns the declared constant name, so the stored text stays the same even if
            // toString() were overridden.
            return entityProperty == null ? null : entityProperty.name();
        }
    }

    /**
     * Null until the DAO inserts the row and writes back the assigned key.
     */
    private Long id;
    private int productId;
    private String packageName;
    private String appName;
    private String apkFileName;
    private int fileId;
    private String fullAvatarUrl;
    private String path;
    private String obbPath;
    private String obbDownloadUrl;
    /**
     * Primitive, so an unset download id is 0 and is stored as 0 in its NOT NULL column.
     */
    private long downloadId;
    private long obbDownloadId;
    /**
     * Both states start at NONE for tasks built in code, but the all-fields constructor sets
     * whatever it is given, including null for a NULL column.
     */
    private Status downloadState = Status.NONE;
    private Status oldState = Status.NONE;
    private long versionCode;
    private String versionName;
    private Date date;
    /** Download progress in percent; kept in memory only. */
    private transient long percent;

    /**
     * Leaves every field at its default, with both states NONE, for callers that fill the task
     * through setters.
     */
    public DownloadTask() {
    }

    /**
     * productDetail must be non-null; its fields are copied once, and later changes to the product
     * do not reach the task.
     */
    public DownloadTask(ProductDetail productDetail) {
        this.productId = productDetail.getId();
        this.packageName = productDetail.getPackageName();
        this.appName = productDetail.getName();
        this.apkFileName = productDetail.getApkFileName();
        Integer fileId = productDetail.getFileId();
        // A missing file id becomes 0, because the field and its column are a primitive int.
        this.fileId = fileId != null ? fileId : 0;
        // The full avatar URL is fetched only when an avatar is set; otherwise it stays null.
        this.fullAvatarUrl = productDetail.getAvatar() != null ? productDetail.getFullAvatarUrl() : null;
        // The product's app data becomes the OBB download URL, so hasObbFile() is true exactly
        // when that value is non-empty.
        this.obbDownloadUrl = productDetail.getAppData();
        // Version data is copied only when the product has a first file; otherwise versionCode
        // stays 0 and versionName null.
        if (productDetail.getFirstFile() != null) {
            this.versionCode = productDetail.getVersionCode();
            this.versionName = productDetail.getVersionName();
        }
        // Records when the task was created; the DAO stores it as milliseconds since the epoch.
        this.date = new Date();
    }

    /**
     * Used by DownloadTaskDao.readEntity; it sets each field exactly as given, applying no
     * defaults.
     */
    public DownloadTask(Long id, int productId, String packageName, String appName, String apkFileName,
                        int fileId, String fullAvatarUrl, String path, String obbPath, String obbDownloadUrl,
                        long downloadId, long obbDownloadId, Status downloadState, Status oldState,
                        long versionCode, String versionName, Date date) {
        this.id = id;
        this.productId = productId;
        this.packageName = packageName;
        this.appName = appName;
        this.apkFileName = apkFileName;
        this.fileId = fileId;
        this.fullAvatarUrl = fullAvatarUrl;
        this.path = path;
        this.obbPath = obbPath;
        this.obbDownloadUrl = obbDownloadUrl;
        this.downloadId = downloadId;
        this.obbDownloadId = obbDownloadId;
        this.downloadState = downloadState;
        this.oldState = oldState;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.date = date;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a blank URL means no OBB file.
     */
    public boolean hasObbFile() {
        return !TextUtils.isEmpty(obbDownloadUrl);
    }

    /**
     * Like hasObbFile, a null or empty path both count as not downloaded.
     */
    public boolean isObbDownloaded() {
        return !TextUtils.isEmpty(obbPath);
    }

    public boolean isUpdateState() {
        return downloadState == Status.UPDATE;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFullAvatarUrl() {
        return fullAvatarUrl;
    }

    public void setFullAvatarUrl(String fullAvatarUrl) {
        this.fullAvatarUrl = fullAvatarUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getObbPath() {
        return obbPath;
    }

    public void setObbPath(String obbPath) {
        this.obbPath = obbPath;
    }

    public String getObbDownloadUrl() {
        return obbDownloadUrl;
    }

    public void setObbDownloadUrl(String obbDownloadUrl) {
        this.obbDownloadUrl = obbDownloadUrl;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public long getObbDownloadId() {
        return obbDownloadId;
    }

    public void setObbDownloadId(long obbDownloadId) {
        this.obbDownloadId = obbDownloadId;
    }

    public Status getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(Status downloadState) {
        this.downloadState = downloadState;
    }

    public Status getOldState() {
        return oldState;
    }

    public void setOldState(Status oldState) {
        this.oldState = oldState;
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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Not persisted, so a task freshly loaded from the database reports 0.
     */
    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means an instance of a subclass never equals a plain
        // DownloadTask.
        if (o == null || getClass() != o.getClass()) return false;
        // Two tasks with the same productId but different ids, paths or states compare equal, so
        // adding both to a set keeps only the first.
        return productId == ((DownloadTask) o).productId;
    }

    @Override
    public int hashCode() {
        // Returns productId itself, which keeps hashing consistent with equals.
        return productId;
    }

    @Override
    public String toString() {
        // Lists only identity, state, version and path fields; names, URLs, download ids and date
        // are left out.
        return "DownloadTask{" +
                "id=" + id +
                ", productId=" + productId +
                ", packageName='" + packageName + '\'' +
                ", downloadState=" + downloadState +
                ", oldState=" + oldState +
                ", versionCode=" + versionCode +
                ", path='" + path + '\'' +
                '}';
    }
}
