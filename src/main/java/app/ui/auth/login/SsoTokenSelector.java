package app.ui.auth.login;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class SsoTokenSelector implements Function {

    public final static SsoTokenSelector INSTANCE = new SsoTokenSelector();

    /**
     * Maps the sign-on token request's NetworkData to its data, the Token. The cast throws on any
     * other type.
     */
    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
