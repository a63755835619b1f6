/*
 * Base for the notification settings screen whose constructor registers a context listener that
 * calls inject once a context is available.
 */
package app.settings.notification;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;

public abstract class NotificationSettingsBaseActivity extends BaseAuthActivity {
   public boolean injected = false;

   public NotificationSettingsBaseActivity() {
      this.addOnContextAvailableListener(new NotificationContextListener(this));
   }

   @Override
   public void inject() {
      // Setting the flag before the component call means inject runs at most once per instance,
      // even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((NotificationSettingsInjector)this.generatedComponent()).inject((NotificationSettingsActivity)this);
      }

   }
}
