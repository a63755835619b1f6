/*
 * Stateless shared mapping function that returns a NetworkData's data field unchanged. A null
 * response throws NullPointerException.
 */
package app.home.callbacks;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class IdExtractor implements Function<NetworkData, Object> {
    public static final IdExtractor INSTANCE = new IdExtractor();

    @Override
    public final Object apply(NetworkData response) {
        return response.data;
    }
}
