// Stand-in for Google sign-in (play-services-auth): the signed-in account is a local one kept in
// SharedPreferences by SignInActivity; there is no Google account and no token.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_ACCOUNT = "account";

    private GoogleSignIn() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(EXTRA_ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        // Fails with a plain Exception, where play-services-auth fails with an ApiException that
        // carries a status code.
        return email == null ? Tasks.forException(new Exception("Sign-in returned no account"))
                : Tasks.forResult(new GoogleSignInAccount(email));
    }
}
