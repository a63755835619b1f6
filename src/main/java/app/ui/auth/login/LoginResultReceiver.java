/*
 * Forwards each emitted NetworkState unchanged to LoginActivity.handleAuthResult. Its body is the
 * same as LoginResultObserver's.
 */
package app.ui.auth.login;

import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultReceiver implements Observer {

    public final LoginActivity activity;

    public LoginResultReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        NetworkState it = (NetworkState) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null state throws NullPointerException here, before handleAuthResult is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.handleAuthResult(it);
    }
}
