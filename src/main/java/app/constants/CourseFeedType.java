/*
 * A single feed type constant whose string form getType returns.
 */
package app.constants;

public enum CourseFeedType {
    NEW_COURSES("new-courses");

    public final String type;

    CourseFeedType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
