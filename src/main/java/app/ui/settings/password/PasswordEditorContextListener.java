/*
 * Runs dependency injection for the password editor by calling inject on the activity that
 * registered this listener once that activity's context becomes available.
 */
package app.ui.settings.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PasswordEditorContextListener implements OnContextAvailableListener {
   public final PasswordEditorInjectingActivity injector;

   public PasswordEditorContextListener(PasswordEditorInjectingActivity injector) {
      this.injector = injector;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.injector.inject();
   }
}
