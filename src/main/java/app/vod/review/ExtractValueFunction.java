/*
 * Maps a NetworkData to its data field through one shared stateless instance; any other input type
 * fails the cast.
 */
package app.vod.review;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ExtractValueFunction implements Function {
    public static final ExtractValueFunction instance = new ExtractValueFunction();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
