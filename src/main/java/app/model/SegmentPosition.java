/*
 * Mutable pair of a long id and an int position with value equality: equals compares both fields
 * and hashCode combines them, so instances suit hash-based lookup while their fields stay
 * unchanged.
 */
package app.model;

public final class SegmentPosition {
    public long id;

    public int position;

    public SegmentPosition(long id, int position) {
        this.id = id;
        this.position = position;
    }

    public SegmentPosition() {
        this(-1L, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentPosition)) {
            return false;
        }
        SegmentPosition segmentPosition = (SegmentPosition) obj;
        if (this.id != segmentPosition.id) {
            return false;
        }
        if (this.position != segmentPosition.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and position 3 give 2*31 + 3 = 65; the default instance hashes to 0, since
        // Long.hashCode(-1) is 0.
        return this.position + (Long.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SegmentPosition(id=");
        builder.append(this.id);
        builder.append(", position=");
        return builder.append(this.position).append(')').toString();
    }
}
