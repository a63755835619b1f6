/*
 * Stateless function returning the data field of a NetworkData value, shared through one instance.
 */
package app.ui.auth.login;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class LoginRefreshTokenMapper implements Function {
    public static final LoginRefreshTokenMapper INSTANCE = new LoginRefreshTokenMapper();

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
