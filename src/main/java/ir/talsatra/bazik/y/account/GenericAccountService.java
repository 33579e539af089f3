/*
 * Gives the system account framework an account with no credentials, of one fixed name and type,
 * so that sync adapters have an account to run under. onCreate builds the authenticator, and
 * onBind hands out its binder. getAccount is how other code, such as the setup that adds the
 * account explicitly, refers to that same account.
 */
package ir.talsatra.bazik.y.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Authenticator service for the local account the sync adapters run under. The account has no
 * credentials; it exists only so the system can schedule the syncs.
 */
public class GenericAccountService extends Service {

    public static final String ACCOUNT_TYPE = "ir.talsatra.bazik.y.account";
    public static final String ACCOUNT_NAME = "sync";

    private Authenticator mAuthenticator;

    /**
     * Returns a new Account on each call. Android compares accounts by name and type, so any two
     * results are equal and can be found in the account manager's list.
     */
    public static Account getAccount() {
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in onBind, because the service lifecycle runs onCreate first and
        // onBind reads this field.
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }

    /** Supports nothing beyond the account's existence. */
    private static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            // Every operation other than adding and confirming throws, since the account has no
            // properties, tokens, credentials or features.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            // Returning null gives the framework no intent or result to act on, so adding the
            // account from system settings does nothing. The account only comes into being through
            // addAccountExplicitly.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
