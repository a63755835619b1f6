/*
 * Click handler for a dashboard coach row that hands its coach to the dashboard listener. The
 * click is ignored when either the coach or the listener is null.
 */
package app.dashboard;

import android.view.View;

import com.prireren.proguides.db.Coach;

public final class CoachSelectListener implements View.OnClickListener {
    public final Coach coach;
    public final DashboardAdapter.DashboardListener listener;

    public CoachSelectListener(Coach coach, DashboardAdapter.DashboardListener dashboardListener) {
        this.coach = coach;
        this.listener = dashboardListener;
    }

    @Override
    public final void onClick(View view) {
        Coach coach1 = this.coach;
        DashboardAdapter.DashboardListener listener1 = this.listener;
        // Both values were fixed at construction, so the click reports that coach.
        if (coach1 != null && listener1 != null) {
            listener1.onCoachClick(coach1);
        }
    }
}
