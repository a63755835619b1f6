/*
 * Immutable holder for a single long timestamp, stored without any validation.
 */
package app.coach.model;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long j) {
        this.timestamp = j;
    }
}
