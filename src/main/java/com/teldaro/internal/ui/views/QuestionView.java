/*
 * Shows one survey question. setQuestion fills the title and intro texts and swaps in a
 * type-specific answer view below them. The view acts as that child's QuestionCallback and
 * forwards every answer to the callback its host set. The theme color is stored here, so it is
 * applied to each new answer view. setThemeColor and setQuestionCallback work whether they are
 * called before or after setQuestion, because the color is stored and reapplied and the callback
 * is only read when an answer arrives.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.teldaro.backoff.TimeUtils;
import com.teldaro.internal.network.responses.Details;
import com.teldaro.internal.network.responses.Question;

/**
 * One question page: the question's text above the view for its type. Answers of that view are
 * passed on to the question callback.
 */
public final class QuestionView extends FrameLayout implements QuestionCallback {
    /**
     * A vertical container holding the message, the intro and at most one answer view, in that
     * order.
     */
    private final LinearLayout content;
    private final TextView messageView;
    private final TextView introView;
    /**
     * Null when no question is set or when the question's type has no answer view.
     */
    private BaseQuestionView answerView;
    private Question question;
    private QuestionCallback questionCallback;
    private String themeColor;

    public QuestionView(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 density-independent pixels converted to pixels, for example 32 px at density 2.0;
        // only the left and right sides are padded.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, 0, padding, 0);
        messageView = new TextView(context);
        TextViewCompat.setTextAppearance(messageView, android.R.style.TextAppearance_Material_Title);
        introView = new TextView(context);
        TextViewCompat.setTextAppearance(introView, android.R.style.TextAppearance_Material_Body1);
        content.addView(messageView);
        content.addView(introView);
        addView(content);
    }

    public final Question getQuestion() {
        return question;
    }

    /**
     * Builds the view for the question's type. The seen time starts now. A type without a view
     * (texturlprompt, other) shows only the text.
     */
    public final void setQuestion(Question question) {
        this.question = question;
        // The old answer view is removed first, so a type without a view, or a null question, does
        // not leave the previous question's answer view on screen.
        if (answerView != null) {
            content.removeView(answerView);
            answerView = null;
        }
        if (question == null) {
            return;
        }
        Details details = question.getProps();
        messageView.setText(details.getMessage());
        introView.setText(details.getIntroText());
        // GONE rather than INVISIBLE, so a missing intro takes up no space.
        introView.setVisibility(details.getIntroText() != null ? View.VISIBLE : View.GONE);
        switch (QuestionTypeMapping.$SwitchMap$com$teldaro$internal$network$responses$QuestionType[question.getType().ordinal()]) {
            case 1:
                answerView = new OpenQuestionView(getContext());
                break;
            case 2:
                answerView = new LikertView(getContext());
                break;
            case 3:
                answerView = new MultipleChoiceView(getContext());
                break;
            case 4:
                answerView = new MultiSelectQuestionView(getContext());
                break;
            case 5:
                answerView = new NpsView(getContext());
                break;
            default:
                return;
        }
        // The theme color, seen time and callback are all set before setQuestionDetails, and the
        // child is added to the layout only after that.
        if (themeColor != null) {
            answerView.setThemeColor(themeColor);
        }
        // The seen time is when this view is built, not when it first becomes visible on screen.
        answerView.setSeenAt(TimeUtils.helper.nowMillis());
        answerView.setQuestionCallback(this);
        answerView.setQuestionDetails(details);
        content.addView(answerView);
    }

    public final void setQuestionCallback(QuestionCallback questionCallback) {
        this.questionCallback = questionCallback;
    }

    public final void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
        if (answerView != null) {
            answerView.setThemeColor(themeColor);
        }
    }

    @Override
    public void onAnswered(Object answer, long seenAt) {
        // Answers that arrive before a callback is set are dropped, not queued.
        if (questionCallback != null) {
            questionCallback.onAnswered(answer, seenAt);
        }
    }
}
