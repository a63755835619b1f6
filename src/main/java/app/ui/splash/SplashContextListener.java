/*
 * Runs dependency injection for the splash screen by calling inject on the activity that
 * registered this listener once that activity's context becomes available.
 */
package app.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashContextListener implements OnContextAvailableListener {
   public final SplashScreenInjectingActivity injector;

   public SplashContextListener(SplashScreenInjectingActivity injector) {
      this.injector = injector;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.injector.inject();
   }
}
