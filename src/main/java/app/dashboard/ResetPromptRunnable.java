/*
 * Sets the view model's promptReset to Unit on each run. The value carries no data, so the
 * emission itself is the signal. The view model is captured at construction and must be non-null.
 */
package app.dashboard;

import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPromptRunnable implements Runnable {
    public final DashboardViewModel viewModel;

    public ResetPromptRunnable(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void run() {
        DashboardViewModel dashboardViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
        dashboardViewModel.promptReset.setValue(Unit.INSTANCE);
    }
}
