package app.settings.notification;

import android.content.Context;

public class NotificationContextListener implements m.b.f.b_2 {
   public final NotificationSettingsBaseActivity host;

   public NotificationContextListener(NotificationSettingsBaseActivity host) {
      this.host = host;
   }

   /**
    * Runs injection once a context is available. The context itself is unused.
    */
   @Override
   public void a(Context context) {
      this.host.inject();
   }
}
