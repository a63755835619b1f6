/*
 * Bundles a SurveyAnswer with the RequestMetadata that goes with it in one value with final
 * fields, which Moshi converts to and from JSON through the generated
 * QueueableSurveyAnswerJsonAdapter. equals and hashCode are built from exactly these two fields.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonClass;

import com.teldaro.internal.network.requests.SurveyAnswer;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class QueueableSurveyAnswer extends QueueableRequest {
    private final SurveyAnswer surveyAnswer;
    private final RequestMetadata requestMetadata;

    public QueueableSurveyAnswer(SurveyAnswer surveyAnswer, RequestMetadata requestMetadata) {
        this.surveyAnswer = surveyAnswer;
        this.requestMetadata = requestMetadata;
    }

    public final RequestMetadata getRequestMetadata() {
        return requestMetadata;
    }

    public final SurveyAnswer getSurveyAnswer() {
        return surveyAnswer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueableSurveyAnswer)) {
            return false;
        }
        QueueableSurveyAnswer other = (QueueableSurveyAnswer) o;
        return Objects.equals(surveyAnswer, other.surveyAnswer)
                && Objects.equals(requestMetadata, other.requestMetadata);
    }

    @Override
    public int hashCode() {
        // The formula 31 * hash(surveyAnswer) + hash(requestMetadata) treats a null field as 0;
        // for example, with surveyAnswer null and a metadata hash of 9, the result is 9.
        int result = (surveyAnswer != null ? surveyAnswer.hashCode() : 0) * 31;
        return result + (requestMetadata != null ? requestMetadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QueueableSurveyAnswer(surveyAnswer=").append(surveyAnswer)
                .append(", requestMetadata=").append(requestMetadata).append(")").toString();
    }
}
