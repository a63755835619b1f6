package app.settings.account;

import app.model2.NetworkData;

/**
 * Shared stateless instance that returns the data field of a NetworkData. A null input throws
 * NullPointerException.
 */
public final class ProfileFieldOneMapper implements m.d.a.c.a {
    final public static ProfileFieldOneMapper INSTANCE = new ProfileFieldOneMapper();

    public ProfileFieldOneMapper() {
    }

    @Override // m.d.a.c.a
    public final Object apply(Object o) {
        return ((NetworkData) o).data;
    }
}
