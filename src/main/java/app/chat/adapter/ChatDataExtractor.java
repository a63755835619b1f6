/*
 * Stateless mapping function that unwraps a NetworkData value into its data field; one shared
 * instance serves every caller.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ChatDataExtractor implements Function {
    public static final ChatDataExtractor instance = new ChatDataExtractor();

    @Override
    public final Object apply(Object value) {
        return ((NetworkData) value).data;
    }
}
