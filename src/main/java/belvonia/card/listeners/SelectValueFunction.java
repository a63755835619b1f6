/*
 * Stateless shared mapper that extracts the data field from a NetworkData value. Any other input
 * type throws ClassCastException.
 */
package belvonia.card.listeners;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class SelectValueFunction implements Function {
    public static final SelectValueFunction INSTANCE = new SelectValueFunction();

    @Override
    public final Object apply(Object it) {
        return ((NetworkData) it).data;
    }
}
