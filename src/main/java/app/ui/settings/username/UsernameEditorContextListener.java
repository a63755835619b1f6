/*
 * Runs dependency injection for the username editor by calling inject on the activity that
 * registered this listener once that activity's context becomes available.
 */
package app.ui.settings.username;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class UsernameEditorContextListener implements OnContextAvailableListener {
   public final UsernameEditorInjectingActivity injector;

   public UsernameEditorContextListener(UsernameEditorInjectingActivity injector) {
      this.injector = injector;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.injector.inject();
   }
}
