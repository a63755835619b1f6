/*
 * Observes the NetworkState of a username change. Any non-running state closes the loading dialog,
 * and a failed state opens the error dialog. On the success state, it saves the view model's
 * username through the account repository on a background coroutine and then finishes the editor.
 */
package app.ui.settings.username;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.network.resource.account.UpdateUsernameCoroutine;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UsernameStateObserver implements Observer {
    public final UsernameEditorActivity activity;

    public UsernameStateObserver(UsernameEditorActivity usernameEditorActivity) {
        this.activity = usernameEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UsernameEditorActivity this$0 = this.activity;
        NetworkState it = (NetworkState) obj;
        int i = UsernameEditorActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        if (!Intrinsics.areEqual(it, NetworkState.RUNNING_STATE)) {
            this$0.dismissLoadingDialog();
        }
        // Failure and success are checked independently, so a state is handled by every branch it
        // matches.
        if (it.status == LoadState.FAILED) {
            this$0.showErrorDialog();
        }
        if (Intrinsics.areEqual(it, NetworkState.SUCCESS_STATE)) {
            // On success with a null username, nothing is saved and the editor stays open.
            String username = (String) this$0.getViewModel().username.getValue();
            if (username != null) {
                SettingsViewModel viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(username, "username");
                UserAuthRepository userAuthRepository = viewModel.userAccountRepository;
                Objects.requireNonNull(userAuthRepository);
                Intrinsics.checkNotNullParameter(username, "username");
                // Launched in a fresh CoroutineScope on the IO dispatcher that is not tied to the
                // activity, so the save can continue after finish below.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateUsernameCoroutine(userAuthRepository, username, null));
                // finish runs right after launch, without waiting for the coroutine to complete.
                this$0.finish();
            }
        }
    }
}
