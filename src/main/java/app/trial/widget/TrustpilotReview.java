/*
 * Value object holding a review's title, comment and author. Equality, hashing and the string form
 * use all three fields, and any of them may be null.
 */
package app.trial.widget;

import kotlin.jvm.internal.Intrinsics;

public final class TrustpilotReview {

    public final String title;
    public final String comment;
    public final String author;

    public TrustpilotReview(final String title, final String comment, final String author) {
        this.title = title;
        this.comment = comment;
        this.author = author;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrustpilotReview)) {
            return false;
        } else {
            TrustpilotReview that = (TrustpilotReview) other;
            // Fields are compared in the order title, comment, author, stopping at the first
            // mismatch. areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.author, that.author);
            }
        }
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 and 0 for null: 31*31*h(title) + 31*h(comment) +
        // h(author). All-null fields therefore give 0, and reordering the values changes the
        // result.
        String value = this.title;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.comment;
        int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.author;
        return combined + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Trustpilot(title=" + this.title + ", comment=" + this.comment + ", author=" + this.author + ')';
    }
}
