/*
 * Function1 callback for a MaterialDialog action. It starts a subscription restore in the view
 * model's coroutine scope, shows a loading dialog and schedules a refresh of the activity three
 * seconds later. The restore and the delayed refresh run independently, so the refresh does not
 * wait for the restore to finish.
 */
package app.subscription.ui;

import android.os.Handler;
import android.os.Looper;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.afollestad.materialdialogs.MaterialDialog;


public final class FreeTrialHandler extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    @Override
    public Object invoke(Object dialog) {
        // The generic entry point casts its argument to MaterialDialog and always returns
        // Unit.INSTANCE. The dialog itself is not used.
        this.invoke((MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        SubscriptionActivity subscriptionActivity = this.activity;
        SubscriptionViewModel viewModel = subscriptionActivity.getViewModel();
        // The restore runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreSubscriptionTask(viewModel, null));
        // The loading dialog is shown right after launching the restore, without waiting for its
        // result.
        subscriptionActivity.showLoadingDialog();
        // Refresh three seconds later on the main thread
        Looper mainLooper = subscriptionActivity.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // The Handler is bound to the main looper, so SubscriptionRefreshTask runs on the UI
        // thread after 3000 ms, even if this callback was invoked elsewhere.
        handler.postDelayed((Runnable)(new SubscriptionRefreshTask(subscriptionActivity)), 3000L);
    }

    public FreeTrialHandler(SubscriptionActivity subscriptionActivity) {
        super(1);
        this.activity = subscriptionActivity;
    }
}
