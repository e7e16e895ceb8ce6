// Stand-in for Google sign-in's screen (play-services-auth): signs in the local account at once,
// remembers it for GoogleSignIn.getLastSignedInAccount and returns it with RESULT_OK.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

    private static final String LOCAL_ACCOUNT = "local@localhost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.prefs(this).edit().putString(GoogleSignIn.EXTRA_ACCOUNT, LOCAL_ACCOUNT).apply();
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, LOCAL_ACCOUNT));
        finish();
    }
}
