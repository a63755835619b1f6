/*
 * Stateless mapper that extracts the network state from a Facebook NetworkData value, used through
 * INSTANCE.
 */
package app.settings.account;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class FacebookNetworkStateMapper implements Function {
    public static final FacebookNetworkStateMapper INSTANCE = new FacebookNetworkStateMapper();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Throws NullPointerException on null input and ClassCastException on any other type.
        return ((NetworkData) obj).networkState;
    }
}
