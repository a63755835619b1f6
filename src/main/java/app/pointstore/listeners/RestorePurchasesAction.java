package app.pointstore.listeners;

import android.os.Handler;

import com.prireren.proguides.ui.point.PointStoreActivity;
import com.prireren.proguides.ui.point.PointStoreViewModel;

import java.util.Objects;

import z.a.r0;

/**
 * Runs when the restore dialog is confirmed.
 */
public final class RestorePurchasesAction extends y.u.c.k implements y.u.b.l {
    public final PointStoreActivity activity;

    public RestorePurchasesAction(PointStoreActivity pointStoreActivity) {
        super(1);
        this.activity = pointStoreActivity;
    }

    @Override // y.u.b.l
    public Object invoke(Object dialog) {
        y.u.c.j.e((b.a.a.f) dialog, "it");
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        PointStoreViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // The restore job starts before the loading dialog appears. The dialog is dismissed after
        // a fixed 3000 ms on the main looper, not when the restore job ends.
        x.i.a.C0(m.j.b.f.M(viewModel), r0.c, null, new RestorePointStoreCoroutine(viewModel, null), 2, null);
        activity.showLoadingDialog();
        new Handler(activity.getMainLooper()).postDelayed(new DelayedRefreshRunnable(activity), 3000L);
        return y.o.a;
    }
}
