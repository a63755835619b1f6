/*
 * Stateless function returning the networkState field of a NetworkData value, shared through one
 * instance.
 */
package app.ui.auth.login;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class LoginSessionIdMapper implements Function {
    public static final LoginSessionIdMapper INSTANCE = new LoginSessionIdMapper();

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).networkState;
    }
}
