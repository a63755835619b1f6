/*
 * Calls the host activity's inject step once a context becomes available; the host's own flag
 * keeps repeated callbacks from injecting twice.
 */
package app.settings.email;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class EmailContextListener implements OnContextAvailableListener {
   public final EmailEditorBaseActivity host;

   public EmailContextListener(EmailEditorBaseActivity host) {
      this.host = host;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.host.inject();
   }
}
