/*
 * Click handler that closes the login screen by finishing LoginActivity; the clicked view is
 * ignored.
 */
package app.ui.auth.login;

import android.view.View;

import com.prireren.proguides.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public CloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No result is set, so a caller waiting for one receives the default cancelled result.
        this$0.finish();
    }
}
