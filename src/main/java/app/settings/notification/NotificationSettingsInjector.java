/*
 * Component contract that injects dependencies into a NotificationSettingsActivity instance.
 */
package app.settings.notification;

import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

public interface NotificationSettingsInjector {
   void inject(NotificationSettingsActivity activity);
}
