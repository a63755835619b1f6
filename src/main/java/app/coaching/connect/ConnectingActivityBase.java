/*
 * Base for the connecting activity that injects its dependencies once, triggered by a listener the
 * constructor registers for when a context becomes available.
 */
package app.coaching.connect;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

public abstract class ConnectingActivityBase extends BaseAuthActivity {
    public boolean injected = false;
    public ConnectingActivityBase() {
        addOnContextAvailableListener(new ConnectingInjectListener(this));
    }
    @Override
    public void inject() {
        // The flag makes later inject() calls do nothing; the cast throws ClassCastException for
        // any subclass other than SessionConnectingActivity.
        if (!injected) {
            injected = true;
            ((ConnectingInjector) generatedComponent()).injectInto((SessionConnectingActivity) this);
        }
    }
}
