/*
 * Immutable single-field wrapper for a payload under the JSON key "result", which the Moshi
 * annotations tie to the constructor and copy parameters. Equality, hash and text form all derive
 * from result alone.
 */
package com.prireren.proguides.repository;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResultResponse<T> {
    public final T result;

    public ResultResponse(@Json(name = "result") T result) {
        this.result = result;
    }

    public final ResultResponse<T> copy(@Json(name = "result") T result) {
        return new ResultResponse<>(result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((ResultResponse) obj).result);
    }

    @Override
    public int hashCode() {
        T result = this.result;
        // A null result hashes to 0, which matches equals treating two null results as equal.
        if (result == null) {
            return 0;
        }
        return result.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ResultResponse(result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }
}
