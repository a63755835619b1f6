/*
 * Callback with one method that is handed a CoachActivity instance.
 */
package app.coach.profile;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;

public interface CoachActivityListener{
    void onActivityAvailable(CoachActivity activity);
}
