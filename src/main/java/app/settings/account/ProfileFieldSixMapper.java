/*
 * Function, shared through the single INSTANCE, that returns the networkState field of a
 * NetworkData input; any other input type throws ClassCastException.
 */
package app.settings.account;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ProfileFieldSixMapper implements Function {
    final public static ProfileFieldSixMapper INSTANCE = new ProfileFieldSixMapper();

    public ProfileFieldSixMapper() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object o) {
        return ((NetworkData) o).networkState;
    }
}
