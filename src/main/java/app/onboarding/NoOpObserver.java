/*
 * One shared Observer instance whose onChanged discards every value it receives.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer {
    public static final NoOpObserver instance = new NoOpObserver();

    @Override
    public final void onChanged(Object value) {
        // Updates are ignored.
    }
}
