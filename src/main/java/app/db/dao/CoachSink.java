/*
 * Declares three save entry points, taking a Coach, a CoachData or a PusherCoach.
 */
package app.db.dao;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.coach.PusherCoach;

public interface CoachSink {
    void save(Coach coach);
    void saveFromResponse(CoachData coachData);
    void saveFromPusher(PusherCoach pusherCoach);
}
