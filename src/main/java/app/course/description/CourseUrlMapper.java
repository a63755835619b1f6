package app.course.description;

import app.model2.NetworkData;

/**
 * Returns the data field of a NetworkData; any other argument fails the cast.
 */
public final class CourseUrlMapper implements m.d.a.c.a {

    public static final CourseUrlMapper INSTANCE = new CourseUrlMapper();

    public CourseUrlMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
