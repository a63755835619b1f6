/*
 * Shared no-op observer. While registered, it keeps the LiveData it observes active.
 */
package app.auth.signup;

import androidx.lifecycle.Observer;

public final class SignUpUserObserver implements Observer {
    public static final SignUpUserObserver INSTANCE = new SignUpUserObserver();

    @Override
    public final void onChanged(Object it) {
        // The value is ignored.
    }
}
