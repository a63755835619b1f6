/*
 * Reacts to disconnection request states on the disconnection screen. Any state other than running
 * closes the loading dialog. A failed state with a message is shown as a toast. The success state
 * finishes the activity. The three checks run in that order, so on success the dialog is closed
 * before the screen closes.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.prefs.ToastRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectionStateObserver implements Observer {
    public final SocialAccountDisconnectionActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialAccountDisconnectionActivity socialAccountDisconnectionActivity = this.activity;
        NetworkState networkState = (NetworkState) obj;
        int i = SocialAccountDisconnectionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // Comparison uses equals against the shared running constant; a running state with
        // different fields would also dismiss.
        if (!Intrinsics.areEqual(networkState, NetworkState.RUNNING_STATE)) {
            socialAccountDisconnectionActivity.dismissLoadingDialog();
        }
        // The status is read without a null check, so this observer expects a non-null state.
        if (networkState.status == LoadState.FAILED) {
            Intrinsics.checkNotNullExpressionValue(networkState, "it");
            String message = networkState.message;
            // A failure without a message only closes the dialog, with no toast.
            if (message != null) {
                Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "activity");
                Intrinsics.checkNotNullParameter(message, "toastMessage");
                socialAccountDisconnectionActivity.runOnUiThread(new ToastRunnable(socialAccountDisconnectionActivity, message));
            }
        }
        // Only a state equal to the shared success constant finishes; a success status with a
        // message still does not match unless equals says so.
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            socialAccountDisconnectionActivity.finish();
        }
    }

    public DisconnectionStateObserver(SocialAccountDisconnectionActivity socialAccountDisconnectionActivity) {
        this.activity = socialAccountDisconnectionActivity;
    }
}
