/*
 * Maps a NetworkData value to its networkState field through one stateless shared INSTANCE. A null
 * argument throws on the field read.
 */
package app.course.description;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class CourseImageMapper implements Function {

    public static final CourseImageMapper INSTANCE = new CourseImageMapper();

    public CourseImageMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
