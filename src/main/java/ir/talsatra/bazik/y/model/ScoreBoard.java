/*
 * Describes one score board received as JSON through Gson. It holds an id, a display name and
 * icon, two ordering values, a score format, a low and a high limit kept as text, and two date
 * strings. packageName has no Gson annotations, yet it is part of the parcel copy. loadImageUrl
 * turns the icon into a full URL through Constants. No equals or hashCode is defined, so two
 * boards compare by reference.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.util.Constants;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ScoreBoard {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * A text label that sits beside the numeric scoreFormat stored below.
     */
    @Expose
    @SerializedName("score_format_name")
    private String scoreFormatName;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * ordering and listOrder are two separate ints, and nothing in this class combines or compares
     * them.
     */
    @Expose
    @SerializedName("ordering")
    private int ordering;
    /**
     * Both limits are held as strings rather than numbers, so any numeric comparison needs the
     * caller to parse them first.
     */
    @Expose
    @SerializedName("limit_low")
    private String limitLow;
    @Expose
    @SerializedName("limit_high")
    private String limitHigh;
    @Expose
    @SerializedName("list_order")
    private int listOrder;
    /**
     * Both dates arrive and stay as raw strings, and this class does no date parsing.
     */
    @Expose
    @SerializedName("date_added")
    private String dateAdded;
    @Expose
    @SerializedName("date_modify")
    private String dateModify;
    /**
     * An int read from the "apk" key, and nothing in this class interprets it.
     */
    @Expose
    @SerializedName("apk")
    private int apk;
    @Expose
    @SerializedName("score_format")
    private int scoreFormat;
    private String packageName;

    @Override
    public String toString() {
        // Leaves out packageName, so two boards that differ only there print the same.
        return "ScoreBoard{" +
                "id=" + id +
                ", scoreFormatName='" + scoreFormatName + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", ordering=" + ordering +
                ", limitLow='" + limitLow + '\'' +
                ", limitHigh='" + limitHigh + '\'' +
                ", listOrder=" + listOrder +
                ", dateAdded='" + dateAdded + '\'' +
                ", dateModify='" + dateModify + '\'' +
                ", apk=" + apk +
                ", scoreFormat=" + scoreFormat +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Passes the raw icon value to Constants.getImageUrl, so an icon that was never set reaches
     * that call unchanged.
     */
    public String loadImageUrl() {
        return Constants.getImageUrl(icon);
    }

    public String getScoreFormatName() {
        return scoreFormatName;
    }

    public void setScoreFormatName(String scoreFormatName) {
        this.scoreFormatName = scoreFormatName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public String getLimitLow() {
        return limitLow;
    }

    public void setLimitLow(String limitLow) {
        this.limitLow = limitLow;
    }

    public String getLimitHigh() {
        return limitHigh;
    }

    public void setLimitHigh(String limitHigh) {
        this.limitHigh = limitHigh;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDateModify() {
        return dateModify;
    }

    public void setDateModify(String dateModify) {
        this.dateModify = dateModify;
    }

    public int getApk() {
        return apk;
    }

    public void setApk(int apk) {
        this.apk = apk;
    }

    public int getScoreFormat() {
        return scoreFormat;
    }

    public void setScoreFormat(int scoreFormat) {
        this.scoreFormat = scoreFormat;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
