package ir.talsatra.bazik.y.api;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.account.ContactSyncAdapter;
import ir.talsatra.bazik.y.message.IntroMessage;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.model.CharkhuneConsumeBody;
import ir.talsatra.bazik.y.model.Collection;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.Game;
import ir.talsatra.bazik.y.model.GatewaysResponse;
import ir.talsatra.bazik.y.model.Home;
import ir.talsatra.bazik.y.model.IPLookup;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.MixLoginStepOneBody;
import ir.talsatra.bazik.y.model.MixLoginStepTwoBody;
import ir.talsatra.bazik.y.model.MixSubmitPhoneResponse;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardPurchase;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;
import ir.talsatra.bazik.y.model.SearchResult;
import ir.talsatra.bazik.y.model.Store;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.model.Transaction;
import ir.talsatra.bazik.y.model.UpdateModel;
import ir.talsatra.bazik.y.model.UserComments;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit declarations for the store backend. Relative paths resolve against the base URL set
 * where the service is built, and nothing is sent until the returned Call is executed or enqueued.
 */
public interface ApiService {

  @GET("homeitem/33/{parentCategoryId}")
  Call<Home> getHomeItems(@Path("parentCategoryId") int parentCategoryId);

  @POST("mobile_login_step1/33")
  Call<LoginResponse> setDevice(@Body JsonObject deviceId);

  @POST("mobile_login_step2/33")
  Call<LoginResponse> sendVerificationCode(@Body JsonObject verificationCode);

  /**
   * limit and offset page through the results. For example, limit 20 with offset 40 asks for the
   * third page of twenty.
   */
  @GET("listproducts/1119")
  Call<List<Product>> getBlogList(@Query("limit") int limit, @Query("offset") int offset);

  @POST("search/33")
  Call<SearchResult> postSearch(@Body JsonObject searchModel);

  @GET("user_transactions")
  Call<List<Transaction>> getTransactions();

  /**
   * Looks a product up by package name instead of by id. The id segment is fixed at 0, and
   * device_os and store_id are sent on every call, with package_name appended after them.
   */
  @GET("product/0?device_os=ios&store_id=33")
  Call<ProductDetail> getDetail(@Query("package_name") String packageName);

  /**
   * device_os is fixed here. The three-argument overload lets the caller choose it.
   */
  @GET("product/{productId}?device_os=ios")
  Call<ProductDetail> getDetail(@Path("productId") int productId);

  @GET("related_products/{productId}")
  Call<List<Product>> getRelatedProduct(@Path("productId") int productId,
      @Query("limit") int limit, @Query("offset") int offset);

  @GET("listproducts/{categoryId}")
  Call<List<Product>> getProductsByCategory(@Path("categoryId") int categoryId,
      @Query("limit") int limit, @Query("offset") int offset);

  @GET("producer_products/{producerId}")
  Call<List<Product>> getProductsByProducer(@Path("producerId") int producerId,
      @Query("limit") int limit, @Query("offset") int offset);

  @POST("purchase_reward/{rewardId}/{giftId}")
  Call<RewardPurchase> purchaseClubReward(@Path("rewardId") long rewardId, @Path("giftId") long giftId);

  @GET("product/{productId}")
  Call<ProductDetail> getDetail(@Path("productId") int productId,
      @Query("device_os") String device_os);

  /**
   * Streaming returns the body without buffering it in memory, so the caller has to read and close
   * it.
   */
  @GET("download_apk/{productId}?file_type=apk")
  @Streaming
  Call<ResponseBody> getStreamFile(@Header("Range") String range,
      @Path("productId") int cafebazaarProductId);

  @GET("download_apk/{productId}?file_type=apk")
  @Streaming
  Call<ResponseBody> getStreamFile(@Path("productId") int cafebazaarProductId);

  /**
   * A full URL here replaces the base URL, and a relative one resolves against it.
   */
  @GET @Streaming
  Call<ResponseBody> getStreamFileFromUrl(@Url String url);

  @GET("profile")
  Call<ProfileModel> getProfile();

  /**
   * Both setProfile overloads post to the same endpoint. The JsonObject form sends exactly the
   * members put into it, while this form sends the exposed fields of the model.
   */
  @POST("profile")
  Call<ProfileModel> setProfile(@Body ProfileModel body);

  @POST("profile")
  Call<JsonObject> setProfile(@Body JsonObject body);

  @GET("user_active_subs")
  Call<List<Subscription>> getSubscriptions();

  /**
   * The leading slash makes this path resolve from the host root rather than below any path in the
   * base URL. The same holds for login_email.
   */
  @GET("/deactivate_sub_renew/{subscription_id}")
  Call<Subscription> unSubscribe(@Path("subscription_id") int subscription_id);

  /**
   * Three methods share this endpoint and differ only in the body they send.
   */
  @POST("friends_products")
  Call<List<Friend>>  getFriends(@Body JsonObject searchModel);

  @POST("comment/{productId}")
  Call<JsonObject> sendComment(@Path("productId") int productId, @Body Comment commentModel);

  @GET("comment/{productId}")
  Call<List<Comment>> getCommentsForProduct(@Path("productId") int productId,
      @Query("limit") int limit, @Query("offset") int offset);

  @GET("comment_user/{productId}")
  Call<UserComments> getUserComments(@Path("productId") int productId);

  @GET("get_creditunits/33")
  Call<List<CreditUnit>> getCreditUnits();

