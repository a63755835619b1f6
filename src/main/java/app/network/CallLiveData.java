package app.network;

import androidx.lifecycle.LiveData;

import b.p.a.e0_2;

import c0.k0;

import com.prireren.proguides.repository.v2.ErrorResponse;

import g0.y_2;

import java.util.concurrent.atomic.AtomicBoolean;

import y.u.c.j;

/**
 * Wraps one call as LiveData of ApiResponse. Every outcome is posted as a value and never thrown.
 */
public final class CallLiveData extends LiveData {
    /**
     * compareAndSet starts the call at most once. Becoming active again later only keeps the last
     * posted value.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    public final g0.d call;

    public CallLiveData(g0.d call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();
        if (this.started.compareAndSet(false, true)) {
            this.call.G(new g0.f() {

                @Override
                public void a(g0.d call, Throwable t) {
                    j.e(call, "call");
                    j.e(t, "throwable");
                    String message = t.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    // postValue can be called off the main thread, unlike setValue.
                    CallLiveData.this.postValue(new ApiErrorResponse(message, null, -1));
                }

                @Override
                public void b(g0.d call, y_2 response) {
                    j.e(call, "call");
                    j.e(response, "response");
                    CallLiveData callLiveData = CallLiveData.this;
                    ApiResponse result;
                    // A non-null body becomes ApiSuccessResponse with the "link" entry of a.g,
                    // unless e_3 is 204. Otherwise the result is EmptyResponse.
                    if (response.a()) {
                        Object body = response.b;
                        result = body != null && response.a.e_3 != 204
                                ? new ApiSuccessResponse(body, response.a.g.c("link"))
                                : new EmptyResponse();
                    } else {
                        k0 errorBody = response.c;
                        String errorText;
                        if (errorBody == null) {
                            errorText = null;
                        } else {
                            errorText = errorBody.e();
                        }
                        // fall back to the HTTP status message when the error body is empty
                        String message;
                        if (errorText == null || errorText.length() == 0) {
                            message = response.a.d;
                        } else {
                            message = errorText;
                        }
                        String parsedMessage;
                        // Parse failures are swallowed and leave parsedMessage null.
                        try {
                            if (errorText != null) {
                                e0_2.a builder = new e0_2.a();
                                ErrorResponse errorResponse = (ErrorResponse) new e0_2(builder).a(ErrorResponse.class)
                                        .fromJson(errorText);
                                if (errorResponse != null) {
                                    parsedMessage = errorResponse.message;
                                } else {
                                    parsedMessage = null;
                                }
                            } else {
                                parsedMessage = null;
                            }
                        } catch (Exception e) {
                            parsedMessage = null;
                        }
                        // Message precedence is non-empty error text, then a.d, then the parsed
                        // message, then "unknown error". The code is a.e_3.
                        result = new ApiErrorResponse(message == null ? parsedMessage == null ? "unknown error" : parsedMessage : message,
                                null, response.a.e_3);
                    }
                    callLiveData.postValue(result);
                }
            });
        }
    }
}
