/*
 * Unwraps a NetworkData value into its data field. One stateless instance is shared under two
 * static names.
 */
package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpAccessTokenMapper implements Function {
    public static final SignUpAccessTokenMapper INSTANCE = new SignUpAccessTokenMapper();
    /** The same instance, under the name SignUpViewModel reads. */
    public static final SignUpAccessTokenMapper instance = INSTANCE;

    @Override
    public final Object apply(Object it) {
        // The cast is unchecked, so a non-NetworkData input throws ClassCastException.
        return ((NetworkData) it).data;
    }
}
