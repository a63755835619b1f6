/*
 * Click handler that starts Facebook SDK login from the login activity and asks only for the
 * "email" read permission.
 */
package app.ui.auth.login;

import android.view.View;

import com.facebook.login.LoginManager;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FacebookLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The SDK runs its own login UI, and the outcome is not returned to this listener.
        LoginManager.getInstance().logInWithReadPermissions(this$0, CollectionsKt.listOf("email"));
    }
}
