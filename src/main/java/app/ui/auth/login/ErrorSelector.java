package app.ui.auth.login;

import app.model2.NetworkData;
import androidx.arch.core.util.Function;

public final class ErrorSelector implements Function {

    public final static ErrorSelector INSTANCE = new ErrorSelector();

    /**
     * Returns the data payload, not networkState. The cast throws on other types.
     */
    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
