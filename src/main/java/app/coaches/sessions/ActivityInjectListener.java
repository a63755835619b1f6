/*
 * Bridges the activity's context-available callback to its inject method, so injection starts once
 * a context exists, while the activity's own flag stops a repeat callback from injecting twice.
 */
package app.coaches.sessions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectListener implements OnContextAvailableListener {
   public final CoachingSessionsActivityBase activity;

   public ActivityInjectListener(CoachingSessionsActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
