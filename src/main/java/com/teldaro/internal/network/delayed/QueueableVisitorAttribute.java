/*
 * Holds a key, an arbitrary value and a RequestMetadata as an immutable value object, annotated so
 * that Moshi generates its JSON adapter. Equality, hashing and the string form each cover exactly
 * these three fields, so two instances built from equal inputs compare equal and hash alike.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QueueableVisitorAttribute extends QueueableRequest {
    private final String key;
    private final RequestMetadata requestMetadata;
    private final Object value;

    /**
     * All three arguments are required: each check throws before any field is set, so a
     * constructed instance never holds a null.
     */
    public QueueableVisitorAttribute(String key, Object value, RequestMetadata requestMetadata) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(requestMetadata, "requestMetadata");
        this.key = key;
        this.value = value;
        this.requestMetadata = requestMetadata;
    }

    public final String getKey() {
        return this.key;
    }

    public final RequestMetadata getRequestMetadata() {
        return this.requestMetadata;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QueueableVisitorAttribute) {
                QueueableVisitorAttribute queueableVisitorAttribute = (QueueableVisitorAttribute) obj;
                // Fields are compared with null-safe equals, so values of different runtime types,
                // such as an Integer 1 and a Long 1, make the attributes unequal.
                if (Intrinsics.areEqual(this.key, queueableVisitorAttribute.key) && Intrinsics.areEqual(this.value, queueableVisitorAttribute.value) && Intrinsics.areEqual(this.requestMetadata, queueableVisitorAttribute.requestMetadata)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int i = 0;
        // The result is ((hash(key) * 31) + hash(value)) * 31 + hash(metadata). The zero branches
        // for null fields are not reached for instances built through the constructor.
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        Object value = this.value;
        int valueHash = (keyHash + (value != null ? value.hashCode() : 0)) * 31;
        RequestMetadata metadata = this.requestMetadata;
        if (metadata != null) {
            i = metadata.hashCode();
        }
        return valueHash + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QueueableVisitorAttribute(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", requestMetadata=");
        sb.append(this.requestMetadata);
        sb.append(")");
        return sb.toString();
    }
}
