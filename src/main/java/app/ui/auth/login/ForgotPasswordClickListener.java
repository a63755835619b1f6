/*
 * Click handler on the login screen that opens the fixed forgot-password web page through
 * BrowserLauncher.
 */
package app.ui.auth.login;

import android.view.View;

import com.prireren.proguides.ui.auth.login.LoginActivity;

import app.prefs.BrowserLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The address is hard-coded, so changing the target page means editing this string.
        BrowserLauncher.openUrl(this$0, "https://www.company.example/forgot-password");
    }
}
