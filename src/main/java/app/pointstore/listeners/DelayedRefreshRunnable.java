/*
 * Runnable that hides the activity's loading dialog when it runs. RestorePurchasesAction posts it
 * to the main looper with a 3000 ms delay after showing that dialog.
 */
package app.pointstore.listeners;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRefreshRunnable implements Runnable {
    public final PointStoreActivity activity;

    public DelayedRefreshRunnable(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs on the main thread because it is posted through a Handler on the main looper.
        activity.dismissLoadingDialog();
    }
}
