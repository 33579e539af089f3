/*
 * Keeps one locally stored user record and syncs it with the server's login, device and
 * subscription endpoints. `initialize` reloads the record from the database, or creates it and
 * asks asynchronously for a device id, first through Biglytic and then through the advertising id.
 * The login, registration and verification methods build JSON bodies from the in-memory user and
 * send them through Retrofit with the current authorization token. When a call succeeds, its
 * callback writes the changed fields back through `update`, which persists the user and can push
 * it to `liveData` observers. `initialize` (or a call to `loadUserFromDatabase`) must run first,
 * because most methods use the user without a null check.
 */
package ir.talsatra.bazik.y.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DbUserDao;
import ir.talsatra.bazik.y.dao.Gender;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.MixLoginStepOneBody;
import ir.talsatra.bazik.y.model.MixLoginStepTwoBody;
import ir.talsatra.bazik.y.model.MixSubmitPhoneResponse;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Subscription;

import java.io.IOException;
import java.util.List;

import net.biglytic.Biglytic;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LiveData Repository
 *
 * <li>Has basic mUserData for application.
 * <li>Get, Set and Update token,....
 */

public class UserRepository {


    /*-----------------------
     * ******* Constants *****
     ------------------------*/
    private static final String TAG = "UserRepository";

    /*-----------------------
     * ******* Variables *****
     ------------------------*/
    private static UserRepository instance;


    /**
     * Static, so instances from `getInstance` and `getNewInstance` read and write the same user
     * object, while each instance keeps its own `liveData` and `hasActiveSub`.
     */
    private static DbUser mUser;

    // User LiveData is only for one-set listener
    // when using: giving user as watcher.
    // Use this only for You are not sure that mUser Has Changed locally,such As : Profile screen data modified!
    private final MutableLiveData<DbUser> liveData = new MutableLiveData<>();

    // DaoSession user:
    private final DbUserDao mUserDao;

    // has user Active subscription:
    private MutableLiveData<Boolean> hasActiveSub = new MutableLiveData<>();


    /**
     * Make this private, because we want just one instance of this class in order to have just one mUser
     */
    private UserRepository() {
        // Clears the shared session before taking the DAO, so later loads read the stored row
        // rather than entities the session already holds.
        MainApplication.getDaoSession().clear();
        mUserDao = MainApplication.getDaoSession().getDbUserDao();
    }


