/*
 * Returns the data field of a NetworkData; any other input type fails the cast.
 */
package app.auth.signup;

import app.model2.NetworkData;

public final class DataMapper implements androidx.arch.core.util.Function {
    public static final DataMapper instance = new DataMapper();

    @Override
    public final Object apply(Object obj) {
        return ((NetworkData) obj).data;
    }
}
