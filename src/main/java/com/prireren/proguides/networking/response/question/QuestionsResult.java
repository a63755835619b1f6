/*
 * Immutable top-level result pairing a list of OnBoardingQuestion with an int question set id. The
 * constructor rejects a null list through Kotlin's parameter check, and the primitive id can never
 * be null.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuestionsResult {
    public final List<OnBoardingQuestion> questions;
    public final int questionSetId;

    public QuestionsResult(@Json(name = "questions") List<OnBoardingQuestion> questions, @Json(name = "question_set_id") int questionSetId) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.questions = questions;
        this.questionSetId = questionSetId;
    }
}
