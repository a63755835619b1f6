/*
 * Observer whose shared INSTANCE can be registered wherever an observer is needed but no reaction
 * is wanted.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

public final class UserStateObserver implements Observer {
    public static final UserStateObserver INSTANCE = new UserStateObserver();

    public UserStateObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted state is not used.
    }
}
