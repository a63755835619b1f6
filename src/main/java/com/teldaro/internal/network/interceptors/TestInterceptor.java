package com.teldaro.internal.network.interceptors;

import androidx.annotation.Keep;

import c0.Interceptor;
import c0.Response;

import java.io.IOException;

import y.u.c.Intrinsics;

@Keep
public final class TestInterceptor implements Interceptor {
    private static TestInterceptorCallback callback;
    public static final TestInterceptor INSTANCE = new TestInterceptor();

    @Keep
    public interface TestInterceptorCallback {
        void onApiError(String message);

        void onIoError(Exception exception);
    }

    private TestInterceptor() {
    }

    public final TestInterceptorCallback getCallback() {
        return callback;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.f(chain, "chain");
        Response response = chain.proceed(chain.c());
        Intrinsics.b(response, "chain.proceed(chain.request())");
        return response;
    }

    public final void setCallback(TestInterceptorCallback testInterceptorCallback) {
        callback = testInterceptorCallback;
    }
}
