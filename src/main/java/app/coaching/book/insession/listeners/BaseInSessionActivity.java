/*
 * Base activity that registers a context listener in its constructor, so injection runs when a
 * context first becomes available.
 */
package app.coaching.book.insession.listeners;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

public abstract class BaseInSessionActivity extends BaseAuthActivity {
    public boolean injected = false;

    public BaseInSessionActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting so repeated context callbacks return early; the cast
        // requires this object to be an InSessionActivity.
        injected = true;
        ((InSessionInjector) generatedComponent())
                .injectActivity((InSessionActivity) this);
    }
}
