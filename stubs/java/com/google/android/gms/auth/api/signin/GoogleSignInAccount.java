// Stand-in for Play services' GoogleSignInAccount (not served): the stand-in sign-in never creates one.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/**
 * getAccount throws for a null or empty email, where Play services returns null.
 */
public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
