package app.chat.adapter;

import androidx.arch.core.util.Function;

import app.data.Result;

/**
 * Same as ChatBodyMapper: reads requestId from a non-null Result.
 */
public final class ChatBodyMapper2 implements Function {
    public static final ChatBodyMapper2 INSTANCE = new ChatBodyMapper2();

    @Override
    public final Object apply(Object o) {
        return ((Result) o).requestId;
    }
}
