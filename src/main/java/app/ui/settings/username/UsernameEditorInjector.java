/*
 * Component contract that fills a UsernameEditorActivity's injected dependencies.
 */
package app.ui.settings.username;

import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

public interface UsernameEditorInjector {
   void injectUsernameEditor(UsernameEditorActivity activity);
}
