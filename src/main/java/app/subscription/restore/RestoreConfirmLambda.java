/*
 * Positive-button action of the restore prompt: it starts a restore on an IO coroutine in the view
 * model's scope, shows a loading dialog and schedules that dialog to be hidden. The dialog closes
 * after a fixed delay rather than when the restore finishes, so it may hide before or after the
 * work ends.
 */
package app.subscription.restore;

import android.os.Handler;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.afollestad.materialdialogs.MaterialDialog;


public final class RestoreConfirmLambda extends Lambda implements Function1 {
    public final SubscriptionWithoutFreeTrialActivity $activity;

    public RestoreConfirmLambda(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        super(1);
        this.$activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MaterialDialog) o, "it");
        SubscriptionWithoutFreeTrialActivity activity = this.$activity;
        SubscriptionWithoutFreeTrialViewModel model = activity.getViewModel();
        Objects.requireNonNull(model);
        // viewModelScope ties the restore to the view model, so it keeps running across activity
        // recreation and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreSubscriptionTask(model, null));
        activity.showLoadingDialog();
        // hide the loading dialog after three seconds
        new Handler(activity.getMainLooper()).postDelayed(new ClosePromptRunnable(activity), 3000L);
        return Unit.INSTANCE;
    }
}
