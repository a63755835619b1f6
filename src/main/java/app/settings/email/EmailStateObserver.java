/*
 * Reacts to network state changes of the email change request on the email editor screen. Any
 * state other than running closes the loading dialog, and a failed state shows a dialog chosen by
 * its code. Success saves the email from the current credentials through a background coroutine
 * and then closes the screen.
 */
package app.settings.email;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.network.resource.account.UpdateEmailCoroutine;
import app.network.resource.account.UserAuthRepository;
import app.profile.model.Credentials;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EmailStateObserver implements Observer {
    public final EmailEditorActivity activity;

    public EmailStateObserver(EmailEditorActivity emailEditorActivity) {
        this.activity = emailEditorActivity;
    }

    @Override
    public final void onChanged(Object o) {
        EmailEditorActivity activity = this.activity;
        NetworkState networkState = (NetworkState) o;
        int i = EmailEditorActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // Compares through equals, so a null state also closes the dialog here.
        if (!Intrinsics.areEqual(networkState, NetworkState.RUNNING_STATE)) {
            activity.dismissLoadingDialog();
        }
        // Reads status directly, so from this point the state must be non-null.
        if (networkState.status == LoadState.FAILED) {
            String code = networkState.code;
            // Code "403" shows the wrong-password message and "409" the invalid-register-email
            // message; each dialog is bound to the activity's lifecycle before it is shown.
            if (Intrinsics.areEqual(code, "403")) {
                MaterialDialog d = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                d.message(R.string.auth_password_is_wrong, null, null);
                d.positiveButton(R.string.general_okay, null, null);
                LifecycleExtKt.lifecycleOwner(d, activity);
                d.show();
            } else if (Intrinsics.areEqual(code, "409")) {
                MaterialDialog d2 = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                d2.message(R.string.auth_invalid_register_email, null, null);
                d2.positiveButton(R.string.general_okay, null, null);
                LifecycleExtKt.lifecycleOwner(d2, activity);
                d2.show();
            } else {
                // Any other code, null included, falls back to the general error dialog.
                activity.showGeneralErrorDialog();
            }
        }
        if (Intrinsics.areEqual(networkState, NetworkState.SUCCESS_STATE)) {
            Credentials value = activity.getSettingsViewModel().credentials.getValue();
            // With no credentials loaded, a success neither saves the email nor closes the screen.
            if (value != null) {
                SettingsViewModel settingsViewModel = activity.getSettingsViewModel();
                String str = value.email;
                Objects.requireNonNull(settingsViewModel);
                Intrinsics.checkNotNullParameter(str, "email");
                UserAuthRepository userAuthRepository = settingsViewModel.userAccountRepository;
                Objects.requireNonNull(userAuthRepository);
                Intrinsics.checkNotNullParameter(str, "email");
                // The coroutine runs in a fresh IO scope rather than a lifecycle scope, so the
                // finish call that follows does not cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateEmailCoroutine(userAuthRepository, str, null));
                activity.finish();
            }
        }
    }
}
