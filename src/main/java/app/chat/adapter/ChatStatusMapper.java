package app.chat.adapter;

import androidx.arch.core.util.Function;

import app.data.Result;

/**
 * Same as ChatTimestampMapper: reads coachId from a non-null Result.
 */
public final class ChatStatusMapper implements Function {
    public static final ChatStatusMapper INSTANCE = new ChatStatusMapper();

    @Override
    public final Object apply(Object o) {
        return ((Result) o).coachId;
    }
}