    /*-----------------------
     * ******* Methods *****
     ------------------------*/
    public static synchronized UserRepository getInstance() {
        // Lazy creation inside a synchronized method, so concurrent first calls still produce one
        // shared instance.
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    /**
     * The new instance shares the static `mUser` but has separate LiveData objects, so observers
     * of the singleton are not told of updates made through this one.
     */
    public static UserRepository getNewInstance() {
        return new UserRepository();
    }


    /**
     * Return a LiveData that is notified when the user changes.
     *
     * @return {@link LiveData}
     */
    public LiveData<DbUser> getUserLiveData() {
        // Observers get a value only when `update(true)` runs, not when the user is first loaded.
        return liveData;
    }


    /**
     * Returns an empty string instead of null when no user is loaded, so `hasDeviceId` treats "no
     * user" and "no id" the same way.
     */
    public String getDeviceId() {
        if (mUser != null)
            return mUser.getDeviceId();
        else
            return "";
    }

    /**
     * Returns the cached object as is and never loads from the database, so it is null until a
     * load or `initialize` has run.
     */
    public DbUser getUser() {
        return mUser;
    }

    public boolean isAuthorized() {
        return mUser.isAuthorized();
    }


    /**
     * == @return Authorization _Token for user When Taken from memory!
     * Ex after {@link #loadUserFromDatabase()}
     *
     * @return authorization token string {@link String}
     */
    public String getAuthorizationToken() {
        // Loads from the database only when nothing is cached yet, then reads the token from the
        // cached user.
        getUser(false);
        return mUser.getAuthorizationToken();
    }

    /**
     * == Depends on fileIO Taken from memory!
     * This will Load user from storage(Db) that is SQLLite
     *
     * @param getFromFileDirectly ignore current mUser and get from File
     * @return {@link DbUser}
     */
    private DbUser getUser(boolean getFromFileDirectly) {
        // Reloads when forced or when the cache is empty; a cached user is otherwise reused
        // without touching storage.
        if (mUser == null || getFromFileDirectly) {
            loadUserFromDatabase();
        }
        return mUser;
    }

    /**
     * Uses `setValue`, so it must be called on the main thread.
     */
    public void setHasActiveSub(boolean hasActiveSub) {
        this.hasActiveSub.setValue(hasActiveSub);
    }

    /**
     * == Read from File **IO
     *
     * @return user or NULL
     */
    public DbUser loadUserFromDatabase() {
        // Uses the session from `MainApplication` instead of `mUserDao`, so a missing session
        // produces null rather than an exception.
        DaoSession daoSession = MainApplication.getDaoSession();
        if (daoSession != null && daoSession.getDbUserDao() != null) {
            // The single user is always kept at row id 0; if that row is absent the cache becomes
            // null.
            mUser = daoSession.getDbUserDao().loadByRowId(0);
        } else {
            mUser = null;
        }
        return mUser;
    }

    // =-=-=-=-=-=-=-==-=-=--=====================--=-=-=-=-=-=-=-==-=

    public void initialize(MainApplication mainApplication) {
        Log.d(TAG, "initialize() called with: mainApplication = [" + mainApplication + "]");
        // Forces a database read so a user saved in an earlier run replaces any in-memory value.
        UserRepository.mUser = getUser(true);
        Log.d(TAG, "initialize() mUser = [" + mUser + "]");

        // A missing user or a user without a device id both get a fresh record; the second case
        // replaces the stored user with a new empty one.
        if (mUser == null) {
            Log.d(TAG, "initialize: This user is NULL go to prepare new one!");
            prepareNewUser(mainApplication);

        } else if (mUser.getDeviceId() == null) {
            Log.d(TAG, "initialize: This user has no DeviceId go to prepareNewUser()");
            prepareNewUser(mainApplication);

        }
        // `prepareNewUser` always assigns a new object, so this throws only if the load path left
        // the user null without going through it.
        if (mUser == null) {
            throw new IllegalArgumentException("USER MUST NOT BE NULL AT THIS STEP !!!");
        }
        // The device id arrives through asynchronous callbacks, so right after a new user is
        // created it may still be empty here; this only logs.
        if (!hasDeviceId()) {
            Log.e(TAG, ">>>>>>>> USER HAS NOT GOTTEN DEVICE ID <<<<<<<");
        }
        if (!hasAnyAuthToken()) {
            Log.e(TAG, ">>>>>>>>>>> USER HAS NOT GOTTEN ANY TOKEN <<<<<<");
        }
    }


    /**
     * Look out for current mUser has device_id
     *
     * @return TRUE - when mUser has device_id
     */
    private boolean hasDeviceId() {
        // Makes sure a user is cached before `getDeviceId` reads it.
        getUser(false);
        return !TextUtils.isEmpty(getDeviceId());
    }

    /**
     * Checks Guest/Authorize Token
     *
     * @return TRUE - when user already has 1 of 2
     */
    private boolean hasAnyAuthToken() {
        // A null user is mapped to an empty string, so the result is false instead of a null
        // dereference.
        return !TextUtils.isEmpty(mUser != null ? mUser.getAuthorizationToken() : "");
    }


    // =-=-=-=-=-=-=-==-=-=--=====================--=-=-=-=-=-=-=-==-=


    /**
     * This method creates new user in DB it calls only in case notExisting such as First installation
     *
     * @param mainApplication application instance
     */
    private void prepareNewUser(MainApplication mainApplication) {
        Log.d(TAG, "prepareNewUser() called with: mainApplication = [" + mainApplication + "]");
        // A brand-new record holds only device model, OS and an unknown gender; ids and tokens are
        // filled in later by the id callbacks and login calls.
        mUser = new DbUser();
        mUser.setDeviceModel(DbUser.getDeviceModel());
        mUser.setDeviceOs(DbUser.getDeviceOS());
        mUser.setGender(Gender.UnKnown);
        // The insert happens before the id lookup, so the `update` calls made by the id callbacks
        // act on a row that is already stored.
        mUserDao.insertOrReplace(mUser); // Try to get it now
        // Starts the asynchronous device-id lookup; `initialize` goes on without waiting for it.
        setUserOneSignalId(mainApplication);
    }

    // =-=-=-=-=-=-=-==-=-=--=====================--=-=-=-=-=-=-=-==-=

    /**
     * Loads the Biglytic id as OneSignal id and device id,
     * falling back to the AdvertisingId when it is not available.
     *
     * @param mainApplication application context
     */
    private void setUserOneSignalId(MainApplication mainApplication) {
        Log.d(TAG, "setUserOneSignalId() called with: mainApplication = [" + mainApplication + "]");
        // Biglytic reports either an id or its absence; each outcome leads to a separate storage
        // path.
        Biglytic.getInstance().idsAvailable(new Biglytic.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String deviceId) {
                Log.d(TAG, "idsAvailable() called with: deviceId = [" + deviceId + "]");
                // The same id is stored both as the one-signal id and as the device id, with one
                // database write for each.
                setOneSignalId(deviceId);
                setDeviceIdUpdate(deviceId);
            }

            @Override
            public void idsUnAvailable() {
                // With no Biglytic id, falls back to the advertising id task; that task can also
                // reuse an earlier one-signal id if it finds no advertising id.
                setGoogleAdvertisingId(mainApplication);
                Log.e(TAG, "deviceId is not avaiable for this user! Check it with AHelp!!!");
            }
        });
    }

    private void setGoogleAdvertisingId(MainApplication mainApplication) {
        Log.d(TAG, "setGoogleAdvertisingId() called with: mainApplication = [" + mainApplication + "]");
        // The lookup runs on an AsyncTask because the advertising id cannot be read on the main
        // thread.
        new AdvertisingIdClientInfoTask(mainApplication).execute();
    }

    // =-=-=-=-=-=-=-==-=-=--=====================--=-=-=-=-=-=-=-==-=


    /**
     * This is used in order to update user.
     * Note: this method will update memory too!
     *
     * @param oneSignalId OneSignalId
     */
    private void setOneSignalId(String oneSignalId) {
        mUser.setOneSignalId(oneSignalId);
        // Persists without notifying observers, because the id is device bookkeeping and not a
        // profile change.
        update(false);
    }

    /**
     * Update is used to update User (Database / Memory)
     */
    private void setDeviceIdUpdate(String deviceId) {
        mUser.setDeviceId(deviceId);
        update(false);
    }

    /**
     * Use this method just when You change User somehow.
     * Writes the user to the database and optionally notifies observers.
     */
    private void update(boolean notifyObservers) {
        // Writes the whole cached user to its existing row; every setter that calls this method
        // depends on the row having been inserted first.
        mUserDao.update(mUser);
        // `setValue` must run on the main thread; callers that pass true do so from Retrofit
        // callbacks or from public methods.
        if (notifyObservers) {
            liveData.setValue(mUser); // Update local liveData Object in order to notify watchers!
        }
    }

    /**
     * Copies the server nickname into the username and persists it without notifying observers.
     */
    private void updateUsername(LoginResponse loginResponse) {
        mUser.setUsername(loginResponse.getNickname());
        update(false);
    }

    /**
     * Called after any successful full login: marks the user as not a guest and stores the session
     * and fino tokens from the response.
     */
    public void updateAuthorizedToken(LoginResponse response) {
        mUser.setUsername(response.getNickname());
        mUser.setIsGuest(false);
        mUser.setToken(response.getToken());
        mUser.setFinoToken(response.getFinoToken());
        // The phone number is overwritten only when the response carries one, so a login without a
        // mobile keeps the number already stored.
        if (!TextUtils.isEmpty(response.getMobile())) {
            mUser.setPhoneNumber(response.getMobile());
        }

        // Notifies observers because the login state changed.
        update(true);
    }

    /**
     * Stores the guest token in its own field, separate from the authorized token, and flags the
     * user as a guest.
     */
    private void updateGuestToken(String guestToken) {
        mUser.setIsGuest(true);
        mUser.setGuestToken(guestToken);
        update(true);
    }

    /**
     * Persists at once without notifying; the same pattern is used by `setPhoneNumber` and
     * `setFinoToken`.
     */
    public void setEmail(String email) {
        mUser.setEmail(email);
        update(false);
    }

    public void setPhoneNumber(String phoneNumber) {
        mUser.setPhoneNumber(phoneNumber);
        update(false);
    }

    public void setFinoToken(String finoToken) {
        mUser.setFinoToken(finoToken);
        update(false);
    }

    /**
     * Public variant that persists the token and lets the caller decide whether observers are
     * told.
     */
    public void setToken(String token, boolean notifyObservers) {
        mUser.setToken(token);
        update(notifyObservers);
    }

    /**
     * Changes memory only, with no database write; the value is stored by the next `update` call.
     */
    private void setToken(String tokenId) {
        mUser.setToken(tokenId);
    }

    /**
     * Memory only, like the private `setToken`.
     */
    private void setUsername(String displayName) {
        mUser.setUsername(displayName);
    }

    /**
     * Implement LoginGoogleCallback in order to receive response.
     *
     * @param account  {@link GoogleSignInAccount } note that account must not be null!
     * @param callback {@link LoginGoogleCallback}
     */
    public void loginGoogle(GoogleSignInAccount account, final LoginGoogleCallback callback) {
        Log.d(TAG, "loginGoogle() called with: callback = [" + callback + "]" + " account : " + account.getAccount().name);
        // The email is written to the database right away, before the server has accepted the
        // login.
        setEmail(account.getEmail());
        // The display name is held only in memory; a successful login then replaces it with the
        // server nickname in `updateAuthorizedToken`.
        setUsername(account.getDisplayName());
        // The request carries whatever token the user already holds (guest or authorized), handed
        // to `ServiceGenerator`.
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, mUser.getAuthorizationToken());
        final JsonObject googleJsonObject = getGoogleUserJsonObject(account.getIdToken());
        Log.d(TAG, "loginGoogle: >>>> sending google login request <<<<<<");

        // A success stores the authorized token before handing control to the caller; an error
        // goes straight to the caller and the user stays unchanged.
        final LoginCallback loginCallback = new LoginCallback(new LoginResponseCallback() {
            @Override
            public void onLoginSucceeded(LoginResponse loginResponse) {
                Log.d(TAG, "onLoginSucceeded() called with: loginResponse = [" + loginResponse + "]");
                updateAuthorizedToken(loginResponse);
                callback.onLoginGoogleCallback(loginResponse);
            }

            @Override
            public void onError(LoginResponse loginResponse) {
                Log.e(TAG, "onError: response: " + loginResponse);
                callback.onLoginGoogleCallback(loginResponse);
            }
        });
        // Asynchronous; this method returns before any callback runs.
        apiService.loginGoogle(googleJsonObject).enqueue(loginCallback);
    }

    /**
     * Body for Google login: the Google id token plus the device identity stored on the user.
     */
    private JsonObject getGoogleUserJsonObject(String tokenId) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token_id", tokenId);
        jsonObject.addProperty("device_id", mUser.getDeviceId());
        jsonObject.addProperty("device_os", mUser.getDeviceOs());
        jsonObject.addProperty("device_model", DbUser.getDeviceModel());
        // The `gcm` field carries the stored one-signal id.
        jsonObject.addProperty("gcm", mUser.getOneSignalId());
        return jsonObject;
    }


    // =-=-=-=--=-=-=-=-=--=-=-=-=---==-=-=-/////-=-=-=-----=-=-------

    /**
     * It will set guest token to mUser
     */
    private void updateGuestToken() {
        Log.d(TAG, "updateGuestToken() called");
        // Registers this device as a guest using the current token, if one is stored.
        final ApiService restApiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        restApiService.setDeviceForGuest(getGuestUserJsonObject())
                .enqueue(new LoginCallback(new LoginResponseCallback() {
                    @Override
                    public void onLoginSucceeded(LoginResponse loginResponse) {
                        Log.d(TAG, "onLoginSucceeded() called with: loginResponse = [" + loginResponse + "]");
                        // Only a response that carries a token changes the user; a success
                        // response without one is just logged.
                        if (loginResponse != null && loginResponse.hasToken()) {
                            updateGuestToken(loginResponse.getToken());
                        } else {
                            Log.e(TAG, " What the hack is this, TOKEN WAS NOT FOUND insisted on response !");
                        }
                    }

                    @Override
                    public void onError(LoginResponse loginResponse) {
                        Log.e(TAG, "onError: >>>>>>> " + loginResponse + " <<<<");
                    }
                }));
    }

    /**
     * This method produces jsonObject for REST API,
     * this method gets proper values from {@link #mUser}
     *
     * @return JsonObject for
     */
    private JsonObject getGuestUserJsonObject() {
        // Same device fields as the Google body, plus the stored mobile number, and no token id.
        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("mobile", mUser.getPhoneNumber());
        jsonObject.addProperty("device_id", mUser.getDeviceId());
        jsonObject.addProperty("device_model", DbUser.getDeviceModel());
        jsonObject.addProperty("device_os", mUser.getDeviceOs());
        jsonObject.addProperty("gcm", mUser.getOneSignalId());
        return jsonObject;
    }

    // =-=-=-=--=-=-=-=-=--=-=-=-=---==-=-=-/////-=-=-=-----=-=-------

    /**
     * This method use to set (Post/PUT) user details,
     * Note --> Be sure to mUser has just only DEVICE_ID
     *
     * @param callback callback to get response
     */
    public void setDeviceByApi(final SetDeviceCallback callback) {
        Log.d(TAG, "setDeviceByApi() called with: callback = [" + callback + "]");

        // Built before the request is sent, so it captures the user's fields as they are at this
        // moment.
        final JsonObject userJsonObject = getUserJsonObject();
        Log.d(TAG, "<<< USER OBJECT : " + userJsonObject + " >>>");
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        LoginCallback loginCallback = new LoginCallback(new LoginResponseCallback() {
            @Override
            public void onLoginSucceeded(LoginResponse loginResponse) {
                Log.d(TAG, "onLoginSucceeded() called with: loginResponse = [" + loginResponse + "]");
                // A success only syncs the username from the nickname the server returned; tokens
                // are left unchanged.
                updateUsername(loginResponse);
                callback.onSetDeviceCallback(loginResponse);
            }

            @Override
            public void onError(LoginResponse loginResponse) {
                Log.e(TAG, "onError: RESPONSE: " + loginResponse);
                callback.onSetDeviceCallback(loginResponse);
            }
        });
        apiService.setDevice(userJsonObject)
                .enqueue(loginCallback);
    }


    /**
     * This method creates a JsonObject cause Sending user details by JsonObject
     *
     * @return JsonObject of user details
     */
    private JsonObject getUserJsonObject() {
        // Shared base body: the set device call sends it as is, and verification adds the code to
        // it.
        final JsonObject userObject = new JsonObject();
        userObject.addProperty("mobile", mUser.getPhoneNumber());
        userObject.addProperty("nickname", mUser.getUsername());
        userObject.addProperty("device_id", mUser.getDeviceId());
        userObject.addProperty("device_os", mUser.getDeviceOs());
        userObject.addProperty("device_model", DbUser.getDeviceModel());
        userObject.addProperty("gcm", mUser.getOneSignalId());
        return userObject;
    }

    /*
     *Note: this method will send mUser specifications together with the verification code
     * and store the returned token.
     */
    public void sendVerificationCode(String code, final SendVerificationCodeCallback callback) {
        Log.d(TAG, "sendVerificationCode() called with: code = [" + code + "], callback = [" + callback + "]");

        // The returned token is stored only on success; on error the caller gets the parsed error
        // response and the user stays unchanged.
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        final LoginCallback loginCallback = new LoginCallback(new LoginResponseCallback() {
            @Override
            public void onLoginSucceeded(LoginResponse loginResponse) {
                Log.d(TAG, "onLoginSucceeded() called with: loginResponse = [" + loginResponse + "]");
                // A successful verification counts as a full login: the user becomes non-guest and
                // observers are notified.
                updateAuthorizedToken(loginResponse);
                callback.onSendVerificationCodeCallback(loginResponse);
            }

            @Override
            public void onError(LoginResponse loginResponse) {
                callback.onSendVerificationCodeCallback(loginResponse);
            }
        });
        apiService.sendVerificationCode(getVerificationObject(code)).enqueue(loginCallback);
    }


    /**
     * This method creates a JsonObject that is attached to verification_code
     *
     * @return JsonObject of Verification_Code
     */
    private JsonObject getVerificationObject(String code) {
        // The code is added to a fresh user object on each call, so the base body is not changed
        // for other requests.
        final JsonObject verificationJsonObject = getUserJsonObject(); // Getting user details JsonObject
        verificationJsonObject.addProperty("verification_code", code);
        return verificationJsonObject;
    }

    /**
     * Copies all three profile fields, including null ones, and persists without notifying
     * observers.
     */
    public void updateUserByProfile(ProfileModel profileModel) {
        mUser.setPhoneNumber(profileModel.getMobile());
        mUser.setUsername(profileModel.getNickname());
        mUser.setEmail(profileModel.getEmail());
        update(false);

    }

    /*
     *Note: this method will send email & password.
     */
    public void registerByEmail(String emailString, String passWordString, String username, final RegisterByEmailCallback callback) {
        Log.d(TAG, "registerByEmail() called with: email = [" + emailString + "], username = [" + username + "]");
        final JsonObject emailJsonObject = getEmailJsonObject(emailString, passWordString);
        Log.d(TAG, ">>> emailJsonObject for: " + emailString + " <<<");
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        final LoginCallback emailCallback = new LoginCallback(new LoginResponseCallback() {


            @Override
            public void onLoginSucceeded(LoginResponse loginResponse) {
                Log.d(TAG, "onLoginSucceeded() called with: loginResponse = [" + loginResponse + "]");
                // Stores the email and username the caller passed in, not values from the
                // response.
                mUser.setEmail(emailString);
                mUser.setUsername(username);
                update(true);
                // Marks the response as successful before forwarding it, whatever flag the server
                // sent.
                loginResponse.setSuccess(true);
                callback.onRegisterByEmail(loginResponse);

            }

            @Override
            public void onError(LoginResponse loginResponse) {
                Log.e(TAG, "onError: >>>> " + loginResponse + " <<<<");
                callback.onRegisterByEmail(loginResponse);
            }
        });
        // The device id goes as a separate argument alongside the email body.
        apiService.createEmailUser(mUser.getDeviceId(), emailJsonObject).enqueue(emailCallback);
    }

    /**
     * This method creates a JsonObject for Email & Password
     *
     * @return JsonObject of Email & Password
     */
    private JsonObject getEmailJsonObject(String email) {
        // Delegates with a null password, for requests that need only the email.
        return getEmailJsonObject(email, null);
    }

    /**
     * The password is placed in the JSON body; only the email is logged by the callers.
     */
    private JsonObject getEmailJsonObject(String emailString, String passWordString) {
        final JsonObject emailObject = new JsonObject();
        emailObject.addProperty("email", emailString);
        emailObject.addProperty("password", passWordString);
        emailObject.addProperty("device_model", DbUser.getDeviceModel());
        emailObject.addProperty("device_os", mUser.getDeviceOs());
        return emailObject;
    }

    /**
     * On success the email is set in memory, and `updateAuthorizedToken` then persists it together
     * with the tokens.
     */
    public void loginByEmail(final String emailString, final String passWordString, final LoginEmailCallback callback) {
        Log.d(TAG, "loginByEmail() called with: email = [" + emailString + "], callback = [" + callback + "]");
        LoginResponseCallback responseCallback = new LoginResponseCallback() {
            @Override
            public void onLoginSucceeded(LoginResponse loginResponse) {
                mUser.setEmail(emailString);
                updateAuthorizedToken(loginResponse);
                callback.onLoginEmailCallback(loginResponse);
            }

            @Override
            public void onError(LoginResponse loginResponse) {
                Log.e(TAG, "onError : " + loginResponse);
                callback.onLoginEmailCallback(loginResponse);
            }
        };
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        // Reads the device id through `getUser()`, which does not load from storage, so the user
        // must already be cached.
        apiService.setDeviceEmail(getUser().getDeviceId(), getEmailJsonObject(emailString, passWordString)).enqueue(new LoginCallback(responseCallback));
    }

    public void forgetPassword(String emailString, final EmailForgetPasswordCallback callback) {
        Log.d(TAG, "forgetPassword() called with: emailString = [" + emailString + "], callback = [" + callback + "]");
        // Created without a token, so this request does not depend on the user being logged in.
        final ApiService service = ServiceGenerator.createService(ApiService.class);
        final JsonObject jsonObjectEmail = getEmailJsonObject(emailString);
        service.forgetPassword(jsonObjectEmail).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Log.d(TAG, "forgetPassword onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.isSuccessful()) {
                    callback.onEmailForgetPassword(response.body());
                } else {
                    // Every unsuccessful HTTP status is reported as error 404; for example a 500
                    // reaches the caller as 404.
                    final LoginResponse loginResponse = new LoginResponse();
                    loginResponse.setError(404);
                    callback.onEmailForgetPassword(loginResponse);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                final LoginResponse loginResponse = new LoginResponse();
                // Transport failures use -1, the same convention as `LoginCallback`, so callers
                // can tell them apart from HTTP status codes.
                loginResponse.setError(-1);
                loginResponse.setMessage(t.getMessage());
                loginResponse.setSuccess(false);
                callback.onEmailForgetPassword(loginResponse);
            }
        });
    }

    public void verifyPhoneNumberChanged(final String phoneNumber, String code, final VerifyPhoneNumberChangeCallback callback) {
        Log.d(TAG, "verifyPhoneNumberChanged() called with: code = [" + code + "], callback = [" + callback + "]");
        // Sent without a token; only the code is sent to the server, and the new number is kept
        // locally until the reply.
        final ApiService service = ServiceGenerator.createService(ApiService.class);
        service.verifyPhoneNumberChanged(code).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.isSuccessful()) {
                    // The new number and the fino token from the response are stored only after
                    // the server accepts the code.
                    mUser.setPhoneNumber(phoneNumber);
                    mUser.setFinoToken(response.body().getFinoToken());
                    update(true);
                    callback.onVerifyPhoneNumberChangeCallback(response.body());

                } else {
                    try {
                        final LoginResponse loginResponse = new LoginResponse();
                        // Carries the real HTTP status and the raw error body text, unlike
                        // `forgetPassword`, which always reports 404.
                        loginResponse.setError(response.code());
                        loginResponse.setMessage(response.errorBody().string());
                        loginResponse.setSuccess(false);
                        callback.onVerifyPhoneNumberChangeCallback(loginResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                final LoginResponse loginResponse = new LoginResponse();
                loginResponse.setError(-1);
                loginResponse.setMessage(t.getMessage());
                loginResponse.setSuccess(false);
                callback.onVerifyPhoneNumberChangeCallback(loginResponse);
            }
        });
    }

    /**
     * False when no user is loaded, instead of throwing.
     */
    public boolean isAuthorizedOrGuest() {
        return mUser != null && mUser.isAuthorizedOrGuest();
    }

    /**
     * Returns the LiveData at once; it is filled later when the request completes.
     */
    public MutableLiveData getUserActiveSub() {
        final ApiService apiService = ServiceGenerator.createService(ApiService.class, getAuthorizationToken());
        apiService.getSubscriptions().enqueue(new Callback<List<Subscription>>() {


            @Override
            public void onResponse(Call<List<Subscription>> call, Response<List<Subscription>> response) {
                Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
                if (response.isSuccessful()) {
                    final List<Subscription> subscriptions = response.body();
                    // Any non-empty subscription list counts as an active subscription; the
                    // entries themselves are not checked.
                    if (!subscriptions.isEmpty()) {
                        hasActiveSub.setValue(true);
                    } else {
                        hasActiveSub.setValue(false);
                    }
                } else {
                    // An HTTP error resets the flag to false.
                    hasActiveSub.setValue(false);
                }
            }

            // A transport failure leaves the previous value in place.
            @Override
            public void onFailure(Call<List<Subscription>> call, Throwable t) {
                t.printStackTrace();
            }
        });
        return hasActiveSub;
    }

    /**
     * Sent without a token. Any HTTP response reaches `onSuccess` with the parsed body, which can
     * be null; only a transport failure reaches `onError`.
     */
    public void loginAndPayStep1(MixLoginStepOneBody body, final ApiResult<MixSubmitPhoneResponse> callback) {
        final ApiService apiService = ServiceGenerator.createService(ApiService.class);
        apiService.loginAndPayStep1(body).enqueue(new Callback<MixSubmitPhoneResponse>() {
            @Override
            public void onResponse(Call<MixSubmitPhoneResponse> call, Response<MixSubmitPhoneResponse> response) {
                // No user fields are changed at step one; only the step-two response updates the
                // stored login.
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MixSubmitPhoneResponse> call, Throwable t) {
                callback.onError();
            }
        });
    }

    public void loginAndPayStep2(MixLoginStepTwoBody body, final ApiResult<LoginResponse> callback) {
        final ApiService apiService = ServiceGenerator.createService(ApiService.class);
        apiService.loginAndPayStep2(body).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A missing body, for example from an HTTP error status, is treated as a failure,
                // and the user stays unchanged.
                if (response.body() == null) {
                    callback.onError();
                    return;
                }
                // A successful step two logs the user in, like the other login paths.
                updateAuthorizedToken(response.body());
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                callback.onError();
            }
        });
    }

    /**
     * Returns the user to guest state while keeping the device id, one-signal id and guest token;
     * observers are notified.
     */
    public void logout() {
        Log.d(TAG, "logout() called");
        // Only the authorized token is cleared; the guest token stays, so the user can still act
        // as a guest.
        mUser.setToken(null);
        mUser.setIsGuest(true);
        mUser.setPhoneNumber(null);
        mUser.setEmail(null);
        mUser.setUsername(null);
        mUser.setFinoToken(null);
        update(true);
    }


    /*-----------------------------
    &&&&&&&&& CALL BACKs &&&&&&&&&
    ------------------------------- */

    /**
     * Inner class holding a reference to the MainApplication to retrieve the AdvertisingIdClient.Info
     */
    private class AdvertisingIdClientInfoTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {
        /**
         * Kept so the background lookup has an application context.
         */
        private final MainApplication mainApplication;

        AdvertisingIdClientInfoTask(final MainApplication mainApplication) {
            this.mainApplication = mainApplication;
        }

        @Override
        protected AdvertisingIdClient.Info doInBackground(Void... voids) {
            Log.d(TAG, "AdvertisingIdClientInfoTask doInBackground() called with: params = [" + voids + "]");
            try {
                // Runs on the AsyncTask worker thread; the three listed exceptions are caught and
                // turned into a null result.
                return AdvertisingIdClient.getAdvertisingIdInfo(mainApplication);
            } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                // Google Play services could not provide the AdvertisingId
                Log.wtf(TAG, "doInBackground: ", e);
                e.printStackTrace();
                // A null result lets `onPostExecute` use the fallback id.
                return null;
            }
        }

        @Override
        protected void onPostExecute(AdvertisingIdClient.Info info) {
            // Runs on the main thread, where writing the user and calling `update` can go ahead.
            super.onPostExecute(info);
            Log.d(TAG, "onPostExecute() called with: info = [" + info + "]");

            // The advertising id, when present, becomes the device id; the one-signal id is left
            // unchanged.
            if (info != null) {
                setDeviceIdUpdate(info.getId());
                Log.d(TAG, " =-=-=-= onPostExecute USER : " + mUser + " =-=-=-=-");
            } else {
                // Without an advertising id, a stored one-signal id is reused as the device id;
                // with neither, the device id stays unset.
                if (!TextUtils.isEmpty(mUser.getOneSignalId())) {
                    setDeviceIdUpdate(mUser.getOneSignalId());
                } else {
                    Log.e(TAG, "onPostExecute: >>> We have a trouble with USER : " + mUser);
                }
            }
        }
    }


    /**
     * Interface used by {@link UserRepository#loginByEmail(String, String, LoginEmailCallback)}
     * to report if Login was successful or not
     */
    public interface LoginEmailCallback {
        /**
         * Receives either the server response or the error built by `LoginCallback`.
         */
        void onLoginEmailCallback(LoginResponse loginResponse);
    }

    /**
     * Interface used by {@link UserRepository#loginGoogle(GoogleSignInAccount account, LoginGoogleCallback callback)}
     * to report if Login was successful or not
     */
    public interface LoginGoogleCallback {
        /**
         * Receives the Google login result, success or error.
         */
        void onLoginGoogleCallback(LoginResponse loginResponse);
    }

    /**
     * Receives the result of `sendVerificationCode`, success or error.
     */
    public interface SendVerificationCodeCallback {
        void onSendVerificationCodeCallback(LoginResponse loginResponse);
    }

    /**
     * Interface used by {@link UserRepository#setDeviceByApi(SetDeviceCallback)}
     * to report if the Set Device Call has successfully occurred
     */
    public interface SetDeviceCallback {
        /**
         * Receives the result of `setDeviceByApi`, success or error.
         */
        void onSetDeviceCallback(LoginResponse loginResponse);
    }

    /**
     * Interface used by loginEmail and Google as LoginCallback
     */
    interface LoginResponseCallback {
        /**
         * Internal bridge that lets `LoginCallback` hand results to each request's own success
         * handling.
         */
        void onLoginSucceeded(LoginResponse loginResponse);

        void onError(LoginResponse loginResponse);
    }


    /**
     * Turns Retrofit's callback into two outcomes: a successful response, or one error object
     * built the same way for HTTP errors and transport failures.
     */
    private class LoginCallback implements Callback<LoginResponse> {
        private LoginResponseCallback callback;

        private LoginCallback(LoginResponseCallback callback) {
            this.callback = callback;
        }


        @Override
        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
            // Successful HTTP statuses pass the parsed body straight on.
            if (response.isSuccessful()) {
                callback.onLoginSucceeded(response.body());

            } else {

                try {
                    // The error body is expected to be JSON in the same shape as `LoginResponse`.
                    final String errorBodyString = response.errorBody().string();
                    final Gson gson = new Gson();
                    // Parses the error body with a new Gson instance so the server's own error
                    // fields reach the caller.
                    final LoginResponse errorLoginResponse = gson.fromJson(errorBodyString, LoginResponse.class);

                    callback.onError(errorLoginResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the error body is missing or cannot be read or parsed, the caller gets
                    // only the HTTP status, for example 500.
                    final LoginResponse errorLoginResponse = new LoginResponse();
                    errorLoginResponse.setError(response.code());

                    callback.onError(errorLoginResponse);
                }


            }
        }

        @Override
        public void onFailure(Call<LoginResponse> call, Throwable t) {
            t.printStackTrace();
            final LoginResponse errorLoginResponse = new LoginResponse();
            // -1 marks a network or transport failure, not an HTTP status.
            errorLoginResponse.setError(-1);
            errorLoginResponse.setMessage(t.getMessage());
            errorLoginResponse.setSuccess(false);
            callback.onError(errorLoginResponse);
        }
    }

    /**
     * Receives the registration result; a success arrives with its success flag forced to true.
     */
    public interface RegisterByEmailCallback {
        void onRegisterByEmail(LoginResponse loginResponse);
    }

    /**
     * Receives the server response, or an error object with 404 or -1.
     */
    public interface EmailForgetPasswordCallback {
        void onEmailForgetPassword(LoginResponse loginResponse);
    }

    /**
     * Receives the verified response, or an error object carrying the HTTP status or -1.
     */
    public interface VerifyPhoneNumberChangeCallback {
        void onVerifyPhoneNumberChangeCallback(LoginResponse loginResponse);
    }

    /**
     * Generic result used by the two-step login; `onError` carries no details.
     */
    public interface ApiResult<T> {
        void onSuccess(T t);

        void onError();
    }


}
