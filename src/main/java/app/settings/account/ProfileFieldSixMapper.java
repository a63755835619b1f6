package app.settings.account;

import app.model2.NetworkData;

/**
 * Shared stateless instance that returns the networkState field of a NetworkData. A null input
 * throws NullPointerException.
 */
public final class ProfileFieldSixMapper implements m.d.a.c.a {
    final public static ProfileFieldSixMapper INSTANCE = new ProfileFieldSixMapper();

    public ProfileFieldSixMapper() {
    }

    @Override // m.d.a.c.a
    public final Object apply(Object o) {
        return ((NetworkData) o).networkState;
    }
}
