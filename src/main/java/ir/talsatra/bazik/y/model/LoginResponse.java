/*
 * Holds the JSON reply of the sign-in calls. Gson fills it through the SerializedName keys, or the
 * app builds one through the setters. Callers check the outcome with hasError, isSuccessful and
 * hasToken, then take the token, finoToken, nickname and mobile through the getters.
 */
package ir.talsatra.bazik.y.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sign-in calls. error 0 means no error (otherwise a server code or the HTTP status);
 * success stays false unless the server or the app sets it.
 */
public class LoginResponse {

    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("error")
    private int error;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("fino_token")
    private String finoToken;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public LoginResponse() {
    }

    @Override
    public String toString() {
        // Shows only whether a token is present, never the token itself, and omits finoToken
        // entirely.
        return "LoginResponse{" +
                "success=" + success +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", hasToken=" + hasToken() +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    public boolean hasError() {
        // Any nonzero code counts, positive or negative, so an HTTP status such as 404 stored
        // through setError makes this true as well.
        return error != 0;
    }

    public boolean hasToken() {
        // TextUtils.isEmpty treats both null and "" as missing, so an absent token key and an
        // empty token both give false.
        return !TextUtils.isEmpty(token);
    }

    public boolean isSuccessful() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public String getFinoToken() {
        return finoToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
