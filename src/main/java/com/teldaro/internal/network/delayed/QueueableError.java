/*
 * Wraps a RecordError together with its RequestMetadata in one value with final fields, marked so
 * that Moshi reads and writes it through the generated QueueableErrorJsonAdapter. equals and
 * hashCode both use the two fields, so two instances built from equal parts compare equal and hash
 * alike.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonClass;

import com.teldaro.internal.network.requests.RecordError;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class QueueableError extends QueueableRequest {
    private final RecordError recordError;
    private final RequestMetadata requestMetadata;

    public QueueableError(RecordError recordError, RequestMetadata requestMetadata) {
        this.recordError = recordError;
        this.requestMetadata = requestMetadata;
    }

    public final RecordError getRecordError() {
        return recordError;
    }

    public final RequestMetadata getRequestMetadata() {
        return requestMetadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueableError)) {
            return false;
        }
        QueueableError other = (QueueableError) o;
        return Objects.equals(recordError, other.recordError)
                && Objects.equals(requestMetadata, other.requestMetadata);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(recordError) + hash(requestMetadata), and a null field counts as
        // 0; for example, field hashes 2 and 5 give 67.
        int result = (recordError != null ? recordError.hashCode() : 0) * 31;
        return result + (requestMetadata != null ? requestMetadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QueueableError(recordError=").append(recordError)
                .append(", requestMetadata=").append(requestMetadata).append(")").toString();
    }
}
