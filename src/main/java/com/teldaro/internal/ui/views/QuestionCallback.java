package com.teldaro.internal.ui.views;

import java.util.Map;

/**
 * Receives the answer of a question view together with the time the question was seen. The
 * typed entry points all arrive at onAnswered.
 */
public interface QuestionCallback {

    void onAnswered(Object answer, long seenAt);

    /**
     * A multi-select answer: option id to checked.
     */
    default void onSelectionsAnswered(Map<Integer, Boolean> selections, long seenAt) {
        onAnswered(selections, seenAt);
    }

    default void onNumberAnswered(int number, long seenAt) {
        onAnswered(number, seenAt);
    }

    default void onTextAnswered(String text, long seenAt) {
        onAnswered(text, seenAt);
    }
}
