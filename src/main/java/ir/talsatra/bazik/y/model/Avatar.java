package ir.talsatra.bazik.y.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Image paths of one picture in two densities. Paths are relative; callers pass them through
 * Constants.getImageUrl.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Avatar {

    @Expose
    @SerializedName("hdpi")
    private String hdpi;
    @Expose
    @SerializedName("xhdpi")
    private String xhdpi;

    @ParcelConstructor
    public Avatar() {
    }

    @Override
    public String toString() {
        return "Avatar{" +
                "hdpi='" + hdpi + '\'' +
                ", xhdpi='" + xhdpi + '\'' +
                '}';
    }

    /**
     * Screens above hdpi get the xhdpi path, others the hdpi one. A missing path falls back to the
     * other density.
     */
    public String getAvatarUrl(Context context) {
        boolean high = context.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_HIGH;
        String first = high ? xhdpi : hdpi;
        return TextUtils.isEmpty(first) ? (high ? hdpi : xhdpi) : first;
    }

    public String getHdpi() {
        return hdpi;
    }

    public void setHdpi(String hdpi) {
        this.hdpi = hdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public void setXhdpi(String xhdpi) {
        this.xhdpi = xhdpi;
    }
}
