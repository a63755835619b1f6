package app.network.auth;

import y.u.c.j;

public final class CacheControlHolder {
    public static final CacheControlHolder instance = null;
    public static final c0.r0.a cacheControl;

    static {
        // Built once at class load, with its level fixed to NONE.
        c0.r0.a interceptor = new c0.r0.a(null, 1);
        c0.r0.a.a_2 level = c0.r0.a.a_2.NONE;
        j.e(level, "<set-?>");
        interceptor.b_4 = level;
        cacheControl = interceptor;
    }
}
