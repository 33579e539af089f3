package ir.talsatra.bazik.y.api;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Applies one header set, built once per instance, to every request and keeps each response body
 * as a string.
 */
public class AuthorizationInterceptor implements Interceptor {

  private static final String TAG = AuthorizationInterceptor.class.getSimpleName();
  private final Headers headers;

  public AuthorizationInterceptor(String token) {
    logger("AuthorizationInterceptor() called with: token = [" + token + "]");
    // With no token the Authorization header is left out. Otherwise it is sent as "Token "
    // followed by the token.
    if (TextUtils.isEmpty(token)) {
      headers = new Headers.Builder().add("Accept-Language", "fa")
          .add("Content-Type", "application/json")
          .build();
    } else {
      headers = new Headers.Builder().add("Accept-Language", "fa")
          .add("Content-Type", "application/json")
          .add("Authorization", "Token " + token)
          .build();
    }
  }

  @Override public Response intercept(Chain chain) throws IOException {
    long t1 = System.nanoTime();
    Request originalRequest = chain.request();

    Request.Builder builder = originalRequest.newBuilder()
        .method(originalRequest.method(), originalRequest.body());
    for (String name : headers.names()) builder.header(name, headers.get(name));
    String url = serverUrl(originalRequest.url().toString());
    if (!url.equals(originalRequest.url().toString())) builder.url(url).header("X-Original-Host", originalRequest.url().host());
    Request newRequest = builder.build();
    logger(String.format(Locale.getDefault(),
        "Sending request %s  within headers:%n %sMethod: %s %n , within body: %s %n",
        newRequest.url(), newRequest.headers(), newRequest.method(), originalRequest.body()));
    Response response = chain.proceed(newRequest);

    // t2 is taken once the response headers arrive, before the body is read. For example,
    // 12,500,000 ns is logged as 12.5ms.
    long t2 = System.nanoTime();
    String responseBody = (response.body() != null) ? response.body().string() : "";

    logger(String.format(Locale.getDefault(), "%s Received response for %s in %.1fms%n%s"
            + " with"
            + " body: %n %s",
        response.code(), response.request().url(), (t2 - t1) / 1e6d, response.headers(),
        responseBody));

    // The body can only be read once, so it is rebuilt from the string read above
    return response.newBuilder()
        .body(ResponseBody.create(response.body().contentType(), responseBody))
        .build();
  }

  /** With -Dbazik.server=http://host:port set, points a URL on a host the code names there. */
  public static String serverUrl(String url) {
    HttpUrl from = url == null ? null : HttpUrl.parse(url), to = HttpUrl.parse(System.getProperty("bazik.server", ""));
    return from == null || to == null || !from.host().endsWith(".example") ? url
        : from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
  }

  private static void logger(String message) {
  }
}
