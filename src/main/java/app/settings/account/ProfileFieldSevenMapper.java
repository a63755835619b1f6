/*
 * Function, shared through the single INSTANCE, that returns the data field of a NetworkData
 * input; any other input type throws ClassCastException.
 */
package app.settings.account;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ProfileFieldSevenMapper implements Function {
    final public static ProfileFieldSevenMapper INSTANCE = new ProfileFieldSevenMapper();

    public ProfileFieldSevenMapper() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object o) {
        return ((NetworkData) o).data;
    }
}
