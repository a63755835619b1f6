/*
 * Component contract that injects dependencies into an EmailEditorActivity instance.
 */
package app.settings.email;

import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

public interface EmailEditorInjector {
   void inject(EmailEditorActivity activity);
}
