/*
 * Forwards a tap to CoachActionListener.onServiceClicked with the coach and coaching service fixed
 * at construction, so each instance stands for one coach/service pair. A null callback makes the
 * click a no-op instead of a crash.
 */
package app.coaches.sessions;

import android.view.View;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.coach.CoachingService;

public final class CoachServiceClickListener implements View.OnClickListener {
    public final Coach coach;
    public final CoachesAdapter.CoachActionListener callback;
    public final CoachingService service;
    
    public CoachServiceClickListener(CoachesAdapter.CoachActionListener callback, Coach  coach, CoachingService  service) {
        this.callback = callback;
        this.coach = coach;
        this.service = service;
    }
    
    @Override
    public final void onClick(View it) {
        CoachesAdapter.CoachActionListener callback = this.callback;
        Coach coach = this.coach;
        CoachingService service = this.service;
        if (callback == null) {
            return;
        }
        callback.onServiceClicked(coach, service);
    }
}
