/*
 * A single shared OkHttp interceptor that passes each request down the chain unchanged and returns
 * the response as received. It also holds a TestInterceptorCallback that can be set and read
 * through the instance, though intercept never calls it.
 */
package com.teldaro.internal.network.interceptors;

import androidx.annotation.Keep;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TestInterceptor implements Interceptor {
    /**
     * The field is static, so one callback is shared by every use of the class, and setting a new
     * one replaces the earlier one.
     */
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
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // Any IOException from the rest of the chain reaches the caller untouched.
        Response response = chain.proceed(chain.request());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(chain.request())");
        return response;
    }

    public final void setCallback(TestInterceptorCallback testInterceptorCallback) {
        callback = testInterceptorCallback;
    }
}
