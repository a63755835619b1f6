/*
 * Base for the splash screen that registers a context-available listener in its constructor, so
 * injection happens at the start of onCreate.
 */
package app.ui.splash;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.splash.SplashScreenActivity;

public abstract class SplashScreenInjectingActivity extends BaseAuthActivity {
   public boolean injected = false;

   public SplashScreenInjectingActivity() {
      this.addOnContextAvailableListener(new SplashContextListener(this));
   }

   // Injects the activity's dependencies only once.
   @Override
   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so any later call returns early.
         this.injected = true;
         ((SplashScreenInjector)this.generatedComponent()).injectSplashScreen((SplashScreenActivity)this);
      }

   }
}