  @GET("get_magic_creditunits/33")
  Call<JsonObject> getMagicCreditUnits();

  /**
   * All three path values are URL-encoded before being inserted, so a slash inside a value does
   * not add a path segment.
   */
  @POST("mobile_purchase/33/{clientId}/{targetId}/{type}")
  Call<JsonObject> setPayment(@Path("clientId") String clientId, @Path("targetId") String targetId, @Path("type") String type, @Body JsonObject requestBody);

  @GET("bank_payment/{creditItemSku}/{storeId}")
  Call<ResponseBody> setBankPayment(@Path("creditItemSku") String creditItemSku, @Path("storeId") String store_id);

  @GET("get_store_message/{storeId}")
  Call<IntroMessage> getIntroMessage(@Path("storeId") String storeId);

  @GET("store/33")
  Call<Store> getStore();

  @POST("device_apps/33")
  Call<List<Game>> setDeviceApps(@Body List<JsonObject> device_apps);

  @POST("device_contacts/33")
  Call<ResponseBody> syncDeviceContacts(@Body List<ContactSyncAdapter.DeviceContact> device_contacts);

  @POST("login_google/33")
  Call<LoginResponse> loginGoogle(@Body JsonObject token_id);

  /**
   * Collections share the product endpoint with getDetail, and only the type the response is
   * parsed into differs.
   */
  @GET("product/{collection_id}")
  Call<Collection> getCollectionById(@Path("collection_id") int collectionId, @Query("device_os") String device);

  @POST("update_bookmark_product/{productId}")
  Call<JsonObject> setBookmarkProduct(@Path("productId") int productId);

  /**
   * Same path as setBookmarkProduct, and only the HTTP method differs.
   */
  @DELETE("update_bookmark_product/{productId}")
  Call<JsonObject> deleteBookmarkProduct(@Path("productId") int productId);

  @POST("create_email_user/33/{deviceId}")
  Call<LoginResponse> createEmailUser(@Path("deviceId") String deviceId, @Body JsonObject email);

  @POST("/login_email/33/{deviceId}")
  Call<LoginResponse> setDeviceEmail(@Path("deviceId") String deviceId, @Body JsonObject email);

  @POST("user_password_recover/33")
  Call<LoginResponse> forgetPassword(@Body JsonObject email);

  @GET("validate_mobile_change/{verification_code}")
  Call<LoginResponse> verifyPhoneNumberChanged(@Path("verification_code") String verificationCode);

  @POST("set_device")
  Call<LoginResponse> setDeviceForGuest(@Body JsonObject device);

  @GET("get_bookmark_product")
  Call<List<Product>> getProductsByBookmark();

  @GET
  Call<IPLookup> checkIP(@Url String requestUrl);

  @GET("get_store_allowed_payments/33")
  Call<GatewaysResponse> getPaymentGateways();

  @GET("show_club_rows/33")
  Call<List<RewardRow>> getClubRows();

  @GET("show_club_rewards/33")
  Call<List<Reward>> getClubRewards();

  @GET("show_club_reward/{rewardId}")
  Call<Reward> getRewardDetail(@Path("rewardId") long rewardId);

  @GET("module/{moduleId}")
  Call<List<Product>> getProductsByHomeItem(@Path("moduleId") int moduleId, @Query("limit") int limit, @Query("offset") int offset);

  @POST("fino_payment/")
  Call<JsonObject> getFinoPaymentOrderId(@Body JsonObject postParams);

  @POST("fino_payment/check/")
  Call<JsonObject> checkFinoPayment(@Body JsonObject postParams);

  @GET("store_operator/33/{operatorName}/")
  Call<UpdateModel> checkNewVersion(@HeaderMap Map<String,String> headerMap, @Path("operatorName") String operatorName);

  @POST("login_and_pay/step1/")
  Call<MixSubmitPhoneResponse> loginAndPayStep1(@Body MixLoginStepOneBody mixLoginStepOneBody);

  @POST("login_and_pay/step2/")
  Call<LoginResponse> loginAndPayStep2(@Body MixLoginStepTwoBody mixLoginStepTwoBody);

  @POST("consume_charkhune")
  Call<ResponseBody> consumeCharkhune(@Body CharkhuneConsumeBody charkhuneConsumeBody,
      @Header("Authorization") String token);

  @POST("game_user_achievement")
  Call<ResponseBody> getAchievements(@Body JsonObject jsonObject);

  @GET("sdk/game_user_leaderboard/{package_name}")
  Call<List<ScoreBoard>> sdkGetLeaderBoard(@Path("package_name") String packageName);

  @GET("sdk/game_user_achievement")
  Call<List<AchievementResponse>> sdkUserAchievements(@Query("package_name") String packageName);

  /**
   * A null scope is left out of the query string.
   */
  @GET("sdk/game_user_score/{package_name}/{score_id}")
  Call<ScoreLeaderBoard> sdkGetScoreLeaderBoard(@Path("package_name") String packageName,
      @Path("score_id") int scoreId, @Query("scope") String scope);

  /**
   * The file goes as one multipart part to the same profile endpoint that takes the JSON updates.
   */
  @Multipart
  @POST("profile")
  Call<JSONObject> uploadProfilePhoto(@Part MultipartBody.Part file);

  @POST("friends_products")
  Call<List<Friend>> getCommonFriends();

  @POST("friends_products")
  Call<List<Friend>> getCommonFriendsForProduct(@Body JsonObject friendRequest);
}
