/*
 * Immutable settings for a question's answers: a required list of QuestionOption, a nullable
 * sub-option title and list, two nullable Boolean flags and two nullable Integer limits. The @Json
 * names map each snake_case key to its parameter.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuestionMetaData {
    public final List<QuestionOption> options;
    public final String subOptionTitle;
    public final List<String> subOptions;
    public final Boolean required;
    public final Integer minChoices;
    public final Integer maxChoices;
    public final Boolean selectAll;

    public QuestionMetaData(@Json(name = "options") List<QuestionOption> options, @Json(name = "sub_option_title") String subOptionTitle, @Json(name = "sub_options") List<String> subOptions, @Json(name = "required") Boolean required, @Json(name = "min_choices") Integer minChoices, @Json(name = "max_choices") Integer maxChoices, @Json(name = "select_all") Boolean selectAll) {
        // options is the only parameter checked, so a null list fails here even when a caller
        // bypasses the adapter's own check.
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
        this.subOptionTitle = subOptionTitle;
        this.subOptions = subOptions;
        this.required = required;
        this.minChoices = minChoices;
        this.maxChoices = maxChoices;
        this.selectAll = selectAll;
    }
}
