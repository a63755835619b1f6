/*
 * Function, shared through the single INSTANCE, that returns the networkState field of a
 * NetworkData input; any other input type throws ClassCastException.
 */
package app.settings.account;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ProfileFieldTwoMapper implements Function {
    final public static ProfileFieldTwoMapper INSTANCE = new ProfileFieldTwoMapper();

    public ProfileFieldTwoMapper() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object o) {
        return ((NetworkData) o).networkState;
    }
}
