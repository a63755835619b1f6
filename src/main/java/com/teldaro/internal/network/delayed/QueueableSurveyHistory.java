/*
 * Carries a SurveyHistory alongside its RequestMetadata as one value with final fields, which
 * Moshi reads and writes through the generated QueueableSurveyHistoryJsonAdapter. Both fields take
 * part in equals, hashCode and toString, so equal parts give interchangeable objects.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonClass;

import com.teldaro.internal.network.requests.SurveyHistory;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class QueueableSurveyHistory extends QueueableRequest {
    private final SurveyHistory surveyHistory;
    private final RequestMetadata requestMetadata;

    public QueueableSurveyHistory(SurveyHistory surveyHistory, RequestMetadata requestMetadata) {
        this.surveyHistory = surveyHistory;
        this.requestMetadata = requestMetadata;
    }

    public final RequestMetadata getRequestMetadata() {
        return requestMetadata;
    }

    public final SurveyHistory getSurveyHistory() {
        return surveyHistory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueableSurveyHistory)) {
            return false;
        }
        QueueableSurveyHistory other = (QueueableSurveyHistory) o;
        return Objects.equals(surveyHistory, other.surveyHistory)
                && Objects.equals(requestMetadata, other.requestMetadata);
    }

    @Override
    public int hashCode() {
        // The result is 31 * hash(surveyHistory) + hash(requestMetadata), with null fields as 0;
        // for example, hashes 1 and 1 give 32, and two null fields give 0.
        int result = (surveyHistory != null ? surveyHistory.hashCode() : 0) * 31;
        return result + (requestMetadata != null ? requestMetadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QueueableSurveyHistory(surveyHistory=").append(surveyHistory)
                .append(", requestMetadata=").append(requestMetadata).append(")").toString();
    }
}
