/*
 * Base for the username editor that registers a context-available listener in its constructor, so
 * injection happens at the start of onCreate.
 */
package app.ui.settings.username;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

public abstract class UsernameEditorInjectingActivity extends BaseAuthActivity {
   public boolean injected = false;

   public UsernameEditorInjectingActivity() {
      this.addOnContextAvailableListener(new UsernameEditorContextListener(this));
   }

   // Injects the activity's dependencies only once.
   @Override
   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so any later call, including a re-entrant
         // one, returns early.
         this.injected = true;
         ((UsernameEditorInjector)this.generatedComponent()).injectUsernameEditor((UsernameEditorActivity)this);
      }

   }
}
