/*
 * Fires the view model's notify event by setting it to Unit. LiveData.setValue only works on the
 * main thread, so this runnable has to be run there.
 */
package app.dashboard;

import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNotifyRunnable implements Runnable {
    public final DashboardViewModel viewModel;

    public DashboardNotifyRunnable(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void run() {
        DashboardViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.notifyEvent.setValue(Unit.INSTANCE);
    }
}
