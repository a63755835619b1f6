/*
 * Returns the networkState field of the given NetworkData; null input throws NullPointerException
 * and any other type throws ClassCastException.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ProgressIdMapper implements Function {
    public static final ProgressIdMapper INSTANCE = new ProgressIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
