/*
 * Hilt base class for the social-account disconnection activity, built the same way as the account
 * settings base. The constructor registers DisconnectionContextListener, which injects the
 * activity once. The component manager is created lazily under componentLock. View models come
 * from Hilt's factory wrapped around the default factory.
 */
package app.settings.account;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DisconnectionComponentActivity
      extends BaseActivity
      implements GeneratedComponentManager {

  /**
   * Volatile so that the unsynchronised null check in generatedComponent() only ever sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by DisconnectionContextListener to ensure a single injection.
   */
  public boolean injected = false;

  public DisconnectionComponentActivity() {
    // Registering here means injection is in place before the first lifecycle callback uses
    // injected fields.
    addOnContextAvailableListener(new DisconnectionContextListener(this));
  }

  // Creates the component manager lazily with double-checked locking
  @Override public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
