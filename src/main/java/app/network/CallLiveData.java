/*
 * Adapts one Retrofit Call into LiveData that posts a single ApiResponse for it. The first time an
 * observer makes it active, it enqueues the call. The callback maps a transport failure, a
 * successful response or an HTTP error response to an ApiResponse subtype and posts it. The
 * started flag keeps later activations from enqueuing again, and LiveData keeps the posted value
 * for observers that arrive afterwards.
 */
package app.network;

import androidx.lifecycle.LiveData;

import com.squareup.moshi.Moshi;

import okhttp3.ResponseBody;

import com.prireren.proguides.repository.v2.ErrorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class CallLiveData extends LiveData {
    /**
     * Guards the enqueue; compareAndSet flips it only once, so only the first onActive starts the
     * request, even if activations race.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    public final Call call;

    public CallLiveData(Call call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();
        if (this.started.compareAndSet(false, true)) {
            this.call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "throwable");
                    // A failure without a message still yields readable text.
                    String message = t.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    // No field errors are available when the request failed before any response
                    // arrived.
                    CallLiveData.this.postValue(new ApiErrorResponse(message, null, -1));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    CallLiveData callLiveData = CallLiveData.this;
                    ApiResponse result;
                    // A non-null body becomes ApiSuccessResponse with the "link" header,
                    // unless the code is 204. Otherwise the result is EmptyResponse.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        result = body != null && response.code() != 204
                                ? new ApiSuccessResponse(body, response.headers().get("link"))
                                : new EmptyResponse();
                    } else {
                        // Error path: the body text is read only once, since a ResponseBody stream
                        // is one-shot; a read failure leaves errorText null.
                        ResponseBody errorBody = response.errorBody();
                        String errorText;
                        if (errorBody == null) {
                            errorText = null;
                        } else {
                            try { errorText = errorBody.string(); } catch (java.io.IOException e) { errorText = null; }
                        }
                        // fall back to the HTTP status message when the error body is empty
                        String message;
                        if (errorText == null || errorText.length() == 0) {
                            message = response.message();
                        } else {
                            message = errorText;
                        }
                        // Example: a 400 whose body is the plain text oops fails JSON parsing,
                        // which leaves parsedMessage null, so the error message is oops with code
                        // 400.
                        String parsedMessage;
                        try {
                            // Parsing runs only when there is body text; malformed JSON or any
                            // adapter exception is swallowed and leaves parsedMessage null.
                            if (errorText != null) {
                                // A fresh Moshi instance is built for each error response.
                                Moshi.Builder builder = new Moshi.Builder();
                                ErrorResponse errorResponse = (ErrorResponse) builder.build().adapter(ErrorResponse.class)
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
                        // Message precedence is the parsed message, then non-empty error text, then
                        // message(), then "unknown error". The code is code().
                        result = new ApiErrorResponse(parsedMessage != null ? parsedMessage : message == null ? "unknown error" : message,
                                null, response.code());
                    }
                    // postValue hands the result to the main thread, so this works whatever thread
                    // Retrofit runs the callback on.
                    callLiveData.postValue(result);
                }
            });
        }
    }
}
