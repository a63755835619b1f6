/*
 * Forwards a click to the dashboard listener's onSelectForMeClick. The listener is captured at
 * construction; if it is null, the click does nothing.
 */
package app.dashboard;

import android.view.View;

public final class OnSecondaryClickListener implements View.OnClickListener {
    public final DashboardAdapter.DashboardListener listener;

    public OnSecondaryClickListener(DashboardAdapter.DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    @Override
    public final void onClick(View view) {
        DashboardAdapter.DashboardListener dashboardListener = this.listener;
        if (dashboardListener != null) {
            dashboardListener.onSelectForMeClick();
        }
    }
}
