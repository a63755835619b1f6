package com.teldaro.internal.network.responses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A survey as the server sends it for an event or by id. vid is the visitor it was picked for;
 * surveyId and responseGroupUid identify the survey and the response group its answers and history
 * are sent under. A response for an event with no survey has no questions.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Survey(
    val unitId: Int?,
    val vid: String,
    val locale: String?,
    val questions: List<Question>,
    val delay: Int?,
    val surveyId: Int?,
    val responseGroupUid: String?,
    val endCard: EndCard? = null
) : Parcelable {

    val visitorId: String
        get() = vid

    /**
     * Only a response that names a survey can be shown and answered.
     */
    val active: Boolean
        get() = surveyId != null
}
