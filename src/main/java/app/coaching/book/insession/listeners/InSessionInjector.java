/*
 * Injection entry point that supplies an InSessionActivity's dependencies.
 */
package app.coaching.book.insession.listeners;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

public interface InSessionInjector {
    void injectActivity(InSessionActivity activity);
}
