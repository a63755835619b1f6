/*
 * Holds a lookup table from QuestionType to small branch numbers, filled once when the class is
 * initialized.
 */
package com.teldaro.internal.ui.views;

import com.teldaro.internal.network.responses.QuestionType;

// Maps each question type to its branch number in a switch.
public final class QuestionTypeMapping {
    /**
     * The table is indexed by ordinal(). open maps to 1 and so on through other, which maps to 7,
     * and any slot not assigned stays 0. For example, the slot at QuestionType.nps.ordinal() holds
     * 5.
     */
    public static final int[] $SwitchMap$com$teldaro$internal$network$responses$QuestionType;

    static {
        // Touches the enum so it is initialized before its ordinals fill the table.
        QuestionType.values();
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType = new int[7];
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.open.ordinal()] = 1;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.likert.ordinal()] = 2;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.multiplechoice.ordinal()] = 3;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.multipleselect.ordinal()] = 4;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.nps.ordinal()] = 5;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.texturlprompt.ordinal()] = 6;
        $SwitchMap$com$teldaro$internal$network$responses$QuestionType[QuestionType.other.ordinal()] = 7;
    }
}
