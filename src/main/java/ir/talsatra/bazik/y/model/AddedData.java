/*
 * Holds extra details about a game: an overview, positive and negative notes, four integer
 * ratings, a rotate value, a game id kept as text and several URLs. Gson fills it from the
 * snake_case keys in the @SerializedName annotations. Parceler in BEAN mode copies it through the
 * getters and setters, using the public no-argument constructor. getGameIdIntValue is the only
 * derived value, turning the text id into an int.
 */
package ir.talsatra.bazik.y.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization makes the Parcelable wrapper go through the accessors, so each property needs
 * a matching public getter and setter.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AddedData {
    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("controls_rating")
    @Expose
    private int controlsRating;

    @SerializedName("gameplay_rating")
    @Expose
    private int gameplayRating;

    @SerializedName("music_rating")
    @Expose
    private int musicRating;

    @SerializedName("graphics_rating")
    @Expose
    private int graphicsRating;

    @SerializedName("negative")
    @Expose
    private String negative;

    @SerializedName("positive")
    @Expose
    private String positive;

    /**
     * Stored as text; getGameIdIntValue converts it when a number is needed.
     */
    @SerializedName("game_id")
    @Expose
    private String gameId;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("rotate")
    @Expose
    private int rotate;

    @SerializedName("url_cafebazar")
    @Expose
    private String urlCafebazar;

    @SerializedName("url_bazinama")
    @Expose
    private String urlBazinama;

    @SerializedName("url_itunes")
    @Expose
    private String urlItunes;

    @SerializedName("url_googleplay")
    @Expose
    private String urlGoogleplay;

    /**
     * Marked as the constructor Parceler calls before it fills the properties through the setters.
     */
    @ParcelConstructor
    public AddedData() {
    }

    @Override
    public String toString() {
        return "AddedData{" +
                "graphicsRating=" + graphicsRating +
                ", positive='" + positive + '\'' +
                ", urlGoogleplay='" + urlGoogleplay + '\'' +
                ", gameId='" + gameId + '\'' +
                ", urlBazinama='" + urlBazinama + '\'' +
                ", gameplayRating=" + gameplayRating +
                ", urlItunes='" + urlItunes + '\'' +
                ", controlsRating=" + controlsRating +
                ", overview='" + overview + '\'' +
                ", negative='" + negative + '\'' +
                ", urlCafebazar='" + urlCafebazar + '\'' +
                ", musicRating=" + musicRating +
                '}';
    }

    public int getGraphicsRating() {
        return graphicsRating;
    }

    public void setGraphicsRating(int graphicsRating) {
        this.graphicsRating = graphicsRating;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getUrlGoogleplay() {
        return urlGoogleplay;
    }

    public void setUrlGoogleplay(String urlGoogleplay) {
        this.urlGoogleplay = urlGoogleplay;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUrlBazinama() {
        return urlBazinama;
    }

    public void setUrlBazinama(String urlBazinama) {
        this.urlBazinama = urlBazinama;
    }

    public int getGameplayRating() {
        return gameplayRating;
    }

    public void setGameplayRating(int gameplayRating) {
        this.gameplayRating = gameplayRating;
    }

    public String getUrlItunes() {
        return urlItunes;
    }

    public void setUrlItunes(String urlItunes) {
        this.urlItunes = urlItunes;
    }

    public int getControlsRating() {
        return controlsRating;
    }

    public void setControlsRating(int controlsRating) {
        this.controlsRating = controlsRating;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public String getUrlCafebazar() {
        return urlCafebazar;
    }

    public void setUrlCafebazar(String urlCafebazar) {
        this.urlCafebazar = urlCafebazar;
    }

    public int getMusicRating() {
        return musicRating;
    }

    public void setMusicRating(int musicRating) {
        this.musicRating = musicRating;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    /**
     * Returns 0 for a null or empty id, or for one that contains any non-digit, such as "12a" or
     * "-5"; "42" gives 42. A digit string beyond the int range, such as "3000000000", makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getGameIdIntValue() {
        if (!TextUtils.isEmpty(gameId) && TextUtils.isDigitsOnly(gameId))
            return Integer.parseInt(gameId);
        return 0;
    }
}
