package app.auth.signup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * A request from the sign-up screen's Facebook, Google or Discord button to start that provider's
 * sign-in. call() posts Unit; the activity observes it and opens the provider's sign-in. Each call
 * is delivered once, so a screen observing anew (after a rotation) does not open it again.
 */
public final class SignUpAuthAction extends MutableLiveData<Unit> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Unit> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    public final void call() {
        pending.set(true);
        setValue(Unit.INSTANCE);
    }
}
