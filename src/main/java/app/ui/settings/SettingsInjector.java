/*
 * Component contract that InjectableActivity casts its generated component to in order to inject
 * SettingsActivity.
 */
package app.ui.settings;

import com.prireren.proguides.ui.settings.SettingsActivity;

public interface SettingsInjector {
  void inject(SettingsActivity activity);
}
