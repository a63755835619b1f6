/*
 * Same as NoOpObserver: a single shared Observer instance whose onChanged discards every emitted
 * value.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

public final class PlaceholderObserver implements Observer {
    public static final PlaceholderObserver instance = new PlaceholderObserver();

    @Override
    public final void onChanged(Object value) {
        // Updates are ignored.
    }
}
