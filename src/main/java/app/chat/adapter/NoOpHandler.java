/*
 * Shared one-argument Kotlin function that ignores its argument and returns Unit, for places that
 * need a callback but no action.
 */
package app.chat.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object unit) {
        return Unit.INSTANCE;
    }
}
