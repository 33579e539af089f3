package ir.talsatra.bazik.y.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;

import java.util.Arrays;

public final class SyncUtils {

    private SyncUtils() {
    }

    /**
     * Adds the sync account when it is missing and, on that first add, makes both authorities
     * syncable with automatic sync on.
     *
     * @return the account, or null when the account manager does not hold it
     */
    public static Account createSyncAccount(Context context) {
        Account account = GenericAccountService.getAccount();
        AccountManager accountManager = AccountManager.get(context);
        if (accountManager.addAccountExplicitly(account, null, null)) {
            for (String authority : new String[]{ContactSyncAdapter.APPS_AUTHORITY, ContactSyncAdapter.CONTACTS_AUTHORITY}) {
                ContentResolver.setIsSyncable(account, authority, 1);
                ContentResolver.setSyncAutomatically(account, authority, true);
            }
        }
        return Arrays.asList(accountManager.getAccountsByType(GenericAccountService.ACCOUNT_TYPE)).contains(account)
                ? account : null;
    }
}
