/*
 * Shared no-op observer. While registered, it keeps the LiveData it observes active.
 */
package app.auth.signup;

import androidx.lifecycle.Observer;

public final class SignUpTokenObserver implements Observer {
    public static final SignUpTokenObserver INSTANCE = new SignUpTokenObserver();

    @Override
    public final void onChanged(Object it) {
        // The value is ignored.
    }
}
