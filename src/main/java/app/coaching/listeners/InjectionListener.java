/*
 * Forwards the context-available callback to the activity's inject method, which ties each
 * InjectableActivity to its one-time injection.
 */
package app.coaching.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionListener implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public InjectionListener(final InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(final Context context) {
      activity.inject();
   }
}
