/*
 * Creates one HttpLoggingInterceptor when the class is loaded and exposes it through the static
 * cacheControl field. Its level is NONE, so requests passing through it are not logged.
 */
package app.network.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CacheControlHolder {
    public static final CacheControlHolder instance = null;
    public static final HttpLoggingInterceptor cacheControl;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        interceptor.level(level);
        cacheControl = interceptor;
    }
}
