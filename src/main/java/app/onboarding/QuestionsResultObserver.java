/*
 * Reacts to each questions request result on the onboarding questions screen. An ERROR, a SUCCESS
 * with no first question, or a first question other than the rank question all hand control to the
 * activity's proceed(). For the rank question it resets the question adapter's selection, disables
 * and dims the action button, fills the footer and subtitle, loads the options into the question
 * adapter and, when sub-options exist, reveals the sub-list and loads them into the sub-options
 * adapter. LOADING and any other status leave the screen untouched.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CoursePageBinding;
import app.network.Resource;
import app.network.Status;

import com.prireren.proguides.networking.response.question.OnBoardingQuestion;
import com.prireren.proguides.networking.response.question.QuestionMetaData;
import com.prireren.proguides.networking.response.question.QuestionsResult;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class QuestionsResultObserver implements Observer<Resource<QuestionsResult>> {
    public final OnBoardingQuestionsActivity activity;

    public QuestionsResultObserver(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<QuestionsResult> result) {
        OnBoardingQuestionsActivity onBoardingQuestionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingQuestionsActivity, "this$0");
        // An ERROR goes straight to proceed() and no views are changed.
        if (result.status == Status.ERROR) {
            onBoardingQuestionsActivity.proceed();
            return;
        }
        // Only SUCCESS is handled below; LOADING or any other status falls through with no effect.
        if (result.status == Status.SUCCESS) {
            QuestionsResult questionsResult = (QuestionsResult) result.data;
            OnBoardingQuestion question = null;
            // data, its questions list and the first element may each be null or empty, and any of
            // these leaves question null, which leads to proceed() at the end; e.g. questions = []
            // gives firstOrNull = null.
            if (questionsResult != null) {
                List<OnBoardingQuestion> questions = questionsResult.questions;
                if (questions != null) {
                    question = (OnBoardingQuestion) CollectionsKt.firstOrNull(questions);
                }
            }
            if (question != null) {
                // Only the rank question is shown here; anything else moves on.
                if (!Intrinsics.areEqual(question.gameSpecific, "current_rank")) {
                    onBoardingQuestionsActivity.proceed();
                } else {
                    // Cleared before the options are replaced, so an index from the previous list
                    // is not kept against the new one.
                    onBoardingQuestionsActivity.getQuestionAdapter().selectedPosition = -1;
                    CoursePageBinding binding = onBoardingQuestionsActivity.binding;
                    // Each binding read repeats this null check; a null binding throws an
                    // uninitialized-property error and stops the update part-way, after the
                    // earlier changes have already been applied.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The action button starts disabled and at 0.2 alpha whenever a rank question
                    // is shown.
                    binding.actionButton.setEnabled(false);
                    CoursePageBinding binding2 = onBoardingQuestionsActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.actionButton.setAlpha(0.2f);
                    List<OnBoardingQuestion> currentQuestions = onBoardingQuestionsActivity.getViewModel().questions.getValue();
                    if (currentQuestions != null) {
                        // Walks to the question with the same id; the position found is not used.
                        Iterator<OnBoardingQuestion> iterator = currentQuestions.iterator();
                        while (iterator.hasNext() && iterator.next().id != question.id) {
                        }
                    }
                    CoursePageBinding binding3 = onBoardingQuestionsActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The footer gets the question title and the subtitle its helper text.
                    binding3.footer.setText(question.title);
                    CoursePageBinding binding4 = onBoardingQuestionsActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.subtitle.setText(question.helper);
                    QuestionAdapter questionAdapter = onBoardingQuestionsActivity.getQuestionAdapter();
                    QuestionMetaData metadata = question.metadata;
                    List options;
                    // Missing metadata or a null options list gives an empty list, so the adapter
                    // receives a non-null list on both branches; e.g. metadata = null yields zero
                    // option rows.
                    if (metadata == null || (options = metadata.options) == null) {
                        Objects.requireNonNull(questionAdapter);
                        Intrinsics.checkNotNullParameter(CollectionsKt.emptyList(), "<set-?>");
                        questionAdapter.options = CollectionsKt.emptyList();
                    } else {
                        Objects.requireNonNull(questionAdapter);
                        Intrinsics.checkNotNullParameter(options, "<set-?>");
                        questionAdapter.options = options;
                    }
                    QuestionMetaData metadata2 = question.metadata;
                    // Sub-options show only when the list is non-null and non-empty; e.g.
                    // subOptions = [] leaves the division heading and sub-list as they were, since
                    // nothing here hides them.
                    if (metadata2 != null && (options = metadata2.subOptions) != null && !options.isEmpty()) {
                        CoursePageBinding binding5 = onBoardingQuestionsActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View divisionText = binding5.title;
                        Intrinsics.checkNotNullExpressionValue(divisionText, "binding.divisionTxt");
                        // 0 is View.VISIBLE; the heading and the sub-list are revealed together.
                        divisionText.setVisibility(0);
                        CoursePageBinding binding6 = onBoardingQuestionsActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View subQuestionsList = binding6.secondList;
                        Intrinsics.checkNotNullExpressionValue(subQuestionsList, "binding.subQuestionsRv");
                        subQuestionsList.setVisibility(0);
                        OptionAdapter optionAdapter = onBoardingQuestionsActivity.subOptionsAdapter;
                        QuestionMetaData metadata3 = question.metadata;
                        List subOptions = metadata3 == null ? null : metadata3.subOptions;
                        if (subOptions == null) {
                            subOptions = CollectionsKt.emptyList();
                        }
                        Objects.requireNonNull(optionAdapter);
                        Intrinsics.checkNotNullParameter(subOptions, "<set-?>");
                        optionAdapter.options = subOptions;
                        // The sub-options adapter is refreshed only in this branch; the question
                        // adapter is refreshed below in both cases.
                        onBoardingQuestionsActivity.subOptionsAdapter.notifyDataSetChanged();
                    }
                    // notifyDataSetChanged rebinds every row, which picks up both the new options
                    // and the reset selectedPosition.
                    onBoardingQuestionsActivity.getQuestionAdapter().notifyDataSetChanged();
                }
            } else {
                // No first question at all: proceed() as with an error.
                onBoardingQuestionsActivity.proceed();
            }
        }
    }
}
