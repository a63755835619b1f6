/*
 * Stateless function returning the data field of a NetworkData value, shared as one instance under
 * two static names.
 */
package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpEmailMapper implements Function {
    public static final SignUpEmailMapper INSTANCE = new SignUpEmailMapper();
    /** The same instance, under the name SignUpViewModel reads. */
    public static final SignUpEmailMapper instance = INSTANCE;

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
