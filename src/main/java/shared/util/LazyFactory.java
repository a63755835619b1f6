package shared.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds the Lazy values that Java callers hold; the initializer runs once, on the first
 * getValue, under the Lazy's own lock.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
