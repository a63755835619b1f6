/*
 * Base activity that requests dependency injection for the sessions screen once a context becomes
 * available, and injects at most once.
 */
package app.coaches.sessions;

import app.ui.base.BaseAuthActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

public abstract class CoachingSessionsActivityBase extends BaseAuthActivity {
   public boolean injected = false;

   public CoachingSessionsActivityBase() {
      this.addOnContextAvailableListener(new ActivityInjectListener(this));
   }

   @Override
   public void inject() {
      // The component is cast to the listener and this to CoachingSessionsActivity, so any other
      // subclass fails with ClassCastException.
      if(!this.injected) {
         this.injected = true;
         ((SessionsActivityListener)this.generatedComponent()).onSessionsActivityReady((CoachingSessionsActivity)this);
      }
   }
}
