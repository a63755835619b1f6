/*
 * One-argument Kotlin lambda that finishes the subscription activity when it is invoked with Unit,
 * for callers that take a Function1 callback.
 */
package app.subscription.ui;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseLambda extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    @Override
    public Object invoke(Object value) {
        // The generic entry point casts its argument to Unit, so any other argument throws
        // ClassCastException, and it always returns Unit.INSTANCE.
        this.invoke((Unit) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit it) {
        this.activity.finish();
    }

    public CloseLambda(SubscriptionActivity subscriptionActivity) {
        // Arity 1 matches the single Unit parameter.
        super(1);
        this.activity = subscriptionActivity;
    }
}
