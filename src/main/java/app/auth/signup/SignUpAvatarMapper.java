/*
 * Stateless function that returns the data field of a NetworkData value, shared as one instance
 * under two static names.
 */
package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpAvatarMapper implements Function {
    public static final SignUpAvatarMapper INSTANCE = new SignUpAvatarMapper();
    /** The same instance, under the name SignUpViewModel reads. */
    public static final SignUpAvatarMapper instance = INSTANCE;

    @Override
    public final Object apply(Object it) {
        // A null input throws NullPointerException when the field is read.
        return ((NetworkData) it).data;
    }
}
