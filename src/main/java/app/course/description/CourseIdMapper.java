/*
 * Maps a NetworkData value to its data field through one stateless shared INSTANCE. A null
 * argument throws on the field read.
 */
package app.course.description;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class CourseIdMapper implements Function {

    public static final CourseIdMapper INSTANCE = new CourseIdMapper();

    public CourseIdMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
