/*
 * Base for the password editor that registers a context-available listener in its constructor, so
 * injection happens at the start of onCreate.
 */
package app.ui.settings.password;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

public abstract class PasswordEditorInjectingActivity extends BaseAuthActivity {
   public boolean injected = false;

   public PasswordEditorInjectingActivity() {
      this.addOnContextAvailableListener(new PasswordEditorContextListener(this));
   }

   // Injects the activity's dependencies only once.
   @Override
   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so any later call, including a re-entrant
         // one, returns early.
         this.injected = true;
         ((PasswordEditorInjector)this.generatedComponent()).injectPasswordEditor((PasswordEditorActivity)this);
      }

   }
}
