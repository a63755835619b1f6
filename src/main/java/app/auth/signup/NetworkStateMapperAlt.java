/*
 * Same extraction as NetworkStateMapper: returns a NetworkData's networkState field through a
 * shared stateless singleton instance.
 */
package app.auth.signup;

import app.model2.NetworkData;

public final class NetworkStateMapperAlt implements androidx.arch.core.util.Function {
    public static final NetworkStateMapperAlt instance = new NetworkStateMapperAlt();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
