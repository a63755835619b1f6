/*
 * Injects the settings activity at most once. The constructor registers ActivityContextListener,
 * and inject sets the injected flag before calling SettingsInjector, so later context callbacks do
 * nothing.
 */
package app.ui.settings;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.settings.SettingsActivity;

public abstract class InjectableActivity extends BaseAuthActivity {
  public boolean injected;

  public InjectableActivity() {
    injected = false;
    this.addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingsInjector) this.generatedComponent()).inject((SettingsActivity) this);
    }
  }
}
