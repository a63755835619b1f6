/*
 * Click handler for one question option row, passing the row's current position and its
 * QuestionOption to the QuestionOptionListener when one is set.
 */
package app.onboarding;

import android.view.View;

import com.prireren.proguides.networking.response.question.QuestionOption;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
    public final QuestionViewHolder holder;
    public final QuestionAdapter.QuestionOptionListener listener;
    public final QuestionOption question;

    public QuestionClickListener(QuestionAdapter.QuestionOptionListener questionOptionListener, QuestionViewHolder questionViewHolder, QuestionOption questionOption) {
        this.listener = questionOptionListener;
        this.holder = questionViewHolder;
        this.question = questionOption;
    }

    @Override
    public final void onClick(View view) {
        QuestionAdapter.QuestionOptionListener questionOptionListener = this.listener;
        QuestionViewHolder questionViewHolder = this.holder;
        QuestionOption questionOption = this.question;
        // Holder and option are required non-null; a null listener turns the click into a no-op.
        Intrinsics.checkNotNullParameter(questionViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(questionOption, "$question");
        if (questionOptionListener != null) {
            // The position is looked up when the click happens, so it reflects the row's place
            // after any inserts or moves; a row no longer bound yields RecyclerView.NO_POSITION
            // (-1).
            questionOptionListener.onQuestionOptionSelected(questionViewHolder.getBindingAdapterPosition(), questionOption);
        }
    }
}
