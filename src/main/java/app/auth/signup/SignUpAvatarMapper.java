package app.auth.signup;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class SignUpAvatarMapper implements Function {
    public static final SignUpAvatarMapper INSTANCE = new SignUpAvatarMapper();

    /**
     * Unwraps the data field; any input that is not NetworkData fails the cast.
     */
    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
