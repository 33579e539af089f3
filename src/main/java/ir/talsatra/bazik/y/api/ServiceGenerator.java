package ir.talsatra.bazik.y.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ir.talsatra.bazik.y.model.Category;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.CategoryListJsonAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceGenerator {
  private static final String TAG = ServiceGenerator.class.getSimpleName();
  private static final Type categoryListToken = new TypeToken<List<Category>>() {
  }.getType();
  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
  /**
   * Only fields marked with Expose are read or written, and dates use this pattern, which has no
   * zone. The category adapter applies only to the exact type List<Category>.
   */
  private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
      .setDateFormat(DATE_FORMAT)
      .registerTypeAdapter(categoryListToken, new CategoryListJsonAdapter())
      .create();
  /**
   * Used in seconds for both the connect and read timeouts.
   */
  private static final int DEFAULT_TIMEOUT = 60;

  private static final Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder().baseUrl("https://api.store.example/")
      .addConverterFactory(GsonConverterFactory.create(gson));

  /**
   * Each call builds a new client, so the token is fixed when the service is created. A changed
   * token needs a new service.
   */
  public static <S> S createService(Class<S> serviceClass, String authToken) {
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(new AuthorizationInterceptor(authToken));
    Retrofit retrofit = mRetrofitBuilder.client(httpClient.build()).build();
    return retrofit.create(serviceClass);
  }

  /**
   * Takes whatever token the repository holds at the moment of this call.
   */
  public static ApiService createService(Class<ApiService> serviceClass) {
    return createService(serviceClass,
        UserRepository.getInstance().getAuthorizationToken());
  }
}
