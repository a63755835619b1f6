package app.settings.account;

import app.model2.NetworkData;

/**
 * Shared stateless instance that returns the data field of a NetworkData. A null input throws
 * NullPointerException.
 */
public final class ProfileFieldThreeMapper implements m.d.a.c.a {
    final public static ProfileFieldThreeMapper INSTANCE = new ProfileFieldThreeMapper();

    public ProfileFieldThreeMapper() {
    }

    @Override // m.d.a.c.a
    public final Object apply(Object o) {
        return ((NetworkData) o).data;
    }
}
