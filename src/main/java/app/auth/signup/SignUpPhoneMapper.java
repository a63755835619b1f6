/*
 * Stateless function returning the data field of a NetworkData value, shared as one instance under
 * two static names.
 */
package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpPhoneMapper implements Function {
    public static final SignUpPhoneMapper INSTANCE = new SignUpPhoneMapper();
    /** The same instance, under the name SignUpViewModel reads. */
    public static final SignUpPhoneMapper instance = INSTANCE;

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
