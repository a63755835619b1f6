/*
 * Stateless function returning the networkState field of a NetworkData value, shared as one
 * instance under two static names, with no type check.
 */
package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpFacebookIdMapper implements Function {
    public static final SignUpFacebookIdMapper INSTANCE = new SignUpFacebookIdMapper();
    /** The same instance, under the name SignUpViewModel reads. */
    public static final SignUpFacebookIdMapper instance = INSTANCE;

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).networkState;
    }
}
