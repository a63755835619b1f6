/*
 * Abstract base for the question views: it stores the theme color as a string, the time the
 * question was seen, and the callback that receives answers. Subclasses decide how question
 * details are shown, and they pass seenAt along with each answer they report through the callback.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;

import com.teldaro.internal.network.responses.Details;

public abstract class BaseQuestionView extends InflatableFrameLayout {
    private String themeColor = this.defaultThemeColor();

    public String getThemeColor() {
        return this.themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    private long seenAt;

    public final long getSeenAt() {
        return this.seenAt;
    }

    public final void setSeenAt(long seenAt) {
        this.seenAt = seenAt;
    }

    public abstract Details getQuestionDetails();

    public abstract void setQuestionDetails(Details details);

    private QuestionCallback questionCallback;

    public final QuestionCallback getQuestionCallback() {
        return this.questionCallback;
    }

    public final void setQuestionCallback(QuestionCallback questionCallback) {
        this.questionCallback = questionCallback;
    }

    public BaseQuestionView(Context context) {
        super(context);
    }
}
