package app.settings.email;

import android.content.Context;

public class EmailContextListener implements m.b.f.b_2 {
   public final EmailEditorBaseActivity host;

   public EmailContextListener(EmailEditorBaseActivity host) {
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
