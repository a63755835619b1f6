package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpUserIdMapper implements Function {
    public static final SignUpUserIdMapper INSTANCE = new SignUpUserIdMapper();

    /**
     * Unwraps the data field; any input that is not NetworkData fails the cast.
     */
    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
