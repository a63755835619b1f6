package com.teldaro.internal.network.responses;

/**
 * The constants are lowercase, as the server names the types.
 */
public enum QuestionType {
    open,
    likert,
    multiplechoice,
    multipleselect,
    nps,
    texturlprompt,
    other
}
