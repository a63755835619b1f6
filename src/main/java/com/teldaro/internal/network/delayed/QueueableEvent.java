/*
 * Holds an Event and its RequestMetadata as one value with final fields, which Moshi serializes
 * through the generated QueueableEventJsonAdapter. Equality and hashing combine both fields, so
 * equal parts give equal objects.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonClass;

import com.teldaro.internal.network.requests.Event;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class QueueableEvent extends QueueableRequest {
    private final Event event;
    private final RequestMetadata requestMetadata;

    public QueueableEvent(Event event, RequestMetadata requestMetadata) {
        this.event = event;
        this.requestMetadata = requestMetadata;
    }

    public final Event getEvent() {
        return event;
    }

    public final RequestMetadata getRequestMetadata() {
        return requestMetadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueableEvent)) {
            return false;
        }
        QueueableEvent other = (QueueableEvent) o;
        return Objects.equals(event, other.event)
                && Objects.equals(requestMetadata, other.requestMetadata);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(event) + hash(requestMetadata), where a null field adds 0; for
        // example, field hashes 3 and 4 give 97.
        int result = (event != null ? event.hashCode() : 0) * 31;
        return result + (requestMetadata != null ? requestMetadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QueueableEvent(event=").append(event)
                .append(", requestMetadata=").append(requestMetadata).append(")").toString();
    }
}
