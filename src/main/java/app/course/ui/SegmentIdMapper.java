/*
 * Extracts networkState from a NetworkData; a null argument throws NullPointerException and a
 * different type throws ClassCastException.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class SegmentIdMapper implements Function {
    public static final SegmentIdMapper INSTANCE = new SegmentIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
