/*
 * Immutable value for a failed request: a required message, an optional map of field errors and a
 * status code, with equals, hashCode and toString built from all three fields.
 */
package app.network;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * code is -1 when CallLiveData gets no response at all, otherwise response.code().
 */
public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final int code;
    /**
     * May be null; both error paths in CallLiveData pass null here.
     */
    public final Map<String, List<String>> errors;
    public final String errorMessage;

    public ApiErrorResponse(String errorMessage, Map<String, ? extends List<String>> errors, int code) {
        super(null);
        // errorMessage must not be null; the check throws before any field is set.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.errors = (Map<String, List<String>>) errors;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) obj;
        if (!Intrinsics.areEqual(this.errorMessage, apiErrorResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, apiErrorResponse.errors)) {
            return false;
        }
        if (this.code == apiErrorResponse.code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null errors map counts as 0. Example: message "a" (hash 97), null errors and code 404
        // give (97*31+0)*31+404 = 93621.
        int hashCode = this.errorMessage.hashCode() * 31;
        Map<String, List<String>> map = this.errors;
        return ((hashCode + (map == null ? 0 : map.hashCode())) * 31) + this.code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiErrorResponse(errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(')');
        return builder.toString();
    }
}
