/*
 * Immutable state value that NetworkBoundResource publishes through its LiveData: a Status plus
 * optional data, message, field errors and a code. Equality covers all five fields, which lets
 * setResultState skip setting a state equal to the current one.
 */
package app.network;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

    /**
     * Holds the HTTP status for errors that came with a response; every state built in this code
     * without one, including loading, success with no body and network failures, uses -1.
     */
    public final int code;
    public final T data;
    public final Map<String, List<String>> errors;
    public final String message;
    public final Status status;

    public Resource(Status status, T data, String message, Map<String, ? extends List<String>> errors, int code) {
        // Only status is required; data, message and errors may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.errors = (Map<String, List<String>>) (Map) errors;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Enum constants compare by identity; the other fields use null-safe equals.
        if (this.status != resource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, resource.errors)) {
            return false;
        }
        if (this.code == resource.code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31, each null counting 0. With only
        // status set and code -1, the result is h*923521 - 1, where h is the status hash; int
        // overflow wraps silently. Enum hashes are identity-based, so values differ between runs.
        int hashCode = this.status.hashCode() * 31;
        T t = this.data;
        int i = 0;
        int hashCode2;
        if (t == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = t.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        String str = this.message;
        int hashCode3;
        if (str == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str.hashCode();
        }
        int i3 = (i2 + hashCode3) * 31;
        Map<String, List<String>> map = this.errors;
        if (map != null) {
            i = map.hashCode();
        }
        return ((i3 + i) * 31) + this.code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(')');
        return builder.toString();
    }
}
