/*
 * Holds an error message read from the JSON key "message"; the message may be null.
 */
package com.prireren.proguides.repository.v2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ErrorResponse {
    public final String message;

    public ErrorResponse(@Json(name = "message") String message) {
        this.message = message;
    }
}
