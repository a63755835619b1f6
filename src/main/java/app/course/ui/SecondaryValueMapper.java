/*
 * Shared singleton mapping function that casts its input to NetworkData and returns that wrapper's
 * data field. Any other input type throws ClassCastException.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class SecondaryValueMapper implements Function {
    public static final SecondaryValueMapper INSTANCE = new SecondaryValueMapper();

    @Override
    public final Object apply(Object obj) {
        NetworkData networkData = (NetworkData) obj;
        return networkData.data;
    }
}
