/*
 * Maps a NetworkData value to its data field through one stateless shared INSTANCE. A null
 * argument throws on the field read.
 */
package app.course.description;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class CourseUrlMapper implements Function {

    public static final CourseUrlMapper INSTANCE = new CourseUrlMapper();

    public CourseUrlMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
