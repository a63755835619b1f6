/*
 * Reacts to the Discord login's network state. On failure it logs the error, hides the loading
 * dialog and shows the SSO error dialog. On success it logs the chosen option.
 */
package app.auth.signup;

import app.model2.LoadState;
import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpDiscordStateObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpDiscordStateObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_run = this.activity;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // A null state gives a null status, which never equals FAILED, so null is ignored here
        // instead of throwing.
        if ((it == null ? null : ((NetworkState) it).status) == LoadState.FAILED) {
            this_run.getAnalyticsUtils().logSsoError("discord");
            this_run.dismissLoadingDialog();
            this_run.showSsoErrorDialog();
        }
        // The comparison uses equals against SUCCESS_STATE, and a null state never matches.
        if (Intrinsics.areEqual(it, NetworkState.SUCCESS_STATE)) {
            this_run.getAnalyticsUtils().logSsoOption("discord", "signup page");
        }
    }
}
