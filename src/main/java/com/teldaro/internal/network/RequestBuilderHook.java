package com.teldaro.internal.network;

import c0.d0_2;

import y.u.c.Intrinsics;

public final class RequestBuilderHook {
    public static final RequestBuilderHook instance = new RequestBuilderHook();

    private RequestBuilderHook() {
    }

    /**
     * Returns the builder it receives, unchanged.
     */
    public final d0_2.a passThrough(d0_2.a builder) {
        Intrinsics.f(builder, "builder");
        return builder;
    }
}
