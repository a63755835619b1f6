/*
 * Maps a NetworkData to its networkState field; null input throws NullPointerException, any other
 * type ClassCastException.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class CourseIdMapper implements Function {
    public static final CourseIdMapper INSTANCE = new CourseIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
