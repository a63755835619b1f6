/*
 * Reacts to Google sign-in network states on the login screen. A FAILED status logs an SSO error
 * for "google", closes the loading dialog and shows the SSO error dialog. A state equal to
 * SUCCESS_STATE logs Google as the chosen SSO option for the login page.
 */
package app.ui.auth.login;

import app.model2.LoadState;
import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleErrorObserver implements Observer {

    public final LoginActivity activity;

    public GoogleErrorObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null for a null emission, so a null state never enters the failure branch.
        LoadState loadState = null;
        LoginActivity this$0 = activity;
        NetworkState networkState = (NetworkState) obj;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (networkState != null) {
            loadState = networkState.status;
        }
        if (loadState == LoadState.FAILED) {
            this$0.getAnalyticsUtils().logSsoError("google");
            this$0.dismissLoadingDialog();
            this$0.showSsoErrorDialog();
        }

        NetworkState.Factory factory = NetworkState.Companion;
        NetworkState.Factory factory2 = NetworkState.Companion;
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            this$0.getAnalyticsUtils().logSsoOption("google", "login page");
        }
    }
}
