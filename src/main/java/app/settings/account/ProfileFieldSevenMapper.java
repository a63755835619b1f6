package app.settings.account;

import app.model2.NetworkData;

/**
 * Shared stateless instance that returns the data field of a NetworkData. A null input throws
 * NullPointerException.
 */
public final class ProfileFieldSevenMapper implements m.d.a.c.a {
    final public static ProfileFieldSevenMapper INSTANCE = new ProfileFieldSevenMapper();

    public ProfileFieldSevenMapper() {
    }

    @Override // m.d.a.c.a
    public final Object apply(Object o) {
        return ((NetworkData) o).data;
    }
}
