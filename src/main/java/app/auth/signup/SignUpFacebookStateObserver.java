/*
 * Reacts to the Facebook login's network state. On failure it logs the error, dismisses the
 * loading dialog and shows the SSO error dialog. On success it logs the chosen option.
 */
package app.auth.signup;

import app.model2.LoadState;
import app.model2.NetworkState;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFacebookStateObserver implements Observer {
    public final SignUpActivity activity;

    public SignUpFacebookStateObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // A null state maps to a null status, which never equals FAILED, so null skips the failure
        // branch.
        if ((it == null ? null : ((NetworkState) it).status) == LoadState.FAILED) {
            this_runSuspending.getAnalyticsUtils().logSsoError("facebook");
            this_runSuspending.dismissLoadingDialog();
            this_runSuspending.showSsoErrorDialog();
        }
        // Uses equals with SUCCESS_STATE, so a failed state or a null state logs nothing here.
        if (Intrinsics.areEqual(it, NetworkState.SUCCESS_STATE)) {
            this_runSuspending.getAnalyticsUtils().logSsoOption("facebook", "signup page");
        }
    }
}
