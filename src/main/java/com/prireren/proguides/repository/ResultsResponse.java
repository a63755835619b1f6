/*
 * Immutable wrapper holding a ResultData<T> payload under the JSON key "result", which the Moshi
 * annotation on the constructor and copy sets. Unlike ResultResponse, it rejects a null payload.
 */
package com.prireren.proguides.repository;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.prireren.proguides.networking.ResultData;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResultsResponse<T> {
    public final ResultData<T> result;

    public ResultsResponse(@Json(name = "result") ResultData<T> resultData) {
        // checkNotNullParameter throws on null, so result is never null after construction;
        // hashCode relies on that and does no null check.
        Intrinsics.checkNotNullParameter(resultData, "result");
        this.result = resultData;
    }

    public final ResultsResponse<T> copy(@Json(name = "result") ResultData<T> resultData) {
        Intrinsics.checkNotNullParameter(resultData, "result");
        return new ResultsResponse<>(resultData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsResponse)) {
            return false;
        }
        // Only the result field is compared, so two wrappers with equal ResultData are equal.
        return Intrinsics.areEqual(this.result, ((ResultsResponse) obj).result);
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ResultsResponse(result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }
}
