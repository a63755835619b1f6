/*
 * Reads the host activity window's status bar colour and exposes its alpha channel (0 to 255) as a
 * lazy value. statusBarAlpha wraps a Function0 that applies Color.alpha to getStatusBarColor, so
 * the window is read for it only when the lazy value is requested. getStatusBarColor itself reads
 * the window on every call.
 */
package app.gesture;

import android.app.Activity;
import android.graphics.Color;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import shared.util.LazyFactory;

public final class StatusBarAlphaProvider {
    public final Activity activity;

    /**
     * Raw Lazy type holding an Integer, so callers must cast the result of getValue().
     */
    public final Lazy statusBarAlpha;

    public StatusBarAlphaProvider(Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.statusBarAlpha = LazyFactory.lazyOf(
                new Function0<Integer>() {
                    @Override
                    public Integer invoke() {
                        return Color.alpha(StatusBarAlphaProvider.this.getStatusBarColor());
                    }
                });
    }

    public final int getStatusBarColor() {
        final Activity host = this.activity;
        return host.getWindow().getStatusBarColor();
    }
}
