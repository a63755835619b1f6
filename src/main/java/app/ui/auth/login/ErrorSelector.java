/*
 * Stateless LiveData mapping function that returns a NetworkData's networkState. A null input
 * throws NullPointerException.
 */
package app.ui.auth.login;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class ErrorSelector implements Function {

    public final static ErrorSelector INSTANCE = new ErrorSelector();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).networkState;
    }
}
