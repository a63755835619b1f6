/*
 * Component contract that fills a PasswordEditorActivity's injected dependencies.
 */
package app.ui.settings.password;

import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

public interface PasswordEditorInjector {
   void injectPasswordEditor(PasswordEditorActivity activity);
}
