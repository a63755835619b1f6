/*
 * Base for the email editor screen whose constructor registers a context listener that calls
 * inject once a context is available.
 */
package app.settings.email;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

public abstract class EmailEditorBaseActivity extends BaseAuthActivity {
   public boolean injected = false;

   public EmailEditorBaseActivity() {
      this.addOnContextAvailableListener(new EmailContextListener(this));
   }

   @Override
   public void inject() {
      // The flag is set before the component call, so later calls return at once and injection
      // runs at most once per instance.
      if (!this.injected) {
         this.injected = true;
         ((EmailEditorInjector)this.generatedComponent()).inject((EmailEditorActivity)this);
      }

   }
}
