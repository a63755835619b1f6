/*
 * Calls the host notification settings activity's inject step once a context is available; the
 * host's flag keeps repeat callbacks from injecting twice.
 */
package app.settings.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class NotificationContextListener implements OnContextAvailableListener {
   public final NotificationSettingsBaseActivity host;

   public NotificationContextListener(NotificationSettingsBaseActivity host) {
      this.host = host;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.host.inject();
   }
}
