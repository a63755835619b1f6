/*
 * Immutable pair of a long id and a nullable Integer rank, taken from the position argument.
 */
package app.model;

public final class SegmentEntry {
    public final Integer rank;

    public final long id;

    public SegmentEntry(long id, Integer position) {
        this.id = id;
        this.rank = position;
    }
}
