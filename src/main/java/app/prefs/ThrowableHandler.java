package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableHandler implements v.a.f.b_2 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    @Override
    public void a(Object obj) {
        // Only checks for null; a non-Throwable argument fails the cast.
        Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
    }
}
