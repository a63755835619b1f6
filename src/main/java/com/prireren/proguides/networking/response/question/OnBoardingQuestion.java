/*
 * Immutable onboarding question holding a required int id, four nullable strings and a nullable
 * QuestionMetaData. The primitive id has no null state, which is why its adapter throws when "id"
 * is missing or null.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class OnBoardingQuestion {
    public final int id;
    public final String title;
    public final String type;
    public final String helper;
    public final String gameSpecific;
    public final QuestionMetaData metadata;

    public OnBoardingQuestion(@Json(name = "id") int id, @Json(name = "title") String title, @Json(name = "type") String type, @Json(name = "helper") String helper, @Json(name = "game_specific") String gameSpecific, @Json(name = "metadata") QuestionMetaData questionMetaData) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.helper = helper;
        this.gameSpecific = gameSpecific;
        this.metadata = questionMetaData;
    }
}
