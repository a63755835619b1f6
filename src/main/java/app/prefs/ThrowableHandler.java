/*
 * An RxJava Consumer that accepts a Throwable, checks only that it is non-null, and otherwise
 * ignores it.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableHandler implements io.reactivex.functions.Consumer {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
    }
}
