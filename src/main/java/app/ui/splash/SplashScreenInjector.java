/*
 * Component contract that fills a SplashScreenActivity's injected dependencies.
 */
package app.ui.splash;

import com.prireren.proguides.ui.splash.SplashScreenActivity;

public interface SplashScreenInjector {
   void injectSplashScreen(SplashScreenActivity activity);
}
