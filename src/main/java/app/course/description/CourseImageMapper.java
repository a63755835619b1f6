package app.course.description;

import app.model2.NetworkData;

/**
 * Returns the networkState field of a NetworkData; any other argument fails the cast.
 */
public final class CourseImageMapper implements m.d.a.c.a {

    public static final CourseImageMapper INSTANCE = new CourseImageMapper();

    public CourseImageMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
