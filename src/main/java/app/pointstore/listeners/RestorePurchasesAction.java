/*
 * Runs when the restore button in the confirmation dialog is pressed. It starts the restore
 * coroutine in the view model's scope on the IO dispatcher. It then shows the activity's loading
 * dialog and posts a DelayedRefreshRunnable that hides the dialog 3000 ms later.
 */
package app.pointstore.listeners;

import android.os.Handler;

import com.prireren.proguides.ui.point.PointStoreActivity;
import com.prireren.proguides.ui.point.PointStoreViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestorePurchasesAction extends Lambda implements Function1 {
    public final PointStoreActivity activity;

    public RestorePurchasesAction(PointStoreActivity pointStoreActivity) {
        super(1);
        this.activity = pointStoreActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object dialog) {
        // The dialog argument is only null-checked; the action does not use it otherwise.
        Intrinsics.checkNotNullParameter((MaterialDialog) dialog, "it");
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        PointStoreViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // viewModelScope ties the coroutine to the view model, so it is cancelled when the view
        // model is cleared; the work runs off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestorePointStoreCoroutine(viewModel, null));
        activity.showLoadingDialog();
        // The dialog closes after a fixed 3000 ms, whether or not the coroutine has finished.
        new Handler(activity.getMainLooper()).postDelayed(new DelayedRefreshRunnable(activity), 3000L);
        // Function1 must return a value; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
