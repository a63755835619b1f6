/*
 * Shared singleton function that casts its input to NetworkData and returns its data field, the
 * same work SecondaryValueMapper does.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class TrackedValueMapper implements Function {
    public static final TrackedValueMapper INSTANCE = new TrackedValueMapper();

    @Override
    public final Object apply(Object obj) {
        NetworkData networkData = (NetworkData) obj;
        return networkData.data;
    }
}
