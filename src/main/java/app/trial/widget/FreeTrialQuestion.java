/*
 * Value object pairing a question with its answer. Equality, hashing and the string form all use
 * both fields, and either field may be null.
 */
package app.trial.widget;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialQuestion {

    public final String question;
    public final String answer;

    public FreeTrialQuestion(final String question, final String answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreeTrialQuestion)) {
            return false;
        } else {
            FreeTrialQuestion that = (FreeTrialQuestion) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
            if (!Intrinsics.areEqual(this.question, that.question)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.answer, that.answer);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.question;
        // A null field hashes as 0, and the result is 31 * hash(question) + hash(answer). For
        // example, two null fields give 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.answer;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FreeTrialQuestion(question=" + this.question + ", answer=" + this.answer + ')';
    }
}
