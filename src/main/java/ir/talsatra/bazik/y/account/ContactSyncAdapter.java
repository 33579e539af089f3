package ir.talsatra.bazik.y.account;

import android.Manifest;
import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.dao.AppDao;
import ir.talsatra.bazik.y.dao.DaoSession;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbGameDao;
import ir.talsatra.bazik.y.model.App;
import ir.talsatra.bazik.y.model.Friend;
import ir.talsatra.bazik.y.model.Game;
import ir.talsatra.bazik.y.model.JoinFriendsWithApps;
import ir.talsatra.bazik.y.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.parceler.Parcels;

import retrofit2.Response;

/**
 * Sync adapter for both authorities. The apps authority sends the installed apps and stores the
 * store games among them as DbGame rows; the contacts authority sends the phone contacts and
 * stores the friends the server returns with their apps.
 */
public class ContactSyncAdapter extends AbstractThreadedSyncAdapter {

    private static final String TAG = ContactSyncAdapter.class.getSimpleName();
    public static final String APPS_AUTHORITY = "ir.talsatra.bazik.y.provider";
    public static final String CONTACTS_AUTHORITY = "ir.talsatra.bazik.y.contacts.provider";

    public ContactSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        Log.d(TAG, "onPerformSync() called with: authority = [" + authority + "]");
        if (CONTACTS_AUTHORITY.equals(authority)) {
            syncContacts(syncResult);
        } else if (APPS_AUTHORITY.equals(authority)) {
            syncApps(syncResult);
        }
    }

    private void syncApps(SyncResult syncResult) {
        PackageManager packageManager = getContext().getPackageManager();
        Map<String, Long> installed = new HashMap<>();
        List<JsonObject> deviceApps = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            long versionCode = Util.getVersionCode(info);
            installed.put(info.packageName, versionCode);
            JsonObject app = new JsonObject();
            app.addProperty("package_name", info.packageName);
            app.addProperty("version_code", versionCode);
            app.addProperty("version_name", info.versionName);
            deviceApps.add(app);
        }
        List<Game> games = null;
        try {
            Response<List<Game>> response = ServiceGenerator.createService(ApiService.class)
                    .setDeviceApps(deviceApps).execute();
            if (response.isSuccessful() && response.body() != null) {
                games = response.body();
                saveGames(games, installed);
            } else {
                syncResult.stats.numIoExceptions++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            syncResult.stats.numIoExceptions++;
        }
        Intent intent = new Intent(SyncService.FINISHED);
        if (games != null) {
            intent.putExtra(SyncService.EXTRA_DATA, Parcels.wrap(games));
        }
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Makes the DbGame table hold exactly the returned games, keeping the first-seen date of a
     * game already stored.
     */
    private void saveGames(final List<Game> games, final Map<String, Long> installed) {
        final DaoSession daoSession = MainApplication.getDaoSession();
        final DbGameDao dbGameDao = daoSession.getDbGameDao();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                List<String> packageNames = new ArrayList<>();
                for (Game game : games) {
                    if (game.getFiles() == null || game.getFiles().isEmpty() || game.getPackageName() == null) {
                        continue;
                    }
                    String packageName = game.getPackageName();
                    packageNames.add(packageName);
                    DbGame dbGame = dbGameDao.queryBuilder()
                            .where(DbGameDao.Properties.PackageName.eq(packageName)).unique();
                    if (dbGame == null) {
                        dbGame = new DbGame(packageName);
                        dbGame.setId((long) game.getId());
                        dbGame.setDate(new Date());
                    }
                    dbGame.setTitle(game.getName());
                    dbGame.setImageUrl(game.getAvatar() != null ? game.getFullAvatarUrl() : null);
                    dbGame.setVersionCode(game.getVersionCode());
                    dbGame.setVersionName(game.getVersionName());
                    Long installedVersionCode = installed.get(packageName);
                    dbGame.setInstalledVersionCode(installedVersionCode != null ? installedVersionCode : 0);
                    dbGameDao.insertOrReplace(dbGame);
                }
                dbGameDao.deleteInTx(packageNames.isEmpty() ? dbGameDao.loadAll() : dbGameDao.queryBuilder()
                        .where(DbGameDao.Properties.PackageName.notIn(packageNames)).list());
            }
        });
    }

    private void syncContacts(SyncResult syncResult) {
        Context context = getContext();
        List<Friend> friends = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                ApiService apiService = ServiceGenerator.createService(ApiService.class);
                Response<ResponseBody> contactsResponse = apiService.syncDeviceContacts(readContacts(context)).execute();
                if (contactsResponse.body() != null) {
                    contactsResponse.body().close();
                }
                Response<List<Friend>> friendsResponse = contactsResponse.isSuccessful()
                        ? apiService.getCommonFriends().execute() : null;
                if (friendsResponse != null && friendsResponse.isSuccessful() && friendsResponse.body() != null) {
                    friends = friendsResponse.body();
                    saveFriends(friends);
                    Util.setContactsSyncedForFirstTime(context, true);
                } else {
                    syncResult.stats.numIoExceptions++;
                }
            } catch (IOException e) {
                e.printStackTrace();
                syncResult.stats.numIoExceptions++;
            }
        } else {
            Log.w(TAG, "syncContacts: READ_CONTACTS is not granted");
        }
        Intent intent = new Intent(ContactService.FINISHED);
        if (friends != null) {
            intent.putExtra(ContactService.EXTRA_DATA, Parcels.wrap(friends));
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }

    private static List<DeviceContact> readContacts(Context context) {
        List<DeviceContact> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (!TextUtils.isEmpty(number)) {
                    contacts.add(new DeviceContact(cursor.getString(0), number.replaceAll("[^+0-9]", "")));
                }
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }

    /**
     * Replaces the stored friends and their links to apps; an app already stored for the same
     * product is reused.
     */
    private static void saveFriends(final List<Friend> friends) {
        final DaoSession daoSession = MainApplication.getDaoSession();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                AppDao appDao = daoSession.getAppDao();
                daoSession.getJoinFriendsWithAppsDao().deleteAll();
                daoSession.getFriendDao().deleteAll();
                for (Friend friend : friends) {
                    if (friend.getId() == null) {
                        continue;
                    }
                    daoSession.getFriendDao().insertOrReplace(friend);
                    for (App app : friend.getApps()) {
                        App stored = appDao.queryBuilder().where(AppDao.Properties.AppId.eq(app.getAppId())).unique();
                        if (stored == null) {
                            app.setId(null);
                            appDao.insert(app);
                            stored = app;
                        } else {
                            stored.setPackageName(app.getPackageName());
                            stored.setImageUrl(app.getImageUrl());
                            stored.setName(app.getName());
                            appDao.update(stored);
                        }
                        daoSession.getJoinFriendsWithAppsDao()
                                .insert(new JoinFriendsWithApps(null, friend.getId(), stored.getId()));
                    }
                }
            }
        });
    }

    /** One phone contact as sent to device_contacts. */
    public static class DeviceContact {
        @Expose
        @SerializedName("name")
        private final String name;

        @Expose
        @SerializedName("mobile")
        private final String phone;

        public DeviceContact(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}
