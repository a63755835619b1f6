/*
 * Watches a network state and sends the user home with navigateToHome(true) once the status is
 * anything other than RUNNING.
 */
package app.ui.auth.login;

import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {

    public final LoginActivity activity;

    public LoadingStateObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity this$0 = activity;
        NetworkState networkState = (NetworkState) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any status other than RUNNING, FAILED included, triggers navigation. A null emission
        // throws NullPointerException here.
        if (networkState.status != app.model2.LoadState.RUNNING) {
            this$0.navigateToHome(true);
        }
    }
}
