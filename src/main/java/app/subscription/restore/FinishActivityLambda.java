/*
 * One-argument function that finishes the held activity when invoked with a Unit value, returning
 * Unit as Kotlin function callbacks expect.
 */
package app.subscription.restore;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function1 {
    public final SubscriptionWithoutFreeTrialActivity $activity;

    public FinishActivityLambda(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        super(1);
        this.$activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Unit argument fails the cast and a null one fails the check, and in both cases the
        // activity stays open.
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
